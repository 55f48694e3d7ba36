/*
 * Checks the gravity changer's frame math and its per-entity state. Entities come from the shared
 * test server's level, and RotationUtil results are compared with GravityBlockPos moves so both
 * agree on where each gravity's up and down point, for all six directions. The last test checks
 * flag behaviour on GravityPathNavigation.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.zentalor.totislib.api.gravitychanger.api.AnchorGravity;
import com.zentalor.totislib.api.gravitychanger.api.GravityBlockPos;
import com.zentalor.totislib.api.gravitychanger.api.GravityChangerAPI;
import com.zentalor.totislib.api.gravitychanger.api.GravityPathNavigation;
import com.zentalor.totislib.api.gravitychanger.util.RotationUtil;
import java.util.Iterator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.FlyNodeEvaluator;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class GravityTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    @Test
    void anchorGravityTurnsOnlyThatEntity() throws Exception {
        // Assumes the level holds at least two entities; the first gets WEST gravity and the
        // second must keep DOWN.
        Iterator<Entity> pigs = TestHost.server().m_129783_().m_8583_().iterator();
        Entity turned = pigs.next();
        Entity other = pigs.next();
        AnchorGravity.applyGravity(GravityChangerAPI.getGravityComponent(turned), Direction.WEST);
        assertEquals(Direction.WEST, GravityChangerAPI.getGravityDirection(turned));
        assertEquals(Direction.DOWN, GravityChangerAPI.getGravityDirection(other));
    }

    @Test
    void rotationUtilFrames() {
        // DOWN is the untouched frame, so both conversions return the vector unchanged.
        assertEquals(new Vec3(1, 2, 3), RotationUtil.vecWorldToPlayer(1, 2, 3, Direction.DOWN));
        assertEquals(new Vec3(1, 2, 3), RotationUtil.vecPlayerToWorld(1, 2, 3, Direction.DOWN));
        for (Direction gravity : Direction.values()) {
            Vec3 local = RotationUtil.vecWorldToPlayer(1, 2, 3, gravity);
            // A world-to-player-to-world round trip must restore (1, 2, 3) for every direction.
            assertEquals(new Vec3(1, 2, 3), RotationUtil.vecPlayerToWorld(local.f_82479_, local.f_82480_, local.f_82481_, gravity), gravity.name());
            // The player's down, (0, -1, 0), maps to one block in the gravity direction.
            assertEquals(asVec(ORIGIN.m_121945_(gravity)), RotationUtil.vecPlayerToWorld(0, -1, 0, gravity), gravity.name());
            // The frame's up points where GravityBlockPos sends UP.
            assertEquals(asVec(new GravityBlockPos(ORIGIN, gravity).m_121945_(Direction.UP)), RotationUtil.vecPlayerToWorld(0, 1, 0, gravity), gravity.name());
        }
    }

    @Test
    void gravityBlockPosMovesInItsFrame() {
        // Under WEST gravity up points to +x, so three steps up from the origin land on (3, 0, 0).
        assertEquals(new BlockPos(3, 0, 0), new GravityBlockPos(ORIGIN, Direction.WEST).m_5484_(Direction.UP, 3));
        for (Direction gravity : Direction.values()) {
            GravityBlockPos pos = new GravityBlockPos(ORIGIN, gravity);
            for (Direction move : Direction.values()) {
                // For all 36 gravity and move pairs, one step of m_5484_ must match m_121945_.
                assertEquals(pos.m_121945_(move), pos.m_5484_(move, 1), gravity + " " + move);
            }
        }
        assertEquals(new BlockPos(0, 2, 0), new GravityBlockPos(ORIGIN, Direction.DOWN).m_5484_(Direction.UP, 2));
    }

    @Test
    void pathNavigationFliesThroughDoors() throws Exception {
        ServerLevel level = TestHost.server().m_129783_();
        // The first entity is cast to Mob, so the level must start with a mob in that place.
        Mob pig = (Mob) level.m_8583_().iterator().next();
        GravityPathNavigation navigation = new GravityPathNavigation(pig, level);
        NodeEvaluator evaluator = navigation.m_26575_();
        assertInstanceOf(FlyNodeEvaluator.class, evaluator);
        assertTrue(evaluator.m_77357_());
        navigation.m_148214_(false);
        assertFalse(navigation.m_148216_());
        assertFalse(navigation.m_26492_());
        // Opening doors is a different flag from passing them.
        navigation.m_26477_(true);
        assertFalse(navigation.m_26492_());
        // Only m_148214_(true) turns m_26492_ on; m_26477_(true) above left it false.
        navigation.m_148214_(true);
        assertTrue(navigation.m_148216_());
        assertTrue(navigation.m_26492_());
    }

    private static Vec3 asVec(BlockPos pos) {
        // Turns block coordinates into a Vec3 so they compare with RotationUtil's double-valued
        // results.
        return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }
}
