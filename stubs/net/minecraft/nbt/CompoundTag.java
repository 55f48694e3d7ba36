// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.nbt;

public class CompoundTag {
}
