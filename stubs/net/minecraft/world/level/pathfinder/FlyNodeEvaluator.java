// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.pathfinder;

public class FlyNodeEvaluator extends NodeEvaluator {
}
