/*
 * Distinguishes a physical client from a dedicated server.
 */
package com.zentalor.totislib.api.entitysynced_data;

public enum Environment {
    CLIENT,
    DEDICATED_SERVER
}
