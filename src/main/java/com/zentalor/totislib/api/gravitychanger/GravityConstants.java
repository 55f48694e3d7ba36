package com.zentalor.totislib.api.gravitychanger;

/**
 * Contains configuration constants for the gravity changer.
 */
public class GravityConstants {
    /*
     * If true, the player's position is adjusted after changing gravity.
     * Enabled by default.
     */
    public static final boolean adjustPositionAfterChangingGravity = true;

    /*
     * If true, the player will have their gravity direction reset upon respawning.
     * Enabled by default.
     */
    public static final boolean resetGravityOnRespawn = true;

    /*
     * If true, void damage is applied above the world.
     * Enabled by default.
     */
    public static final boolean voidDamageAboveWorld = true;

    /*
     * If true, void damage is applied after falling too far in a horizontal direction.
     * Enabled by default.
     */
    public static final boolean voidDamageOnHorizontalFallTooFar = true;

    /*
     * Default is 1.0.
     * Multiplier for how strong the gravity force is.
     */
    public static final double gravityStrengthMultiplier = 1.0;
}
