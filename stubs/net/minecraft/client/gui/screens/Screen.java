// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public abstract class Screen extends AbstractContainerEventHandler implements Renderable {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected ItemRenderer f_96542_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    public static boolean controlDown;
    public static boolean shiftDown;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {
        f_96539_ = title;
    }

    /**
     * Reads a settable static flag, where the game polls the keyboard for either Control key, or
     * Command on macOS.
     */
    public static boolean m_96637_() {
        return controlDown;
    }

    public static boolean m_96638_() {
        return shiftDown;
    }

    public List<? extends GuiEventListener> m_6702_() {
        return children;
    }

    protected <T extends GuiEventListener> T m_7787_(T listener) {
        children.add(listener);
        return listener;
    }

    /**
     * Empty here; the game draws the tooltip.
     */
    public void m_169388_(PoseStack poseStack, List<Component> lines, Optional<TooltipComponent> image, int mouseX, int mouseY) {
    }
}
