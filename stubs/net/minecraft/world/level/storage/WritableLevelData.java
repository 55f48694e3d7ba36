// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.storage;

public interface WritableLevelData {
}
