// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core.registries;

import java.util.Iterator;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    /**
     * This is null in this stub, unlike Minecraft's filled entity type registry.
     */
    public static final Registry<EntityType<?>> f_256780_ = null;
    public static final Registry<Potion> f_256980_ = new Registry<>() {
        @Override
        public ResourceLocation m_7981_(Potion value) {
            return ForgeRegistries.POTIONS.getKey(value);
        }

        @Override
        public Iterator<Potion> iterator() {
            return ForgeRegistries.POTIONS.getValues().iterator();
        }
    };
}
