/*
 * Single-method callback that receives the pose stack, mouse coordinates and partial ticks for a
 * late drawing pass.
 */
package com.zentalor.totislib.server.utils;

import com.mojang.blaze3d.vertex.PoseStack;

@FunctionalInterface
public interface IDrawAfterRender {
    void renderAfterEverythingElse(PoseStack poseStack, int mouseX, int mouseY, float partialTicks);
}
