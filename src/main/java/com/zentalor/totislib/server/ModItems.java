/*
 * Declares the mod's item registry under the totislib namespace with one entry, my_item, and
 * attaches that registry to a given event bus.
 */
package com.zentalor.totislib.server;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "totislib");
    /**
     * The supplier runs when the registry fires, not when this class loads. Each MyItem is built
     * with m_41487_ applied to 1.
     */
    public static final RegistryObject<Item> MY_ITEM = ITEMS.register("my_item", () -> new MyItem(new Item.Properties().m_41487_(1)));

    /**
     * Must be called with the mod event bus, or my_item is never registered and MY_ITEM.get() has
     * nothing to return.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
