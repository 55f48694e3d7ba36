// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) {
    }
}
