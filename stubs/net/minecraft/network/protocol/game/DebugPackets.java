// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public class DebugPackets {
    public static void m_133703_(Level level, Mob mob, @Nullable Path path, float maxDistanceToWaypoint) {
    }
}
