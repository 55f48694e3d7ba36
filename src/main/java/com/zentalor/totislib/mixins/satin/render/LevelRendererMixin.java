/*
 * Records the level's projection matrix and camera position each time the level renderer prepares
 * its cull frustum. It stores them in the shared CameraMatrices instance so other code can read
 * them.
 */
package com.zentalor.totislib.mixins.satin.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.api.satin.impl.CameraMatrices;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class LevelRendererMixin {

    /**
     * Updates the persistent projection matrix and camera position.
     */
    @Inject(method = "prepareCullFrustum", at = @At("HEAD"))
    public void setupLevelCamera(PoseStack pPoseStack, Vec3 pCamPos, Matrix4f pProjectionMatrix, CallbackInfo ci) {
        // Injected at HEAD, so the values are stored before prepareCullFrustum runs its own body.
        // The pose stack argument is not used.
        CameraMatrices.INSTANCE.update(pProjectionMatrix, pCamPos);
    }
}
