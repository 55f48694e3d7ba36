/*
 * Adds a second depth texture to RenderTarget so the current depth contents can be captured and
 * read later through ReadableDepthFramebuffer. When the target's buffers are created and the
 * shadowed flag f_83919_ is set, a linear-filtered, edge-clamped 24-bit depth texture is
 * allocated. freezeDepthMap copies the live depth into it, getStillDepthMap hands out its id, and
 * destroyBuffers deletes it. The id is kept in stillDepthTexture, where -1 means no texture
 * exists.
 */
package com.zentalor.totislib.mixins.satin.gl;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.platform.TextureUtil;
import com.mojang.blaze3d.systems.RenderSystem;
import com.zentalor.totislib.api.satin.api.experimental.ReadableDepthFramebuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderTarget.class)
public abstract class DepthGlFramebufferMixin implements ReadableDepthFramebuffer {
	@Shadow
	@Final
	public boolean f_83919_;

	@Shadow
	public int f_83915_;

	@Shadow
	public int f_83916_;

	/**
	 * -1 means no capture texture exists; getStillDepthMap returns this value as is, so callers
	 * must check for -1.
	 */
	private int stillDepthTexture = -1;

	/**
	 * Runs just after createBuffers assigns depthBufferId, so the capture texture is made with the
	 * f_83915_ and f_83916_ values held at that moment.
	 */
	@Inject(method = "createBuffers", at = @At(value = "FIELD", opcode = Opcodes.PUTFIELD, target = "Lcom/mojang/blaze3d/pipeline/RenderTarget;depthBufferId:I", shift = At.Shift.AFTER))
	private void initFbo(int width, int height, boolean getError, CallbackInfo ci) {
		if (f_83919_) {
			stillDepthTexture = setupDepthTexture();
		}
	}

	@Unique
	private int setupDepthTexture() {
		var depthTexture = GL11.glGenTextures();
		RenderSystem.m_69396_(depthTexture);
		RenderSystem.m_69937_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		RenderSystem.m_69937_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		RenderSystem.m_69937_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
		RenderSystem.m_69937_(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
		// Passing null pixel data only reserves storage, so the texture's contents stay undefined
		// until freezeDepthMap copies into it.
		GlStateManager.m_84209_(GL11.GL_TEXTURE_2D, 0, GL14.GL_DEPTH_COMPONENT24, f_83915_, f_83916_, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, null);
		return depthTexture;
	}

	@Shadow public abstract void m_83947_(boolean setViewport);

	/**
	 * Hooks the read of depthBufferId inside destroyBuffers. Resetting the id to -1 means a second
	 * destroy will not delete the same id again.
	 */
	@Inject(method = "destroyBuffers", at = @At(value = "FIELD", opcode = Opcodes.GETFIELD, target = "Lcom/mojang/blaze3d/pipeline/RenderTarget;depthBufferId:I"))
	private void delete(CallbackInfo ci) {
		if (stillDepthTexture > -1) {
			TextureUtil.m_85281_(stillDepthTexture);
			stillDepthTexture = -1;
		}
	}

	@Override
	public int getStillDepthMap() {
		return stillDepthTexture;
	}

	@Override
	public void freezeDepthMap() {
		if (f_83919_) {
			m_83947_(false);
			// The copy takes an f_83915_ by f_83916_ region from the origin of the read
			// framebuffer and writes it at offset 0,0 of level 0 of the texture bound to
			// GL_TEXTURE_2D. When f_83919_ is false, nothing is copied.
			RenderSystem.m_69396_(stillDepthTexture);

			// copy the current depth buffer into the still depth texture
			GL11.glCopyTexSubImage2D(
				GL11.GL_TEXTURE_2D,
				0,
				0,
				0,
				0,
				0,
				f_83915_,
				f_83916_
			);
		}
	}

}
