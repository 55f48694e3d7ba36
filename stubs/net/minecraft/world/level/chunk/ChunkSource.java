// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.chunk;

public abstract class ChunkSource {
}
