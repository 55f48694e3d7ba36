// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
