// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    public boolean m_77392_() {
        return true;
    }

    public Vec3 m_77380_(Entity entity) {
        return null;
    }

    public void m_77374_() {
    }
}
