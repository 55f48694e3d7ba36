// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return ForgeRegistries.POTIONS.getValue(new ResourceLocation(tag == null ? "empty" : tag.m_128461_("Potion")));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // The key is written even for the empty potion, where Minecraft removes the Potion entry
        // instead.
        stack.m_41784_().m_128359_("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        return stack;
    }
}
