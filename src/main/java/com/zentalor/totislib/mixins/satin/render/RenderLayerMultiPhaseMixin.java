/*
 * Lets a composite render type clone itself under a new name, with an optional different vertex
 * format and changed state. satin$copy builds a new composite type from this type's draw settings
 * plus a state from satin$copyPhaseParameters. That method reads each shard of the shadowed
 * f_110511_ through the accessor, loads the shards into a fresh builder, lets the caller's
 * consumer change them, and then builds with the original outline property.
 */
package com.zentalor.totislib.mixins.satin.render;

import com.mojang.blaze3d.vertex.VertexFormat;
import com.zentalor.totislib.api.satin.impl.RenderLayerDuplicator;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.RenderType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(RenderType.CompositeRenderType.class)
public abstract class RenderLayerMultiPhaseMixin extends RenderType implements RenderLayerDuplicator.SatinRenderLayer {
	@Shadow
	@Final
	RenderType.CompositeState f_110511_;

	/**
	 * Needed only to extend RenderType; it forwards every argument to super.
	 */
	public RenderLayerMultiPhaseMixin(String name, VertexFormat vertexFormat, VertexFormat.Mode drawMode, int expectedBufferSize, boolean hasCrumbling, boolean translucent, Runnable startAction, Runnable stopAction) {
		super(name, vertexFormat, drawMode, expectedBufferSize, hasCrumbling, translucent, startAction, stopAction);
	}

	@Override
	public RenderType satin$copy(String name, @Nullable VertexFormat vertexFormat, Consumer<CompositeState.CompositeStateBuilder> op) {
		// A null vertexFormat falls back to the value of m_110508_(). Every other setting is taken
		// unchanged from this type.
		return RenderType.m_173215_(name, vertexFormat == null ? this.m_110508_() : vertexFormat, this.m_173186_(), this.m_110507_(), this.m_110405_(), this.f_110393_, this.satin$copyPhaseParameters(op));
	}

	@Override
	public RenderType.CompositeState satin$copyPhaseParameters(Consumer<CompositeState.CompositeStateBuilder> op) {
		// The cast goes through Object because the compiler cannot see that CompositeState
		// implements the accessor interface, which mixin adds at runtime.
		final var access = (RenderLayerMixin.MultiPhaseParametersAccessor) (Object) f_110511_;

		final var builder = RenderType.CompositeState.m_110628_()
			.m_173290_(access.getTextureState())
			.m_173292_(access.getShaderState())
			.m_110685_(access.getTransparencyState())
			.m_110663_(access.getDepthTestState())
			.m_110661_(access.getCullState())
			.m_110671_(access.getLightmapState())
			.m_110677_(access.getOverlayState())
			.m_110669_(access.getLayeringState())
			.m_110675_(access.getOutputState())
			.m_110683_(access.getTexturingState())
			.m_110687_(access.getWriteMaskState())
			.m_110673_(access.getLineState());

		// The consumer runs after every original shard has been copied, so any setter it calls
		// replaces the copied value. A consumer that does nothing gives an equal state.
		op.accept(builder);

		// The outline property goes straight into the build call instead of through the builder,
		// so op cannot change it.
		return builder.m_110689_(access.getOutlineProperty());
	}
}
