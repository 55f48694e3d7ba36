// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    public Potion(MobEffectInstance... effects) {
    }
}
