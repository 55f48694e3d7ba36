// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.multiplayer;

import java.util.UUID;

public class ClientPacketListener {
    public PlayerInfo m_104949_(UUID uuid) {
        return null;
    }
}
