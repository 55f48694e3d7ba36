// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class StonecutterRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;

    /**
     * The group is dropped here, while Minecraft's stonecutter recipe keeps it.
     */
    public StonecutterRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122783_(Ingredient.f_43901_, ingredient);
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
