/*
 * On client screen init, when the opened screen is the creative inventory, posts a
 * CreativeTabsAdditionsEvent carrying the screen and two of its dimensions, then attaches every
 * button held in the shared tabs map to that screen. Because the post happens first, buttons that
 * handlers put into the map during it are attached in the same init.
 */
package com.zentalor.totislib.server.events;

import com.zentalor.totislib.api.events.CreativeTabsAdditionsEvent;
import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetLogoButton;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "totislib", value = Dist.CLIENT)
public class CreativeTabAdditionsRenderingHelper {

    /**
     * Shared static state read on every creative-screen init; any code may add to it.
     */
    public static Map<CreativeModeTab, List<ZentalorWidgetLogoButton>> tabs = new HashMap<>();

    @SubscribeEvent
    public static void renderTabAdditions(ScreenEvent.Init event) {
        if (event.getScreen() instanceof CreativeModeInventoryScreen screen) {
            final int screenWidth = screen.f_96543_;
            final int screenHeight = screen.f_96544_;

            MinecraftForge.EVENT_BUS.post(new CreativeTabsAdditionsEvent(screen, screenWidth, screenHeight));

            registerAllButtons(event);
        }
    }

    // Adds the buttons of every tab to the screen being initialised
    private static void registerAllButtons(ScreenEvent.Init event) {
        // Buttons of every tab are attached, not just the selected tab's ones.
        tabs.values().stream()
                .flatMap(Collection::stream)
                .forEach(event::addListener);
    }

    private static List<ZentalorWidgetLogoButton> getButtonsForTab(CreativeModeTab tab) {
        // Yields an empty list, not null, for a tab with no entry.
        return tabs.getOrDefault(tab, Collections.emptyList());
    }

}
