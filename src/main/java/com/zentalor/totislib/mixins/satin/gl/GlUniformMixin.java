/*
 * Targets Uniform as a mixin but adds no members or injections, so it leaves the class unchanged.
 */
package com.zentalor.totislib.mixins.satin.gl;

import com.mojang.blaze3d.shaders.Uniform;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Uniform.class)
public abstract class GlUniformMixin {
}
