// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

public class Vec3i {
}
