// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.resources;

import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation m_118627_(UUID uuid) {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }
}
