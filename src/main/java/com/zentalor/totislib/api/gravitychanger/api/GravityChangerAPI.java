package com.zentalor.totislib.api.gravitychanger.api;

import com.zentalor.totislib.api.gravitychanger.capabilities.GravityCapabilityImpl;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class GravityChangerAPI {
    private static final Map<Entity, GravityCapabilityImpl> COMPONENTS = new WeakHashMap<>();

    /**
     * Each entity has one component, made on first request; the map does not keep the entity alive.
     */
    public static GravityCapabilityImpl getGravityComponent(Entity entity) {
        return COMPONENTS.computeIfAbsent(entity, e -> new GravityCapabilityImpl());
    }

    public static Direction getGravityDirection(Entity entity) {
        return getGravityComponent(entity).getGravityDirection();
    }
}
