// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63856_) {
}
