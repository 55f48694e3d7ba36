// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
    public void m_201698_(BooleanSupplier hasTimeLeft, boolean tickChunks) {
    }
}
