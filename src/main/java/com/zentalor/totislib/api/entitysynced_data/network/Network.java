package com.zentalor.totislib.api.entitysynced_data.network;

import com.zentalor.totislib.ZentalorLibConstants;
import com.zentalor.totislib.api.entitysynced_data.EntityDataAPI;

import net.minecraft.resources.ResourceLocation;

public class Network {

    /**
     * Forge's NetworkRegistry keeps the built channel, so nothing holds it here.
     */
    public static void init() {
        EntityDataAPI.createNetworkBuilder(new ResourceLocation(ZentalorLibConstants.MOD_ID, "entity_data"), 1).build();
    }
}
