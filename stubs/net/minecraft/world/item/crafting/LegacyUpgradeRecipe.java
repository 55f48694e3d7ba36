// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LegacyUpgradeRecipe implements SmithingRecipe {
    private final ResourceLocation id;
    public final Ingredient f_265911_;
    public final Ingredient f_265910_;
    private final ItemStack result;

    public LegacyUpgradeRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
        this.id = id;
        this.f_265911_ = base;
        this.f_265910_ = addition;
        this.result = result;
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
