// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;

    /**
     * Group and category are dropped here, while Minecraft's shaped recipe stores both.
     */
    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> recipeItems, ItemStack result) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
    }

    public int m_44220_() {
        return width;
    }

    public int m_44221_() {
        return height;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }
}
