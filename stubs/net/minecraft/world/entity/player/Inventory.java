// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity.player;

public class Inventory {
}
