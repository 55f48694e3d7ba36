// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
