/*
 * Collects icon choices in two separate maps keyed by tab: accept fills the static map and
 * acceptAnimatedIcon fills the animated one. A tab can therefore appear in both maps. Calling
 * either method again for the same tab replaces the earlier texture.
 */
package com.zentalor.totislib.api.tabadditions.events;

import com.zentalor.totislib.server.utils.ZentalorAnimatedTexture;
import com.zentalor.totislib.server.utils.ZentalorTexture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;

/**
 * Event which allows mods to give creative tabs a static or an animated icon.
 */
public class CreativeModeTabIconEvent extends Event {
    private final Map<CreativeModeTab, ZentalorTexture> tabs = new HashMap<>();
    private final Map<CreativeModeTab, ZentalorAnimatedTexture> animatedTabs = new HashMap<>();

    public void accept(CreativeModeTab tab, ZentalorTexture texture) {
        tabs.put(tab, texture);
    }

    public void acceptAnimatedIcon(CreativeModeTab tab, ZentalorAnimatedTexture texture) {
        animatedTabs.put(tab, texture);
    }

    /**
     * Both getters return the live maps rather than copies, so changes made through them show up
     * in the event itself.
     */
    public Map<CreativeModeTab, ZentalorTexture> getTabs() {
        return tabs;
    }

    public Map<CreativeModeTab, ZentalorAnimatedTexture> getAnimatedTabs() {
        return animatedTabs;
    }
}
