package com.zentalor.totislib.api.timecontroller.accessor;

/**
 * Implemented on ClientLevel by ClientLevelMixin.
 */
public interface ClientWorldAccessor {
    /**
     * Returns -1 when there is no time-stopper.
     */
    int getTimeStopperId();
}
