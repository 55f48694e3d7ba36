// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
