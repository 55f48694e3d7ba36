// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level {
    /**
     * Needs no connection or level data, unlike the game's constructor.
     */
    public ClientLevel(ResourceKey<Level> dimension, Holder<DimensionType> dimensionType) {
        super(null, dimension, new RegistryAccess() {
        }, dimensionType, null, true, false, 0L, 0);
    }

    public Iterable<Entity> m_104735_() {
        return entities;
    }
}
