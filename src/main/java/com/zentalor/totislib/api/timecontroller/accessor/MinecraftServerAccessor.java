package com.zentalor.totislib.api.timecontroller.accessor;

import net.minecraft.server.level.ServerPlayer;

/**
 * Implemented on MinecraftServer by MinecraftServerMixin; null means time runs for everyone.
 */
public interface MinecraftServerAccessor {
    ServerPlayer getTimeStopper();

    void setTimeStopper(ServerPlayer timeStopper);
}
