// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.IForgeRegistry;

public class PotionBrewing {
    public static final List<Mix<Potion>> f_43494_ = new ArrayList<>();
    public static final List<Mix<Item>> f_43495_ = new ArrayList<>();

    public static ItemStack m_43529_(ItemStack ingredient, ItemStack base) {
        if (!base.m_41619_()) {
            Potion potion = PotionUtils.m_43579_(base);
            Item item = base.m_41720_();
            for (Mix<Item> mix : f_43495_) {
                if (mix.f_43532_.m_203334_() == item && mix.f_43533_.test(ingredient)) {
                    return PotionUtils.m_43549_(new ItemStack(mix.f_43534_), potion);
                }
            }
            for (Mix<Potion> mix : f_43494_) {
                if (mix.f_43532_.m_203334_() == potion && mix.f_43533_.test(ingredient)) {
                    return PotionUtils.m_43549_(new ItemStack(item), mix.f_43534_.m_203334_());
                }
            }
        }
        return base;
    }

    public static class Mix<T> {
        public final Holder.Reference<T> f_43532_;
        public final Ingredient f_43533_;
        public final Holder.Reference<T> f_43534_;

        public Mix(IForgeRegistry<T> registry, T from, Ingredient ingredient, T to) {
            this.f_43532_ = registry.getDelegateOrThrow(from);
            this.f_43533_ = ingredient;
            this.f_43534_ = registry.getDelegateOrThrow(to);
        }
    }
}
