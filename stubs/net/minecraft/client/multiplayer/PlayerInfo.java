// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceLocation;

public class PlayerInfo {
    public ResourceLocation m_105337_() {
        return null;
    }
}
