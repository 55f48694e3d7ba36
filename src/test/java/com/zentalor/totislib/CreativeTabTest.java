/*
 * Checks two client-side features by posting Forge events directly: buttons added per creative tab
 * when the creative inventory screen gets Init, and tab icons gathered through
 * CreativeModeTabIconEvent when BuildContents is posted. The button test places one social-media
 * button on TOOLS and one on FOOD, then switches f_98507_ between the tabs to see which button
 * answers m_6375_ and which URI Util.OS records. The icon test steps animated textures through
 * partial ticks that add up inside each texture, so the order of its frameTop calls is part of
 * what it checks.
 */
package com.zentalor.totislib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.api.SocialMedia;
import com.zentalor.totislib.api.SocialMediaButtons;
import com.zentalor.totislib.api.events.CreativeTabsAdditionsEvent;
import com.zentalor.totislib.api.tabadditions.events.CreativeModeTabIconEvent;
import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetLogoButton;
import com.zentalor.totislib.server.events.ZentalorClientEventHandler;
import com.zentalor.totislib.server.utils.ZentalorAnimatedTexture;
import com.zentalor.totislib.server.utils.ZentalorTexture;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.Util;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;

class CreativeTabTest {
    private static final CreativeModeTab TOOLS = new CreativeModeTab(Component.m_237113_("Tools"));
    private static final CreativeModeTab FOOD = new CreativeModeTab(Component.m_237113_("Food"));

    /** Posts Init for the screen as Forge does; returns what the mod added to it. */
    private static List<GuiEventListener> init(Screen screen) {
        // Collects each widget handed to the Init event's adder; a screen the mod does not handle
        // leaves this list empty.
        List<GuiEventListener> added = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init(screen, added::add));
        return added;
    }

    @Test
    void tabButtonsJoinTheCreativeScreenAndWorkOnlyOnTheirTab() throws Exception {
        TestHost.client(false);
        MinecraftForge.EVENT_BUS.addListener((CreativeTabsAdditionsEvent event) -> {
            event.registerButtonsForTab(TOOLS, List.of(SocialMediaButtons.createSocialMediaButton(SocialMedia.DISCORD,
                    event.getScreen(), "Tools", event.getDimensions(), 10, -20, "https://discord.example")));
            event.registerButtonsForTab(FOOD, List.of(SocialMediaButtons.createSocialMediaButton(SocialMedia.YOUTUBE,
                    event.getScreen(), "Food", event.getDimensions(), 40, -20, "https://youtube.example")));
        });
        CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen();
        screen.f_96543_ = 175;
        screen.f_96544_ = 100;
        List<GuiEventListener> added = init(screen);
        assertEquals(2, added.size());
        // The tools button is picked out by its x, 88 + 10 = 98, so the test does not depend on
        // the order in which the two buttons were added.
        ZentalorWidgetLogoButton tools = (ZentalorWidgetLogoButton) added.stream()
                .filter(b -> ((ZentalorWidgetLogoButton) b).m_252754_() == 98).findFirst().orElseThrow();
        ZentalorWidgetLogoButton food = (ZentalorWidgetLogoButton) added.get(1 - added.indexOf(tools));
        // Odd width 175 is centred at 88, height 100 at 50.
        assertEquals(30, tools.m_252907_());
        // The food button sits at 88 + 40 = 128 on the same row, y = 50 - 20 = 30.
        assertEquals(128, food.m_252754_());
        assertTrue(init(new Screen(Component.m_237119_()) { }).isEmpty());

        PoseStack pose = new PoseStack();
        Util.OS os = Util.m_137581_();
        // Cleared so the null check below sees only URIs opened in this test, not ones left on the
        // shared OS object.
        os.lastOpenedUri = null;
        CreativeModeInventoryScreen.f_98507_ = TOOLS;
        // Each button goes through m_87963_ after f_98507_ changes and before f_93623_ or m_6375_
        // is checked; the expected results depend on that call having seen the current tab.
        tools.m_87963_(pose, 0, 0, 1);
        food.m_87963_(pose, 0, 0, 1);
        assertTrue(tools.f_93623_);
        assertFalse(food.f_93623_);
        tools.m_93692_(true);
        tools.m_87963_(pose, 0, 0, 1);
        assertFalse(tools.m_274382_());
        // Each point is two pixels inside a button's corner: (130, 32) for food at (128, 30),
        // (100, 32) for tools at (98, 30); while TOOLS is set the food button refuses and opens
        // nothing.
        assertFalse(food.m_6375_(130, 32, 0));
        assertNull(os.lastOpenedUri);
        assertTrue(tools.m_6375_(100, 32, 0));
        assertEquals("https://discord.example", os.lastOpenedUri);

        CreativeModeInventoryScreen.f_98507_ = FOOD;
        tools.m_87963_(pose, 0, 0, 1);
        food.m_87963_(pose, 0, 0, 1);
        assertFalse(tools.m_6375_(100, 32, 0));
        assertTrue(food.m_6375_(130, 32, 0));
        assertEquals("https://youtube.example", os.lastOpenedUri);
    }

    /** Renders with the partial tick given; returns the frame's top edge in the sheet. */
    private static int frameTop(ZentalorAnimatedTexture texture, float partialTick) {
        // A one-slot array carries the frame out of the callback, since locals a lambda captures
        // must be effectively final.
        ZentalorTexture[] frame = new ZentalorTexture[1];
        texture.render(new PoseStack(), 5, 7, partialTick, (f, x, y) -> {
            assertEquals(5, x);
            assertEquals(7, y);
            frame[0] = f;
        });
        return frame[0].getTextureOffsetY();
    }

    @Test
    void iconListenersFillTheIconEventOnBuildContents() throws Exception {
        TestHost.load();
        ZentalorTexture logo = new ZentalorTexture(new ResourceLocation("totislib", "textures/tab/logo.png"), 16);
        CreativeModeTabIconEvent[] posted = new CreativeModeTabIconEvent[1];
        MinecraftForge.EVENT_BUS.addListener(ZentalorClientEventHandler::addAnimatedTabIcon);
        MinecraftForge.EVENT_BUS.addListener((CreativeModeTabIconEvent event) -> {
            event.accept(TOOLS, logo);
            posted[0] = event;
        });
        // Posting BuildContents on the mod bus is what brings CreativeModeTabIconEvent to the two
        // listeners above and fills posted.
        FMLJavaModLoadingContext.get().getModEventBus().post(new CreativeModeTabEvent.BuildContents());
        assertEquals(Map.of(TOOLS, logo), posted[0].getTabs());
        assertEquals(1, posted[0].getAnimatedTabs().size());

        // addAnimatedTabIcon cuts sheet.png (16x64) into four 16x16 frames shown 20 ticks each, looping.
        ZentalorAnimatedTexture looping = posted[0].getAnimatedTabs().get(CreativeModeTabs.f_256797_);
        ZentalorTexture[] first = new ZentalorTexture[1];
        looping.render(new PoseStack(), 0, 0, 0, (f, x, y) -> first[0] = f);
        assertArrayEquals(new int[] {0, 16, 16, 16, 16, 64}, new int[] {first[0].getTextureOffsetY(),
                first[0].getTextureU(), first[0].getTextureV(), first[0].getTextureWidth(),
                first[0].getScaledTextureHeight(), first[0].getTextureHeight()});
        // Partial ticks add up inside the texture: 0 then 19 totals 19 (frame 0, top 0), +1 gives
        // 20 (frame 1, top 16), +45 gives 65 (frame 3, top 48), and +15 gives 80, which wraps to
        // frame 0.
        assertEquals(0, frameTop(looping, 19));
        assertEquals(16, frameTop(looping, 1));
        assertEquals(48, frameTop(looping, 45));
        assertEquals(0, frameTop(looping, 15));

        ZentalorAnimatedTexture once = new ZentalorAnimatedTexture.Builder()
                .addFramesVerticalAutoDetect(new ResourceLocation("totislib", "textures/tab/animated/sheet.png"), 2)
                .build();
        // Built with 2, the expected tops fit two ticks a frame: 5 ticks is frame 2 (top 32), 7 is
        // frame 3 (top 48), and 37 stays on frame 3 rather than wrapping like the looping texture.
        assertEquals(32, frameTop(once, 5));
        assertEquals(48, frameTop(once, 2));
        assertEquals(48, frameTop(once, 30));
    }
}
