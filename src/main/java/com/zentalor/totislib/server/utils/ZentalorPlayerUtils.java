/*
 * Helpers that read where a player is facing. The first method sorts the two angle values into a
 * Direction. The second scans entities of a given class near the player and keeps the one whose
 * box is crossed closest to the eyes by a segment from the eyes out to reach. Both methods are
 * static and keep no state.
 */
package com.zentalor.totislib.server.utils;

import java.util.ConcurrentModificationException;
import java.util.function.UnaryOperator;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ZentalorPlayerUtils {

    /**
     * Pitch beyond ±60 takes priority over yaw, so a steep look up or down gives UP or DOWN.
     * Otherwise the yaw, after Mth.m_14177_, picks a 90-degree sector: for example 90 falls in
     * [45, 135) and gives WEST, and -90 falls through to EAST.
     */
    public static Direction getPlayerLookDirection(Player player) {
        float yaw = player.m_146908_();
        float pitch = player.m_146909_();


        if (pitch < -60) {
            return Direction.UP;
        } else if (pitch > 60) {
            return Direction.DOWN;
        }

        yaw = Mth.m_14177_(yaw);
        if (yaw >= -45 && yaw < 45) {
            return Direction.SOUTH;
        } else if (yaw >= 45 && yaw < 135) {
            return Direction.WEST;
        } else if (yaw >= 135 || yaw < -135) {
            return Direction.NORTH;
        } else {
            return Direction.EAST;
        }
    }

    @NotNull
    public static <T extends Entity> T raycastEntities(Player player, double reach, Class<? extends T> classEntity) {
        // The identity operator tests each entity's box unchanged.
        return raycastEntities(player, reach, classEntity, box -> box);
    }

    /**
     * Candidates come from the player's box grown by reach, and each candidate's box goes through
     * boxOperator before the segment test. A strict comparison keeps the first entity listed when
     * distances tie. When no box is crossed, the initial null is cast and returned.
     */
    @NotNull
    private static <T extends Entity> T raycastEntities(Player player, double reach, Class<? extends T> classEntity,
                                                        UnaryOperator<AABB> boxOperator) {

        Vec3 eyes = player.m_20299_(1.0f);
        Vec3 look = eyes.m_82549_(player.m_20154_().m_82490_(reach));

        double distShortest = Double.POSITIVE_INFINITY;
        Entity entityHit = null;

        // A ConcurrentModificationException stops the scan early, and the closest entity found up
        // to that point is returned.
        try {
            for (var entity : player.f_19853_.m_45976_(classEntity, player
                    .m_20191_().m_82400_(reach))) {

                var hit = boxOperator.apply(entity.m_20191_()).m_82371_(eyes, look);
                if (hit.isPresent()) {
                    double dist = eyes.m_82557_(hit.get());
                    if (dist < distShortest) {
                        distShortest = dist;
                        entityHit = entity;
                    }
                }
            }
        }  catch (ConcurrentModificationException ignored) {
        }

        return (T) entityHit;
    }
}
