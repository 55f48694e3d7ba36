// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Pig> f_20510_ = new EntityType<>("pig");
    public static final EntityType<Player> f_20532_ = new EntityType<>("player");
    private final String name;

    private EntityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
