// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.entity;

public class AreaEffectCloud extends Entity {
}
