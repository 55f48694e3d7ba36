/*
 * Keeps one persisted boolean, the stopped flag, as saved data per dimension. get finds or creates
 * the instance under NAME in that level's storage, and load and m_7176_ move the flag between NBT
 * and the field under the "isStopped" key. stopTime and unstopTime change the flag afterwards.
 */
package com.zentalor.totislib.api.tickratecontroller.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.server.ServerLifecycleHooks;

public class TickrateSavedData extends SavedData {
    public static final String NAME = "zentalor_tickrate_data";
    private boolean isStopped;

    public static TickrateSavedData get(ResourceKey<Level> dimension) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            ServerLevel serverLevel = server.m_129880_(dimension);
            if (serverLevel != null) {
                DimensionDataStorage storage = serverLevel.m_8895_();
                return storage.m_164861_(
                        TickrateSavedData::load,
                        TickrateSavedData::new,
                        NAME
                );
            }
        }
        // Null when no server is running or the dimension has no level, so callers must check
        // before use.
        return null;
    }

    public static TickrateSavedData load(CompoundTag nbt) {
        TickrateSavedData data = new TickrateSavedData();
        data.isStopped = nbt.m_128471_("isStopped");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128379_("isStopped", isStopped);
        return nbt;
    }

    /**
     * Apart from load, these two methods are the only writers of isStopped, and each calls
     * m_77762_ right after the write.
     */
    public void stopTime() {
        isStopped = true;
        m_77762_();
    }

    public void unstopTime() {
        isStopped = false;
        m_77762_();
    }

    public boolean isStopped() {
        return isStopped;
    }
}
