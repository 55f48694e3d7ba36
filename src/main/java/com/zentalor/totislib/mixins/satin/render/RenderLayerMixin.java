/*
 * Exposes the private state fields of RenderType.CompositeState through generated Mixin accessors,
 * one getter per state shard plus the outline property. Casting a CompositeState to
 * MultiPhaseParametersAccessor gives back the same shard objects the type was built with. This
 * lets a copy start from the original states.
 */
package com.zentalor.totislib.mixins.satin.render;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Adds nothing to RenderType. It extends RenderStateShard only so that the nested accessor may name
 * the shard classes, which RenderStateShard keeps protected.
 */
@Mixin(RenderType.class)
public abstract class RenderLayerMixin extends RenderStateShard {
    /**
     * Never called, since Mixin does not instantiate mixin classes; Java needs a constructor
     * matching RenderStateShard's for the subclass to compile.
     */
    private RenderLayerMixin(String name, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
    }

    /**
     * Reads the states of a CompositeState, for RenderLayerMultiPhaseMixin.satin$copyPhaseParameters.
     */
    @Mixin(RenderType.CompositeState.class)
    public interface MultiPhaseParametersAccessor {
        @Accessor
        EmptyTextureStateShard getTextureState();

        @Accessor
        ShaderStateShard getShaderState();

        @Accessor
        TransparencyStateShard getTransparencyState();

        @Accessor
        DepthTestStateShard getDepthTestState();

        @Accessor
        CullStateShard getCullState();

        @Accessor
        LightmapStateShard getLightmapState();

        @Accessor
        OverlayStateShard getOverlayState();

        @Accessor
        LayeringStateShard getLayeringState();

        @Accessor
        OutputStateShard getOutputState();

        @Accessor
        TexturingStateShard getTexturingState();

        @Accessor
        WriteMaskStateShard getWriteMaskState();

        @Accessor
        LineStateShard getLineState();

        /**
         * OutlineProperty is declared on RenderType itself, so it is named through RenderType
         * rather than inherited from RenderStateShard.
         */
        @Accessor
        RenderType.OutlineProperty getOutlineProperty();
    }
}
