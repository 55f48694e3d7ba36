// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        m_6593_(Component.m_237113_(name));
    }

    public void m_6915_() {
    }
}
