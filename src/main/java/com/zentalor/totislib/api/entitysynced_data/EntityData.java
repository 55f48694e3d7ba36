/*
 * Keeps a process-wide flag marking the game as loaded; nothing here ever clears it.
 */
package com.zentalor.totislib.api.entitysynced_data;

public class EntityData {
    private static boolean gameLoaded;

    public static void setLoaded() {
        gameLoaded = true;
    }

    public static boolean isLoaded() {
        return gameLoaded;
    }
}
