/*
 * Guards one-time registration and wires the server lifecycle events so that the running server is
 * stored as the SERVER executor.
 */
package com.zentalor.totislib.api.entitysynced_data;

import com.zentalor.totislib.api.entitysynced_data.event.ServerEvents;
import com.zentalor.totislib.api.entitysynced_data.network.Network;

public class EntityDataSetup {
    private static boolean initialized;

    /**
     * Once a call has completed, later calls return at once, so Registration.init runs only until
     * it first succeeds.
     */
    public static void run() {
        if (initialized) {
            return;
        }

        Registration.init();

        initialized = true;
    }
    public static void init() {
        Network.init();

        // The executor is set when the server has started and reset to null when it begins
        // stopping, so these listeners hold it only between those two events.
        ServerEvents.STARTED.register(server -> EnvironmentHelper.setExecutor(LogicalEnvironment.SERVER, server));
        ServerEvents.STOPPING.register(server -> EnvironmentHelper.setExecutor(LogicalEnvironment.SERVER, null));
    }
}
