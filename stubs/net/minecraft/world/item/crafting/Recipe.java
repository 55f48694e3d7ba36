// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Has no matches or assemble methods, which Minecraft's Recipe requires of every recipe.
 */
public interface Recipe<C extends Container> {
    ItemStack m_8043_(RegistryAccess registryAccess);

    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122783_(Ingredient.f_43901_);
    }

    ResourceLocation m_6423_();
}
