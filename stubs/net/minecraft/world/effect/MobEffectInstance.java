// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
