// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.server.level;

public class ServerChunkCache {
}
