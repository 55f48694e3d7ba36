// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.entity;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    public void m_156910_(Consumer<Entity> action) {
    }
}
