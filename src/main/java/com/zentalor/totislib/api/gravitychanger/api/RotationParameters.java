/*
 * Carries no fields; getDefault returns the same shared instance on every call.
 */
package com.zentalor.totislib.api.gravitychanger.api;

public class RotationParameters {
    private static final RotationParameters DEFAULT = new RotationParameters();

    public static RotationParameters getDefault() {
        return DEFAULT;
    }
}
