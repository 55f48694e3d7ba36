/*
 * Defines entity lifecycle events, each built from a function that merges its listener collection
 * into one invoker.
 */
package com.zentalor.totislib.api.entitysynced_data.event;

import com.zentalor.totislib.api.entitysynced_data.event.i.IEntityEvent;

public final class EntityEvents {

    /**
     * The join and leave invokers pass their arguments on to every listener, in the collection's
     * iteration order.
     */
    public static final EntityDataEvent<IEntityEvent.JoinLevel> JOIN_LEVEL = new EntityDataEvent<>(listeners -> (entity, level, loadedFromDisk) -> listeners.forEach(listener -> listener.handle(entity, level, loadedFromDisk)));
    public static final EntityDataEvent<IEntityEvent.LeaveLevel> LEAVE_LEVEL = new EntityDataEvent<>(listeners -> (entity, level) -> listeners.forEach(listener -> listener.handle(entity, level)));
    /**
     * Stops at the first listener that returns true and returns true. It returns false only when
     * none does, including when there are no listeners.
     */
    public static final EntityDataEvent<IEntityEvent.LivingEntityDeath> LIVING_ENTITY_DEATH = new EntityDataEvent<>(listeners -> (entity, damageSource) -> {
        for (IEntityEvent.LivingEntityDeath listener : listeners) {
            if(listener.handle(entity, damageSource)) {
                return true;
            }
        }
        return false;
    });

}
