/*
 * Provides the entry points of the entity-synced data system: registering data keys with the
 * shared SyncedEntityData instance and creating network builders.
 */
package com.zentalor.totislib.api.entitysynced_data;

import com.zentalor.totislib.api.entitysynced_data.network.EntityDataNetworkBuilder;
import com.zentalor.totislib.api.entitysynced_data.platform.network.ForgeNetworkBuilder;
import com.zentalor.totislib.api.entitysynced_data.sync.SyncedDataKey;
import com.zentalor.totislib.api.entitysynced_data.sync.entity.SyncedEntityData;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EntityDataAPI {

    /**
     * Delegates to the singleton instance, so a key registered here is visible to every caller.
     */
    public static <E extends Entity, T> void registerSyncedDataKey(SyncedDataKey<E, T> key) {
        SyncedEntityData.instance().registerDataKey(key);
    }

    /**
     * Always returns the Forge implementation, passing id and version straight through.
     */
    public static EntityDataNetworkBuilder createNetworkBuilder(ResourceLocation id, int version) {
        return new ForgeNetworkBuilder(id, version);
    }

}
