/*
 * Ground navigation that builds paths with a FlyNodeEvaluator instead of the inherited evaluator
 * and runs its own per-tick step. The new evaluator is stored in the inherited field, so the door
 * setters and getters configure the instance the PathFinder uses. Position and entity targets both
 * go through one path-creation call. Each tick advances the counter, may run the f_26506_ step,
 * and follows the current path. If a path remains, it hands the next node to the mob's m_21566_
 * controller.
 */
package com.zentalor.totislib.api.gravitychanger.api;

import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.DebugPackets;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.FlyNodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.phys.Vec3;

public class GravityPathNavigation extends GroundPathNavigation {

    public GravityPathNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    protected PathFinder m_5532_(int range) {
        // Replaces the inherited evaluator field, then calls m_77351_(true) on it before the
        // PathFinder is built around the same instance.
        this.f_26508_ = new FlyNodeEvaluator();
        this.f_26508_.m_77351_(true);
        return new PathFinder(this.f_26508_, range);
    }

    @Override
    protected boolean m_183431_(Vec3 start, Vec3 end) {
        return m_262402_(this.f_26494_, start, end, true);
    }

    @Override
    protected boolean m_7632_() {
        // Returns true unconditionally, so the tick method always takes the m_7636_ branch.
        return true;
    }

    @Override
    protected Vec3 m_7475_() {
        // Uses the entity's m_20182_ position directly as the path origin, with no ground
        // adjustment.
        return this.f_26494_.m_20182_();
    }

    @Nullable
    @Override
    public Path m_7864_(BlockPos pPos, int pAccuracy) {
        // Wraps the single position in a set and passes 8 and false as the other arguments,
        // together with the caller's accuracy.
        return m_26551_(ImmutableSet.of(pPos), 8, false, pAccuracy);
    }

    @Override
    public Path m_6570_(Entity pTargetEntity, int pAccuracy) {
        // Reduces an entity target to its m_20183_ block position, so entity and position targets
        // share one code path.
        return this.m_7864_(pTargetEntity.m_20183_(), pAccuracy);
    }

    @Override
    public void m_7638_() {
        // The counter goes up every tick, before the f_26506_ flag is checked.
        ++this.f_26498_;
        if (this.f_26506_) {
            this.m_26569_();
        }

        if (!this.m_26571_()) {
            if (this.m_7632_()) {
                this.m_7636_();
            } else if (this.f_26496_ != null && !this.f_26496_.m_77392_()) {
                Vec3 vec3 = this.f_26496_.m_77380_(this.f_26494_);
                if (this.f_26494_.m_146903_() == Mth.m_14107_(vec3.f_82479_) && this.f_26494_.m_146904_() == Mth.m_14107_(vec3.f_82480_) && this.f_26494_.m_146907_() == Mth.m_14107_(vec3.f_82481_)) {
                    this.f_26496_.m_77374_();
                }
            }

            DebugPackets.m_133703_(this.f_26495_, this.f_26494_, this.f_26496_, this.f_26505_);
            // The done check repeats because the branch above can advance or finish the path. Only
            // when a path remains is the next node's position passed to m_6849_ together with
            // f_26497_.
            if (!this.m_26571_()) {
                Vec3 target = this.f_26496_.m_77380_(this.f_26494_);
                this.f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, this.f_26497_);
            }

        }
    }

    @Override
    public void m_26477_(boolean pCanOpenDoors) {
        this.f_26508_.m_77355_(pCanOpenDoors);
    }

    @Override
    public boolean m_148216_() {
        return this.f_26508_.m_77357_();
    }

    @Override
    public void m_148214_(boolean pCanPassDoors) {
        this.f_26508_.m_77351_(pCanPassDoors);
    }

    /**
     * Returns the same evaluator getter, m_77357_, as m_148216_.
     */
    @Override
    public boolean m_26492_() {
        return this.f_26508_.m_77357_();
    }

    @Override
    public boolean m_6342_(BlockPos pPos) {
        // Asks the block state at pPos in this navigation's level, passing the mob, whether the
        // position qualifies.
        return this.f_26495_.m_8055_(pPos).m_60634_(this.f_26495_, pPos, this.f_26494_);
    }
}
