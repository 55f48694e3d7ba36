// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.world.item.ItemStack;

/**
 * Both methods are empty; the game draws the item and its decorations.
 */
public class ItemRenderer {
    public void m_274369_(PoseStack poseStack, ItemStack stack, int x, int y) {
    }

    public void m_274412_(PoseStack poseStack, Font font, ItemStack stack, int x, int y) {
    }
}
