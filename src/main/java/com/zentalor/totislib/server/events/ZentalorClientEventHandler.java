/*
 * Connects vanilla and Forge client events to the library's own events. On each item tooltip it
 * posts an AddTooltipRecipe event to gather items. If the hovered stack matches one of them and
 * m_96637_ is false, it appends a gradient hint line. On creative inventory init it posts a
 * CreativeTabsAdditionsEvent and adds every button gathered there as a listener of the screen. The
 * other static handlers supply sample content (an animated tab icon, a tooltip image, recipe
 * items) and carry no @SubscribeEvent here.
 */
package com.zentalor.totislib.server.events;

import com.zentalor.totislib.api.events.CreativeTabsAdditionsEvent;
import com.zentalor.totislib.api.events.ZentalorTooltipEvent;
import com.zentalor.totislib.api.tabadditions.events.CreativeModeTabIconEvent;
import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetLogoButton;
import com.zentalor.totislib.server.ModItems;
import com.zentalor.totislib.server.utils.ZentalorAnimatedTexture;
import com.zentalor.totislib.server.utils.ZentalorTextUtils;
import com.zentalor.totislib.server.utils.ZentalorTexture;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge bus on the client only.
 */
@Mod.EventBusSubscriber(modid = "totislib", value = Dist.CLIENT)
public class ZentalorClientEventHandler {
    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event){
        // A fresh event is built and posted for every tooltip, so listeners register their items
        // again each time and nothing persists between tooltips.
        ZentalorTooltipEvent.AddTooltipRecipe recipeEvent = new ZentalorTooltipEvent.AddTooltipRecipe();
        MinecraftForge.EVENT_BUS.post(recipeEvent);

        recipeEvent.getRegisteredItems().forEach(item -> {
            // m_41746_ compares the hovered stack with a new single stack of each registered item.
            // An item registered twice, for example, adds the hint line twice.
            if (ItemStack.m_41746_(event.getItemStack(), new ItemStack(item)) && !Screen.m_96637_()) {
                event.getToolTip().add(ZentalorTextUtils.zentalorCustomGradientComponent(Component.m_237115_("tooltip.control_for_recipe"), "#FF6B6B", "#FFD93D", 100));
            }
        });
    }


    public static void addAnimatedTabIcon(CreativeModeTabIconEvent event) {
        ResourceLocation sheet = new ResourceLocation("totislib","textures/tab/animated/sheet.png");

        // Frames are detected down the sheet with 20 passed to addFramesVerticalAutoDetect, and
        // the animation is set to loop.
        ZentalorAnimatedTexture animatedTexture = new ZentalorAnimatedTexture.Builder()
                .addFramesVerticalAutoDetect(sheet, 20)
                .setLooping(true)
                .build();

        event.acceptAnimatedIcon(CreativeModeTabs.f_256797_, animatedTexture);
    }

    public static void addTooltipImage(ZentalorTooltipEvent.AddTooltipImage event) {
        ResourceLocation logo = new ResourceLocation("totislib","textures/tab/logo.png");
        int size = 1920;

        // Returns before building the texture when m_96638_ is false, so the image is offered only
        // while that check holds.
        if (!Screen.m_96638_()) return;

        // The 1920 value fills all four trailing arguments of setScalableSize, after the 112 by
        // 112 pair.
        event.accept(ModItems.MY_ITEM.get(), new ZentalorTexture(logo).setScalableSize(112,112,size,size,size,size));
    }

    public static void addTooltipRecipes(ZentalorTooltipEvent.AddTooltipRecipe event) {
        event.accept(ModItems.MY_ITEM.get());
        event.accept(Items.f_42415_);
    }

    @SubscribeEvent
    public static void renderTabAdditions(ScreenEvent.Init event) {
        // Only the creative inventory screen triggers the additions event; the screen's f_96543_
        // and f_96544_ values are passed along with it.
        if (!(event.getScreen() instanceof CreativeModeInventoryScreen screen)) return;

        int screenWidth = screen.f_96543_;
        int screenHeight = screen.f_96544_;

        CreativeTabsAdditionsEvent additionsEvent = new CreativeTabsAdditionsEvent(screen, screenWidth, screenHeight);
        MinecraftForge.EVENT_BUS.post(additionsEvent);

        registerAllButtons(additionsEvent.getTabs(), event);
    }

    private static void registerAllButtons(Map<CreativeModeTab, List<ZentalorWidgetLogoButton>> tabs, ScreenEvent.Init event) {
        // Buttons from all tabs are flattened in the map's iteration order and all added,
        // whichever tab is selected.
        tabs.values().stream()
                .flatMap(Collection::stream)
                .forEach(event::addListener);
    }
    /**
     * A tab missing from the map gives an empty list, not null.
     */
    private static List<ZentalorWidgetLogoButton> getButtonsForTab(Map<CreativeModeTab, List<ZentalorWidgetLogoButton>> tabs, CreativeModeTab tab) {
        return tabs.getOrDefault(tab, Collections.emptyList());
    }
}
