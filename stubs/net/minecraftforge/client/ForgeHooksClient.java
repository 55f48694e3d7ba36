// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeHooksClient {
    public static RenderTooltipEvent.Pre onRenderTooltipPre(ItemStack stack, PoseStack poseStack, int x, int y, int screenWidth, int screenHeight, List<ClientTooltipComponent> components, Font forcedFont, Font fallbackFont) {
        // A null forced font falls straight back to the fallback font; Forge also asks the stack's
        // item for its own tooltip font.
        RenderTooltipEvent.Pre event = new RenderTooltipEvent.Pre(stack, poseStack, x, y, screenWidth, screenHeight, forcedFont == null ? fallbackFont : forcedFont, components);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    public static RenderTooltipEvent.Color onRenderTooltipColor(ItemStack stack, PoseStack poseStack, int x, int y, Font font, List<ClientTooltipComponent> components) {
        RenderTooltipEvent.Color event = new RenderTooltipEvent.Color(stack, poseStack, x, y, font, 0xF0100010, 0x505000FF, 0x5028007F, components);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
