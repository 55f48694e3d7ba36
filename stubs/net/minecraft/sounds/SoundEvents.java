// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11762_ = SoundEvent.m_262824_(new ResourceLocation("block.comparator.click"));
}
