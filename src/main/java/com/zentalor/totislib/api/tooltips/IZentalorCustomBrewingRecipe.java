/*
 * Items implement this to supply their own brewing recipe; the tooltip handler uses it only when
 * all three parts are non-null.
 */
package com.zentalor.totislib.api.tooltips;

import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.Triple;

public interface IZentalorCustomBrewingRecipe {
    Triple<ItemStack, ItemStack, ItemStack> getCustomBrewingRecipe(ItemStack stack);
}
