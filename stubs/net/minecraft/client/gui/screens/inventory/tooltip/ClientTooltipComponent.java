// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import org.joml.Matrix4f;

public interface ClientTooltipComponent {
    int m_142103_();

    int m_142069_(Font font);

    default void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {
    }

    default void m_183452_(Font font, int x, int y, PoseStack poseStack, ItemRenderer itemRenderer) {
    }
}
