// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity.ai.navigation;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable
    protected Path f_26496_;
    protected double f_26497_;
    protected int f_26498_;
    protected float f_26505_ = 0.5F;
    protected boolean f_26506_;
    protected NodeEvaluator f_26508_;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        this.m_5532_(256);
    }

    protected abstract PathFinder m_5532_(int range);

    protected abstract Vec3 m_7475_();

    protected abstract boolean m_7632_();

    /**
     * This stub does no pathfinding, so every createPath variant returns null, while Minecraft
     * searches for a route.
     */
    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        return null;
    }

    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        return null;
    }

    @Nullable
    protected Path m_26551_(Set<BlockPos> targets, int regionOffset, boolean offsetUpward, int accuracy) {
        return null;
    }

    /**
     * This is empty here, while Minecraft moves the mob along its path each tick.
     */
    public void m_7638_() {
    }

    public void m_26569_() {
    }

    public boolean m_26571_() {
        return this.f_26496_ == null || this.f_26496_.m_77392_();
    }

    protected void m_7636_() {
    }

    protected boolean m_183431_(Vec3 start, Vec3 end) {
        return false;
    }

    protected static boolean m_262402_(Mob mob, Vec3 start, Vec3 end, boolean blockedByFluids) {
        return true;
    }

    public NodeEvaluator m_26575_() {
        return this.f_26508_;
    }

    public boolean m_6342_(BlockPos pos) {
        return false;
    }
}
