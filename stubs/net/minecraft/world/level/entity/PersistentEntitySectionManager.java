// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.entity;

public class PersistentEntitySectionManager<T> {
    public void m_157506_() {
    }
}
