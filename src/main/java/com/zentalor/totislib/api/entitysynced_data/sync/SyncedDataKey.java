/*
 * Identifies one piece of synced entity data by its id, the entity class it applies to, and its
 * default value.
 */
package com.zentalor.totislib.api.entitysynced_data.sync;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public record SyncedDataKey<E extends Entity, T>(ResourceLocation id, Class<E> entityClass, T defaultValue) {
}
