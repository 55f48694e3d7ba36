/*
 * Client-side handler that works out which recipe tooltip kinds apply to an item and lets the
 * player cycle through them by scrolling. addAvailableZentalorRecipes asks
 * ZentalorTooltipRecipeUtil about each kind in a fixed order, and getAvailableTooltipTypes wraps
 * it. onMouseScrolled uses that list for the hovered slot to move currentTooltipIndex. The three
 * public static fields are shared state: the index only means something together with
 * availableTooltips and lastTooltipStack, and it is reset when the hovered item changes.
 */
package com.zentalor.totislib.api.tooltips;

import com.zentalor.totislib.server.utils.ZentalorTooltipRecipeUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Triple;

@Mod.EventBusSubscriber(modid = "totislib", value = Dist.CLIENT)
public class CyclingRecipeTooltipHandler {
    /**
     * Position in availableTooltips; stays 0 until a scroll over an item with two or more kinds.
     */
    public static int currentTooltipIndex = 0;
    public static ItemStack lastTooltipStack = ItemStack.f_41583_;
    public static List<ZentalorRecipeTooltipType> availableTooltips = new ArrayList<>();

    public static List<ZentalorRecipeTooltipType> getAvailableTooltipTypes(ItemStack stack) {
        List<ZentalorRecipeTooltipType> available = new ArrayList<>();
        // A null or empty stack gives a fresh empty list, never null.
        if (stack == null || stack.m_41619_()) return available;

        addAvailableZentalorRecipes(available, stack);
        return available;
    }

    /**
     * Returns null for a null or empty stack, for items not implementing
     * IZentalorCustomBrewingRecipe, or when the triple or any part of it is null.
     * getCustomBrewingRecipe is called up to four times here.
     */
    public static Triple<ItemStack, ItemStack, ItemStack> getCustomBrewingTooltip(ItemStack stack) {
        Minecraft mc = Minecraft.m_91087_();
        if (stack == null || stack.m_41619_()) return null;

        if (stack.m_41720_() instanceof IZentalorCustomBrewingRecipe customRecipe) {
            if (customRecipe.getCustomBrewingRecipe(stack) != null
                    && customRecipe.getCustomBrewingRecipe(stack).getLeft() != null
                    && customRecipe.getCustomBrewingRecipe(stack).getMiddle() != null
                    && customRecipe.getCustomBrewingRecipe(stack).getRight() != null) {

                return ZentalorTooltipRecipeUtil.getCustomBrewingRecipeAsArray(stack, mc.f_91073_);
            }
            return null;
        }
        return null;
    }

    /**
     * The append order sets the cycling order: crafting, smelting, brewing, blasting, campfire,
     * smoking, stonecutter, smithing table. A kind is added only when its lookup returns non-null.
     */
    private static void addAvailableZentalorRecipes(List<ZentalorRecipeTooltipType> available, ItemStack stack) {
        Minecraft mc = Minecraft.m_91087_();

        ItemStack[] craftingRecipe = ZentalorTooltipRecipeUtil.getCraftingRecipeAsArray(stack, mc.f_91073_);
        if (craftingRecipe != null) available.add(ZentalorRecipeTooltipType.CRAFTING);

        ItemStack smeltingInput = ZentalorTooltipRecipeUtil.getSmeltingRecipeInput(stack, mc.f_91073_);
        if (smeltingInput != null) available.add(ZentalorRecipeTooltipType.SMELTING);

        ItemStack[] brewingInput;
        // Custom brewing from the item wins over the vanilla lookup; in that branch brewingInput
        // is always a non-null array, so BREWING is always added.
        if (getCustomBrewingTooltip(stack) != null) {
            Triple<ItemStack, ItemStack, ItemStack> customBrewingRecipe = ZentalorTooltipRecipeUtil.getCustomBrewingRecipeAsArray(stack, mc.f_91073_);
            brewingInput = new ItemStack[]{customBrewingRecipe.getLeft(), customBrewingRecipe.getMiddle(), customBrewingRecipe.getRight()};
        } else {
            brewingInput = ZentalorTooltipRecipeUtil.getBrewingRecipeAsArray(stack, mc.f_91073_);
        }
        if (brewingInput != null) available.add(ZentalorRecipeTooltipType.BREWING);

        ItemStack blastingInput = ZentalorTooltipRecipeUtil.getBlastingRecipeAsArray(stack, mc.f_91073_);
        if (blastingInput != null) available.add(ZentalorRecipeTooltipType.BLASTING);

        ItemStack campfireInput = ZentalorTooltipRecipeUtil.getCampfireRecipeAsArray(stack, mc.f_91073_);
        if (campfireInput != null) available.add(ZentalorRecipeTooltipType.CAMPFIRE);

        ItemStack smokingInput = ZentalorTooltipRecipeUtil.getSmokingRecipeAsArray(stack, mc.f_91073_);
        if (smokingInput != null) available.add(ZentalorRecipeTooltipType.SMOKING);

        ItemStack stonecutterInput = ZentalorTooltipRecipeUtil.getStonecutterRecipeAsArray(stack, mc.f_91073_);
        if (stonecutterInput != null) available.add(ZentalorRecipeTooltipType.STONECUTTER);

        ItemStack[] smithingTableInput = ZentalorTooltipRecipeUtil.getSmithingRecipeAsArray(stack, mc.f_91073_);
        if (smithingTableInput != null) available.add(ZentalorRecipeTooltipType.SMITHING_TABLE);
    }

    /**
     * Falls back to the empty-stack constant when the screen has no slots, nothing is under the
     * mouse, or the slot fails its m_6657_ check.
     */
    private static ItemStack getHoveredItemStack(Screen screen) {
        if (screen instanceof AbstractContainerScreen<?> containerScreen) {
            Slot hoveredSlot = containerScreen.getSlotUnderMouse();
            if (hoveredSlot != null && hoveredSlot.m_6657_()) {
                return hoveredSlot.m_7993_();
            }
        }
        return ItemStack.f_41583_;
    }

    @SubscribeEvent
    public static void onMouseScrolled(ScreenEvent.MouseScrolled.Pre event) {
        // Nothing happens unless the static Screen check passes; the event then reaches the screen
        // unchanged.
        if(Screen.m_96637_()){
            ItemStack hoveredStack = getHoveredItemStack(event.getScreen());
            if (hoveredStack == null || hoveredStack.m_41619_()) return;

            List<ZentalorRecipeTooltipType> available = getAvailableTooltipTypes(hoveredStack);
            // With zero or one kind there is nothing to cycle, so the index stays where it is and
            // the scroll goes through to the screen.
            if (available.size() > 1) {
                // A different item restarts at index 0 before the step below, so the first scroll
                // on a new item lands on index 1 or on the last kind.
                if (!ItemStack.m_41746_(hoveredStack, lastTooltipStack)) {
                    currentTooltipIndex = 0;
                    lastTooltipStack = hoveredStack.m_41777_();
                    availableTooltips = available;
                }

                Minecraft mc = Minecraft.m_91087_();
                if (event.getScrollDelta() > 0) {
                    // Adding the size before the modulo keeps the result non-negative: with 3
                    // kinds and index 0, scrolling up gives (0 - 1 + 3) % 3 = 2, while scrolling
                    // down from 2 gives (2 + 1) % 3 = 0.
                    currentTooltipIndex = (currentTooltipIndex - 1 + available.size()) % available.size();
                } else {
                    currentTooltipIndex = (currentTooltipIndex + 1) % available.size();
                }
                mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11762_, 1.5f, 1.0f));
                availableTooltips = available;

                // Cancelling keeps the screen from also acting on this scroll.
                event.setCanceled(true);
            }


        }
    }
}
