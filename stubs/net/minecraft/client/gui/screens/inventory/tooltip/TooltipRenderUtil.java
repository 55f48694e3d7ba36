// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

import com.mojang.blaze3d.vertex.BufferBuilder;
import org.joml.Matrix4f;

public class TooltipRenderUtil {
    /**
     * Empty here; the game paints the background and border through the painter.
     */
    public static void renderTooltipBackground(BlitPainter painter, Matrix4f matrix, BufferBuilder builder, int x, int y, int width, int height, int z, int backgroundTop, int backgroundBottom, int borderTop, int borderBottom) {
    }

    @FunctionalInterface
    public interface BlitPainter {
        void blit(Matrix4f matrix, BufferBuilder builder, int x1, int y1, int x2, int y2, int z, int colorFrom, int colorTo);
    }
}
