// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.gui.GuiComponent;

public abstract class AbstractContainerEventHandler extends GuiComponent implements GuiEventListener {
}
