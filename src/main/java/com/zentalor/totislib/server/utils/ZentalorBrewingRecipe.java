/*
 * Defines one Forge brewing recipe: a stack whose potion matches input, paired with the ingredient
 * item, yields a stack of the same item carrying the output potion.
 */
package com.zentalor.totislib.server.utils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class ZentalorBrewingRecipe implements IBrewingRecipe {
    private final Potion input;
    private final Item ingredient;
    private final Potion output;

    public ZentalorBrewingRecipe(Potion input, Item ingredient, Potion output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public boolean isInput(ItemStack itemStack) {
        return PotionUtils.m_43579_(itemStack) == this.input;
    }

    @Override
    public boolean isIngredient(ItemStack itemStack) {
        return itemStack.m_41720_() == this.ingredient;
    }

    /**
     * Both stacks are checked again here, so it can be called directly. A match builds a new
     * one-item stack of the input's item with a fresh CompoundTag, so count and any other tag data
     * are not carried over. A mismatch returns ItemStack.f_41583_.
     */
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (isInput(input) && isIngredient(ingredient)) {
            ItemStack newInput = new ItemStack(input.m_41720_());
            newInput.m_41751_(new CompoundTag());
            PotionUtils.m_43549_(newInput, this.output);
            return newInput;
        }
        return ItemStack.f_41583_;
    }
}
