// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderTooltipEvent extends Event {
    private final int x;
    private final int y;
    private final Font font;

    /**
     * The item stack, pose stack and components are dropped here, while Forge's event keeps them
     * and offers getters for them.
     */
    protected RenderTooltipEvent(ItemStack itemStack, PoseStack poseStack, int x, int y, Font font, List<ClientTooltipComponent> components) {
        this.x = x;
        this.y = y;
        this.font = font;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Font getFont() {
        return font;
    }

    public static class Pre extends RenderTooltipEvent {
        /**
         * The screen size is ignored, and there are no setters for position or font, unlike
         * Forge's Pre, which has them.
         */
        public Pre(ItemStack stack, PoseStack poseStack, int x, int y, int screenWidth, int screenHeight, Font font, List<ClientTooltipComponent> components) {
            super(stack, poseStack, x, y, font, components);
        }
    }

    public static class Color extends RenderTooltipEvent {
        private final int background;
        private final int borderStart;
        private final int borderEnd;

        public Color(ItemStack stack, PoseStack poseStack, int x, int y, Font font, int background, int borderStart, int borderEnd, List<ClientTooltipComponent> components) {
            super(stack, poseStack, x, y, font, components);
            this.background = background;
            this.borderStart = borderStart;
            this.borderEnd = borderEnd;
        }

        public int getBackgroundStart() {
            return background;
        }

        public int getBackgroundEnd() {
            return background;
        }

        public int getBorderStart() {
            return borderStart;
        }

        public int getBorderEnd() {
            return borderEnd;
        }
    }
}
