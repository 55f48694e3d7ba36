package com.zentalor.totislib.api.tickratecontroller.util;

/**
 * Counts the ticks owed at one tickrate; the fraction of a tick left over is kept for the next call.
 */
public class TickrateTimer {
    private final float msPerTick;
    private long lastMs;
    private float partialTick;

    public TickrateTimer(float tickrate, long lastMs) {
        this.msPerTick = 1000f / tickrate;
        this.lastMs = lastMs;
    }

    public int advanceTime(long millis) {
        partialTick += (millis - lastMs) / msPerTick;
        lastMs = millis;
        int ticks = (int) partialTick;
        partialTick -= ticks;
        return ticks;
    }
}
