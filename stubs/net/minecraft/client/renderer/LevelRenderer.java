// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer;

public class LevelRenderer {
}
