/*
 * Builds the SimpleChannel that carries entity data between the logical sides.
 */
package com.zentalor.totislib.api.entitysynced_data.network;

import net.minecraftforge.network.simple.SimpleChannel;

public interface EntityDataNetworkBuilder {
    SimpleChannel build();
}
