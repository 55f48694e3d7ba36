/*
 * An event that lets handlers attach lists of logo buttons to creative mode tabs while carrying
 * the creative inventory screen and its size. Handlers call registerButtonsForTab or accept, which
 * write into one shared map that getTabs returns. ScreenDimensions turns the width and height into
 * positions measured from the screen centre.
 */
package com.zentalor.totislib.api.events;

import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetLogoButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;

/**
 * Event which allows mods to add creative tab buttons
 */
public class CreativeTabsAdditionsEvent extends Event {
    /**
     * Keyed by tab, so registering a second list for the same tab replaces the first rather than
     * adding to it; the list reference is stored as given.
     */
    private final Map<CreativeModeTab, List<ZentalorWidgetLogoButton>> tabs = new HashMap<>();
    private final CreativeModeInventoryScreen screen;
    private final ScreenDimensions dimensions;

    public CreativeTabsAdditionsEvent(CreativeModeInventoryScreen screen, int width, int height) {
        this.screen = screen;
        this.dimensions = new ScreenDimensions(width, height);
    }

    public CreativeModeInventoryScreen getScreen() {
        return screen;
    }

    public ScreenDimensions getDimensions() {
        return dimensions;
    }

    public void registerButtonsForTab(CreativeModeTab tab, List<ZentalorWidgetLogoButton> buttons) {
        tab.m_40786_().getString();
        accept(tab, buttons);
    }

    public void accept(CreativeModeTab tab, List<ZentalorWidgetLogoButton> buttons) {
        tabs.put(tab, buttons);
    }

    public Map<CreativeModeTab, List<ZentalorWidgetLogoButton>> getTabs() {
        return tabs;
    }

    public static class ScreenDimensions {
        private final int width;
        private final int height;

        public ScreenDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * The offset is added to the rounded centre, so width 100 with offset -20 gives 50 - 20 =
         * 30.
         */
        public int calculateOffsetX(int offset) {
            return (getCenterX() + offset);
        }

        public int calculateOffsetY(int offset) {
            return (getCenterY() + offset);
        }

        private int getCenterX() {
            // Odd sizes are rounded up before halving, so the centre leans right or down: width 7
            // gives 8 / 2 = 4, while width 6 gives 3.
            int width = (this.width % 2 == 0) ? this.width : this.width + 1;
            return width / 2;
        }

        private int getCenterY() {
            int height = (this.height % 2 == 0) ? this.height : this.height + 1;
            return height / 2;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
