package com.zentalor.totislib.api.tickratecontroller.util;

import com.zentalor.totislib.api.tickratecontroller.world.TickrateSavedData;
import com.zentalor.totislib.api.timecontroller.accessor.MinecraftServerAccessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.Util;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Timers are keyed by entity id, which the client's copy of an entity shares with the server's.
 */
public class TickrateController {
    private static final Map<Integer, TickrateTimer> TIMERS = new ConcurrentHashMap<>();

    public static void setTickrate(Entity entity, float tickrate) {
        TIMERS.put(entity.m_19879_(), new TickrateTimer(tickrate, Util.m_137550_()));
    }

    public static void resetTickrate(Entity entity) {
        TIMERS.remove(entity.m_19879_());
    }

    public static boolean hasTimer(Entity entity) {
        return TIMERS.containsKey(entity.m_19879_());
    }

    public static TickrateTimer getTimer(Entity entity) {
        return TIMERS.get(entity.m_19879_());
    }

    /**
     * Flips the stop flag of the player's dimension; the player is the time-stopper while it is set.
     * A null player (the console) leaves time as it is.
     */
    public static void toggleStopTime(ServerPlayer player) {
        if (player == null) return;
        TickrateSavedData data = TickrateSavedData.get(player.f_19853_.m_46472_());
        MinecraftServerAccessor server = (MinecraftServerAccessor) ServerLifecycleHooks.getCurrentServer();
        if (data.isStopped()) {
            data.unstopTime();
            server.setTimeStopper(null);
        } else {
            data.stopTime();
            server.setTimeStopper(player);
        }
    }

    public static boolean isEntityTimeStopped(Entity entity) {
        TickrateSavedData data = TickrateSavedData.get(entity.f_19853_.m_46472_());
        if (data == null || !data.isStopped()) return false;
        ServerPlayer timeStopper = ((MinecraftServerAccessor) ServerLifecycleHooks.getCurrentServer()).getTimeStopper();
        return timeStopper != null && timeStopper.m_19879_() != entity.m_19879_();
    }
}
