/*
 * Exposes the private name field of RenderStateShard through getName.
 */
package com.zentalor.totislib.mixins.satin.render;

import net.minecraft.client.renderer.RenderStateShard;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(RenderStateShard.class)
public interface RenderPhaseAccessor {
	@Accessor("name")
	String getName();
}
