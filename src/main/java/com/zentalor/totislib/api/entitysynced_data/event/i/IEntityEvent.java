/*
 * Listener shapes for the entity events that Registration forwards: JoinLevel and LeaveLevel only
 * notify, while LivingEntityDeath returns a flag that Registration turns into cancelling the Forge
 * death event.
 */
package com.zentalor.totislib.api.entitysynced_data.event.i;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public interface IEntityEvent {

    @FunctionalInterface
    interface JoinLevel {
        void handle(Entity entity, Level level, boolean loadedFromDisk);
    }

    @FunctionalInterface
    interface LeaveLevel {
        void handle(Entity entity, Level level);
    }

    @FunctionalInterface
    interface LivingEntityDeath {
        /**
         * Returning true cancels the death and skips the remaining listeners.
         */
        boolean handle(LivingEntity entity, DamageSource damageSource);
    }
}
