// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
}
