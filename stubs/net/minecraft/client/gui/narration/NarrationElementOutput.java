// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
