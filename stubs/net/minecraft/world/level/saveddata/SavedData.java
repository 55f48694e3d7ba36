// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag nbt);

    public void m_77762_() {
    }
}
