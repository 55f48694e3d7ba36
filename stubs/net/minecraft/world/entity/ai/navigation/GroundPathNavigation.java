// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected PathFinder m_5532_(int range) {
        return new PathFinder(this.f_26508_, range);
    }

    @Override
    protected Vec3 m_7475_() {
        return this.f_26494_.m_20182_();
    }

    @Override
    protected boolean m_7632_() {
        return false;
    }

    /**
     * The setting is ignored here, while Minecraft stores it in the node evaluator.
     */
    public void m_26477_(boolean canOpenDoors) {
    }

    public boolean m_148216_() {
        return false;
    }

    public void m_148214_(boolean canPassDoors) {
    }

    public boolean m_26492_() {
        return false;
    }
}
