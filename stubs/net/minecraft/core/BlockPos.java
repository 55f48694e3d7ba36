// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

public class BlockPos extends Vec3i {
}
