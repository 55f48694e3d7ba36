/*
 * Defines four server lifecycle events. Each invoker calls every registered listener with the
 * server, in the collection's order, and none can be cancelled.
 */
package com.zentalor.totislib.api.entitysynced_data.event;

import com.zentalor.totislib.api.entitysynced_data.event.i.IServerEvent;

public class ServerEvents {

    public static final EntityDataEvent<IServerEvent.Starting> STARTING = new EntityDataEvent<>(listeners -> server -> listeners.forEach(listener -> listener.handle(server)));
    /**
     * STARTED and STOPPING are the events EntityDataSetup uses to set and clear the server
     * executor.
     */
    public static final EntityDataEvent<IServerEvent.Started> STARTED = new EntityDataEvent<>(listeners -> server -> listeners.forEach(listener -> listener.handle(server)));
    public static final EntityDataEvent<IServerEvent.Stopping> STOPPING = new EntityDataEvent<>(listeners -> server -> listeners.forEach(listener -> listener.handle(server)));
    public static final EntityDataEvent<IServerEvent.Stopped> STOPPED = new EntityDataEvent<>(listeners -> server -> listeners.forEach(listener -> listener.handle(server)));

}
