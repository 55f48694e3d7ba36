/*
 * Holds the interface for cloning a composite RenderType under a new name, with a callback that
 * receives the composite-state builder.
 */
package com.zentalor.totislib.api.satin.impl;

import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.RenderType;

public final class RenderLayerDuplicator {
    /**
     * Implemented on RenderType.CompositeRenderType by RenderLayerMultiPhaseMixin.
     */
    public interface SatinRenderLayer {
        /**
         * A null vertexFormat keeps this type's own.
         */
        RenderType satin$copy(String name, @Nullable VertexFormat vertexFormat, Consumer<RenderType.CompositeState.CompositeStateBuilder> op);

        /**
         * Like satin$copy, but yields only the copied CompositeState instead of a whole
         * RenderType.
         */
        RenderType.CompositeState satin$copyPhaseParameters(Consumer<RenderType.CompositeState.CompositeStateBuilder> op);
    }
}
