/*
 * During creative tab content building, posts a CreativeModeTabIconEvent on the Forge bus. It then
 * writes the static and animated icons that listeners supplied onto each tab through
 * CreativeModeTabAccessor.
 */
package com.zentalor.totislib.server.events;

import com.zentalor.totislib.api.tabadditions.CreativeModeTabAccessor;
import com.zentalor.totislib.api.tabadditions.events.CreativeModeTabIconEvent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "totislib", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZentalorCommonModEvents {
    @SubscribeEvent
    public static void registerCreativeModeTabs(CreativeModeTabEvent.BuildContents event) {
        CreativeModeTabIconEvent iconEvent = new CreativeModeTabIconEvent();
        MinecraftForge.EVENT_BUS.post(iconEvent);

        iconEvent.getTabs().forEach((tab, icon) -> {
            // Tabs that do not implement the accessor are skipped silently. Static icons are
            // applied before animated ones, and a tab found in both maps has both setters called.
            if (tab instanceof CreativeModeTabAccessor accessor) {
                accessor.setIcon(icon);
            }
        });

        iconEvent.getAnimatedTabs().forEach((tab, icon) -> {
            if (tab instanceof CreativeModeTabAccessor accessor) {
                accessor.setAnimatedIcon(icon);
            }
        });
    }
}
