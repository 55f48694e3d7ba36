// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item;

public interface TooltipFlag {
}
