// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import org.joml.Matrix4f;

/**
 * Every method here is empty, so nothing is filled, blitted or shaded as in the game.
 */
public abstract class GuiComponent {
    public static void m_93228_(PoseStack poseStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
    }

    public static void m_93160_(PoseStack poseStack, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
    }

    public static void m_93172_(PoseStack poseStack, int minX, int minY, int maxX, int maxY, int color) {
    }

    protected static void m_93123_(Matrix4f matrix, BufferBuilder builder, int x1, int y1, int x2, int y2, int z, int colorFrom, int colorTo) {
    }
}
