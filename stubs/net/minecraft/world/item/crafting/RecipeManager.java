// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public Collection<Recipe<?>> m_44051_() {
        return recipes;
    }

    public void m_44024_(Iterable<Recipe<?>> newRecipes) {
        recipes.clear();
        newRecipes.forEach(recipes::add);
    }
}
