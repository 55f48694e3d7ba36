// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.network.simple;

import net.minecraft.resources.ResourceLocation;

public class SimpleChannel {
    public final ResourceLocation channelName;
    public final String networkProtocolVersion;

    /**
     * The channel holds only a name and a version, so no messages can be registered or sent
     * through it, unlike Forge's.
     */
    public SimpleChannel(ResourceLocation channelName, String networkProtocolVersion) {
        this.channelName = channelName;
        this.networkProtocolVersion = networkProtocolVersion;
    }
}
