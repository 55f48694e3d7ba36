/*
 * Holds the mod identifier string, which is used as the resource namespace.
 */
package com.zentalor.totislib;

public class ZentalorLibConstants {
    public static final String MOD_ID = "totislib";
}
