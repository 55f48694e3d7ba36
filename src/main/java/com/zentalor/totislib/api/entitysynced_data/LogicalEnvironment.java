package com.zentalor.totislib.api.entitysynced_data;

/**
 * Key for EnvironmentHelper.setExecutor; server start and stop set or clear the SERVER entry.
 */
public enum LogicalEnvironment {
    /**
     * The client environment allows access to the client which is only available on the physical client.
     * For clients not connected to a dedicated server, this environment also houses the server.
     */
    CLIENT,
    /**
     * The server environment allows access to the server which can always run as an integrated server
     * or a dedicated server.
     */
    SERVER
}
