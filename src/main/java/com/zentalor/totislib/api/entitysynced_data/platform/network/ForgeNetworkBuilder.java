/*
 * Creates a Forge SimpleChannel registered under the given id. The integer version becomes the
 * protocol string that client and server compare when they connect. Each call to build registers a
 * new channel with NetworkRegistry.
 */
package com.zentalor.totislib.api.entitysynced_data.platform.network;

import com.zentalor.totislib.api.entitysynced_data.network.EntityDataNetworkBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ForgeNetworkBuilder implements EntityDataNetworkBuilder {
    private final ResourceLocation id;
    private final int version;

    public ForgeNetworkBuilder(ResourceLocation id, int version) {
        this.id = id;
        this.version = version;
    }

    /**
     * Both sides accept only the exact same protocol version.
     */
    @Override
    public SimpleChannel build() {
        // Version 1 becomes "1"; both accept predicates are String.equals on that text, so a peer
        // announcing "2" is refused.
        String protocolVersion = Integer.toString(version);
        return NetworkRegistry.newSimpleChannel(id, () -> protocolVersion, protocolVersion::equals, protocolVersion::equals);
    }
}
