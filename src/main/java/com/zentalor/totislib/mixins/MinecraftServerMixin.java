/*
 * Adds a time-stopper player field to MinecraftServer, reached through MinecraftServerAccessor;
 * TickrateController.toggleStopTime sets and clears it.
 */
package com.zentalor.totislib.mixins;

import com.zentalor.totislib.api.timecontroller.accessor.MinecraftServerAccessor;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin implements MinecraftServerAccessor {
    /**
     * Starts null, which isEntityTimeStopped treats as no entity being frozen.
     */
    @Unique
    private ServerPlayer timeStopper;

    @Override
    public ServerPlayer getTimeStopper() {
        return timeStopper;
    }

    @Override
    public void setTimeStopper(ServerPlayer timeStopper) {
        this.timeStopper = timeStopper;
    }
}
