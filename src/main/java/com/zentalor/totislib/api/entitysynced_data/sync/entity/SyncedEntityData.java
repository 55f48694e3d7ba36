/*
 * Registry of synced data keys indexed by id, held in a HashMap behind the single INSTANCE.
 * registerDataKey is synchronized, so two registrations racing during loading cannot both get past
 * the duplicate check.
 */
package com.zentalor.totislib.api.entitysynced_data.sync.entity;

import com.zentalor.totislib.api.entitysynced_data.EntityData;
import com.zentalor.totislib.api.entitysynced_data.sync.SyncedDataKey;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class SyncedEntityData {
    private static final SyncedEntityData INSTANCE = new SyncedEntityData();

    private final Map<ResourceLocation, SyncedDataKey<?, ?>> registeredDataKeys = new HashMap<>();

    public static SyncedEntityData instance() {
        return INSTANCE;
    }

    /**
     * Keys can only be registered before the game has finished loading, and each id only once.
     */
    public synchronized void registerDataKey(SyncedDataKey<?, ?> key) {
        if (EntityData.isLoaded()) {
            throw new IllegalStateException("Tried to register synced data key '" + key.id() + "' after the game has loaded");
        }
        // putIfAbsent stores and checks in one step: the first key with a given id wins, and a
        // later key with that id is rejected while the first stays, even if its class or default
        // value differs.
        if (registeredDataKeys.putIfAbsent(key.id(), key) != null) {
            throw new IllegalArgumentException("The synced data key '" + key.id() + "' is already registered");
        }
    }
}
