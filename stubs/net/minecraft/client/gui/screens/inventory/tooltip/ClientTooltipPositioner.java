// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.screens.Screen;
import org.joml.Vector2ic;

public interface ClientTooltipPositioner {
    Vector2ic m_262814_(Screen screen, int mouseX, int mouseY, int width, int height);
}
