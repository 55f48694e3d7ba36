// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>();

    static {
        // Only this potion is preloaded here, whereas Forge's registry holds every potion.
        POTIONS.register(new ResourceLocation("empty"), new Potion());
    }
}
