// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;
}
