/*
 * Listener shapes for the four server lifecycle stages that Registration forwards; each takes the
 * MinecraftServer and returns nothing, so they differ only in which ServerEvents holder they
 * belong to.
 */
package com.zentalor.totislib.api.entitysynced_data.event.i;

import net.minecraft.server.MinecraftServer;

public interface IServerEvent {

    @FunctionalInterface
    interface Starting {
        void handle(MinecraftServer server);
    }

    @FunctionalInterface
    interface Started {
        void handle(MinecraftServer server);
    }

    @FunctionalInterface
    interface Stopping {
        void handle(MinecraftServer server);
    }

    @FunctionalInterface
    interface Stopped {
        void handle(MinecraftServer server);
    }
}
