// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui;

public class Gui extends GuiComponent {
}
