/*
 * Checks the recipe tooltip hint and Ctrl-scroll cycling by posting tooltip and scroll events,
 * with recipes added to the test client level. Helpers build unregistered items, a 2x2 shaped and
 * a smelting recipe for one result, a container screen whose slot always yields a given stack, and
 * potions registered on first use. Screen.controlDown, CyclingRecipeTooltipHandler's index and
 * list and PotionBrewing's mix lists are static and shared, so tests set Ctrl explicitly and put
 * it back to false.
 */
package com.zentalor.totislib;

import static com.zentalor.totislib.api.tooltips.ZentalorRecipeTooltipType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zentalor.totislib.api.events.ZentalorTooltipEvent;
import com.zentalor.totislib.api.tooltips.CyclingRecipeTooltipHandler;
import com.zentalor.totislib.api.tooltips.IZentalorCustomBrewingRecipe;
import com.zentalor.totislib.server.utils.ZentalorTooltipRecipeUtil;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.commons.lang3.tuple.Triple;
import org.junit.jupiter.api.Test;

class TooltipTest {
    private static Item item() {
        // A fresh item each call, never registered, so no listener or recipe knows it unless the
        // test adds one.
        return new Item(new Item.Properties());
    }

    private static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Player and flag are null, so listeners see only the stack and the line list.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, lines, null));
        return lines;
    }

    private static int color(Component c) {
        return c.m_7383_().m_131135_().m_131265_();
    }

    /** Gives the level a 2x2 shaped recipe (top left slot empty) and a smelting recipe, both making result. */
    private static Item[] recipes(Level level, Item result) {
        Item[] in = {item(), item(), item(), item()};
        level.m_7465_().m_44024_(List.of(
                new SmeltingRecipe(new ResourceLocation("t:s"), "", CookingBookCategory.MISC, Ingredient.m_43929_(in[3]), new ItemStack(result), 0, 200),
                new ShapedRecipe(new ResourceLocation("t:c"), "", CraftingBookCategory.MISC, 2, 2,
                        NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.f_43901_, Ingredient.m_43929_(in[0]), Ingredient.m_43929_(in[1]), Ingredient.m_43929_(in[2])), new ItemStack(result))));
        return in;
    }

    private static boolean scroll(ItemStack hovered, double delta) {
        Screen screen = new AbstractContainerScreen<AbstractContainerMenu>(null, null, Component.m_237119_()) {
            {
                // The instance initializer fills f_97734_ with a Slot whose container function
                // ignores its argument and always gives hovered.
                f_97734_ = new Slot(slot -> hovered, 0, 0, 0);
            }
        };
        // True means a listener cancelled the scroll; false means it was left to the screen.
        return MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseScrolled.Pre(screen, 0, 0, delta));
    }

    private static Potion potion(String name) {
        ResourceLocation key = new ResourceLocation(name);
        // Registers only when the key is missing, so repeated calls across tests return the same
        // Potion.
        if (ForgeRegistries.POTIONS.getValue(key) == null) ForgeRegistries.POTIONS.register(key, new Potion());
        return ForgeRegistries.POTIONS.getValue(key);
    }

    @Test
    void registeredItemsGetAGradientHintWhileCtrlIsUp() throws Exception {
        TestHost.load();
        Item registered = item();
        // Only items passed to accept get the hint; a fresh item below gets nothing.
        MinecraftForge.EVENT_BUS.addListener((ZentalorTooltipEvent.AddTooltipRecipe event) -> event.accept(registered));
        Screen.controlDown = false;

        List<Component> lines = tooltip(new ItemStack(registered));
        assertEquals(1, lines.size());
        assertEquals("tooltip.control_for_recipe", lines.get(0).getString());
        List<Component> letters = lines.get(0).m_7360_();
        // The key is split into one sibling per character, and "tooltip.control_for_recipe" has
        // 26.
        assertEquals(26, letters.size());
        // #FF6B6B on the first letter, #FFD93D on the last, each channel moving evenly between.
        assertEquals(0xFF6B6B, color(letters.get(0)));
        // Letter 13 is 13/25 = 0.52 of the way: green 0x6B to 0xD9 gives 107 + 57 = 164 (0xA4),
        // blue 0x6B to 0x3D gives 107 - 24 = 83 (0x53), red stays 0xFF.
        assertEquals(0xFFA453, color(letters.get(13)));
        assertEquals(0xFFD93D, color(letters.get(25)));

        assertTrue(tooltip(new ItemStack(item())).isEmpty());
        Screen.controlDown = true;
        // With Ctrl down the hint is not added at all.
        assertTrue(tooltip(new ItemStack(registered)).isEmpty());
        // Reset because the flag is static and other tests read it.
        Screen.controlDown = false;
    }

    @Test
    void recipeLookupReadsTheLevelsRecipes() throws Exception {
        Level level = TestHost.client(false).f_91073_;
        Item result = item();
        Item[] in = recipes(level, result);
        ItemStack stack = new ItemStack(result);

        assertEquals(List.of(CRAFTING, SMELTING), CyclingRecipeTooltipHandler.getAvailableTooltipTypes(stack));
        ItemStack[] grid = ZentalorTooltipRecipeUtil.getCraftingRecipeAsArray(stack, level);
        // The 2x2 recipe fills the top-left of a 3x3 array row by row: its cells (0,0), (0,1),
        // (1,0), (1,1) go to indices 0, 1, 3, 4, and the empty top-left cell gives null at 0.
        assertNull(grid[0]);
        assertSame(in[0], grid[1].m_41720_());
        assertSame(in[1], grid[3].m_41720_());
        assertSame(in[2], grid[4].m_41720_());
        for (int i : new int[]{2, 5, 6, 7, 8}) assertNull(grid[i]);
        assertSame(in[3], ZentalorTooltipRecipeUtil.getSmeltingRecipeInput(stack, level).m_41720_());
        assertTrue(CyclingRecipeTooltipHandler.getAvailableTooltipTypes(new ItemStack(item())).isEmpty());

        // A custom brewing recipe counts only when all three parts are there.
        class Brewed extends Item implements IZentalorCustomBrewingRecipe {
            final boolean whole;

            Brewed(boolean whole) {
                super(new Item.Properties());
                this.whole = whole;
            }

            @Override
            public Triple<ItemStack, ItemStack, ItemStack> getCustomBrewingRecipe(ItemStack s) {
                return Triple.of(new ItemStack(in[0]), whole ? new ItemStack(in[1]) : null, s);
            }
        }
        assertEquals(List.of(BREWING), CyclingRecipeTooltipHandler.getAvailableTooltipTypes(new ItemStack(new Brewed(true))));
        // With the middle part null the item offers no recipe type.
        assertTrue(CyclingRecipeTooltipHandler.getAvailableTooltipTypes(new ItemStack(new Brewed(false))).isEmpty());
    }

    @Test
    void brewingLookupPrefersAWaterBaseAndWrapsTheIndex() throws Exception {
        Level level = TestHost.client(false).f_91073_;
        Potion water = potion("minecraft:water"), awkward = potion("minecraft:awkward"), swift = potion("totislib:swift");
        PotionBrewing.f_43494_.add(new PotionBrewing.Mix<>(ForgeRegistries.POTIONS, awkward, Ingredient.m_43929_(Items.f_42501_), swift));
        PotionBrewing.f_43494_.add(new PotionBrewing.Mix<>(ForgeRegistries.POTIONS, water, Ingredient.m_43929_(Items.f_42648_), swift));
        ItemStack target = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), swift);

        // Without an index the water-based mix is chosen, though the awkward mix was added first.
        ItemStack[] first = ZentalorTooltipRecipeUtil.getBrewingRecipeAsArray(target, level);
        assertSame(water, PotionUtils.m_43579_(first[0]));
        assertSame(Items.f_42648_, first[1].m_41720_());
        assertSame(swift, PotionUtils.m_43579_(first[2]));
        // Only the two real mixes count, so index 3 wraps to the second: the awkward base.
        ItemStack[] wrapped = ZentalorTooltipRecipeUtil.getBrewingRecipeAsArray(target, level, 3);
        // With water first and awkward second among the two mixes, 3 % 2 = 1 picks awkward.
        assertSame(awkward, PotionUtils.m_43579_(wrapped[0]));
        assertSame(Items.f_42501_, wrapped[1].m_41720_());
        // With the container mix, a splash potion is brewed from the plain one with gunpowder.
        PotionBrewing.f_43495_.add(new PotionBrewing.Mix<>(ForgeRegistries.ITEMS, Items.f_42589_, Ingredient.m_43929_(Items.f_42403_), Items.f_42736_));
        ItemStack[] splash = ZentalorTooltipRecipeUtil.getBrewingRecipeAsArray(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), swift), level);
        // The base is the plain-container stack carrying the same potion as the target.
        assertSame(Items.f_42589_, splash[0].m_41720_());
        assertSame(swift, PotionUtils.m_43579_(splash[0]));
        // An item with no mix gives null, not an empty array.
        assertNull(ZentalorTooltipRecipeUtil.getBrewingRecipeAsArray(new ItemStack(item()), level));
    }

    @Test
    void ctrlScrollCyclesTheRecipeTypes() throws Exception {
        Minecraft mc = TestHost.client(false);
        Item result = item();
        Item[] in = recipes(mc.f_91073_, result);
        ItemStack hovered = new ItemStack(result);
        Screen.controlDown = true;

        // Cleared so the check below shows that this scroll set lastPlayed, not an earlier one.
        mc.m_91106_().lastPlayed = null;
        // With two types each step flips the index: -1 from 0 gives 1, -1 again wraps to 0, and +1
        // wraps back to 1.
        assertTrue(scroll(hovered, -1));
        assertEquals(1, CyclingRecipeTooltipHandler.currentTooltipIndex);
        assertNotNull(mc.m_91106_().lastPlayed);
        assertTrue(scroll(hovered, -1));
        assertEquals(0, CyclingRecipeTooltipHandler.currentTooltipIndex);
        assertTrue(scroll(hovered, 1));
        assertEquals(1, CyclingRecipeTooltipHandler.currentTooltipIndex);
        assertEquals(List.of(CRAFTING, SMELTING), CyclingRecipeTooltipHandler.availableTooltips);

        // One type, an empty slot or Ctrl up: the scroll is left to the screen.
        mc.m_91106_().lastPlayed = null;
        Item single = item();
        // single has only a smelting recipe, so it has one type and the scroll is not taken.
        mc.f_91073_.m_7465_().m_44024_(List.of(new SmeltingRecipe(new ResourceLocation("t:x"), "", CookingBookCategory.MISC, Ingredient.m_43929_(in[0]), new ItemStack(single), 0, 200)));
        assertFalse(scroll(new ItemStack(single), -1));
        assertFalse(scroll(ItemStack.f_41583_, -1));
        assertNull(mc.m_91106_().lastPlayed);
        // hovered's recipes are added again so the last check fails only because Ctrl is up.
        recipes(mc.f_91073_, result);
        Screen.controlDown = false;
        assertFalse(scroll(hovered, -1));
        // A scroll left to the screen does not move the index.
        assertEquals(1, CyclingRecipeTooltipHandler.currentTooltipIndex);
    }
}
