// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public ItemStack[] m_43908_() {
        return items;
    }

    public boolean m_43947_() {
        return items.length == 0;
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty ingredient matches nothing here, while Minecraft's empty ingredient matches an
        // empty stack.
        return Arrays.stream(items).anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }
}
