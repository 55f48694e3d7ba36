/*
 * Two event variants collect item registrations: AddTooltipRecipe gathers items in a list, and
 * AddTooltipImage maps each item to a texture that can be queried.
 */
package com.zentalor.totislib.api.events;

import com.zentalor.totislib.server.utils.ZentalorTexture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

/**
 * Event which allows mods to register items for tooltip recipes and tooltip images.
 */
public class ZentalorTooltipEvent extends Event {

    public static class AddTooltipRecipe extends ZentalorTooltipEvent {
        /**
         * A list, so it keeps registration order and keeps duplicates if an item is accepted
         * twice.
         */
        private final List<Item> registeredItems = new ArrayList<>();

        public void accept(Item item) {
            registeredItems.add(item);
        }

        public List<Item> getRegisteredItems() {
            return registeredItems;
        }
    }

    public static class AddTooltipImage extends ZentalorTooltipEvent {
        /**
         * A second accept for the same item replaces its texture, and isItemRegistered checks keys
         * only.
         */
        private final Map<Item, ZentalorTexture> registeredItems = new HashMap<>();

        public void accept(Item item, ZentalorTexture texture) {
            registeredItems.put(item, texture);
        }

        public Map<Item, ZentalorTexture> getRegisteredItems() {
            return registeredItems;
        }

        public boolean isItemRegistered(Item item) {
            return registeredItems.containsKey(item);
        }
    }
}
