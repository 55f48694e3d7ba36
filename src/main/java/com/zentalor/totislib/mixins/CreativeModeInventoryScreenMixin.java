/*
 * Replaces CreativeModeInventoryScreen's renderTabButton: the vanilla body is cancelled at its
 * head, and the tab background and icon are drawn here. A tab implementing CreativeModeTabAccessor
 * can show an animated icon, a static texture region or a fallback texture. Other tabs, and
 * accessor tabs with neither icon, draw their m_40787_ item stack. The pose stack is pushed before
 * the icon and popped at the end, so the 100 z-translation applies only to the icon.
 */
package com.zentalor.totislib.mixins;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.api.tabadditions.CreativeModeTabAccessor;
import com.zentalor.totislib.server.utils.ZentalorAnimatedTexture;
import com.zentalor.totislib.server.utils.ZentalorScreenRenderUtils;
import com.zentalor.totislib.server.utils.ZentalorTexture;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.CreativeTabsScreenPage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeModeInventoryScreenMixin extends EffectRenderingInventoryScreen<CreativeModeInventoryScreen.ItemPickerMenu>
{
	@Shadow private CreativeTabsScreenPage currentPage;

	public CreativeModeInventoryScreenMixin(CreativeModeInventoryScreen.ItemPickerMenu pMenu, Inventory pPlayerInventory, Component pTitle)
	{
		super(pMenu, pPlayerInventory, pTitle);
	}

	@Shadow
	protected abstract int m_258094_(CreativeModeTab tab);

	/**
	 * Custom CreativeModeTab icons and support for animated icons in the GUI screen.
	 */
	@Inject(method = "renderTabButton", at = @At("HEAD"), cancellable = true)
	public void renderTabButton(PoseStack pPoseStack, CreativeModeTab pCreativeModeTab, CallbackInfo ci)
	{
		// Cancelling first means the vanilla body never runs for any tab, so everything it drew
		// must be drawn below.
		ci.cancel();

		boolean isSelected = pCreativeModeTab == CreativeModeInventoryScreen.f_98507_;
		boolean isTop = currentPage.isTop(pCreativeModeTab);
		int column = currentPage.getColumn(pCreativeModeTab);
		// The background sprite is 26 px per column, and v adds 32 for the selected tab and 64 for
		// the bottom row. A selected bottom tab in column 2 samples u 52, v 96.
		int columnOffset = column * 26;
		int vOffset = 0;
		int x = this.f_97735_ + this.m_258094_(pCreativeModeTab);
		int y = this.f_97736_;
		int tabHeight = 32;

		if (isSelected)
		{
			vOffset += 32;
		}

		if (isTop)
		{
			// Top tabs sit 28 px above f_97736_, and bottom tabs start f_97727_ - 4 below it.
			y -= 28;
		}
		else
		{
			vOffset += 64;
			y += this.f_97727_ - 4;
		}

		RenderSystem.m_69478_();
		this.m_93228_(pPoseStack, x, y, columnOffset, vOffset, 26, tabHeight);
		pPoseStack.m_85836_();
		// The z push lifts the icon above the tab background.
		pPoseStack.m_252880_(0.0F, 0.0F, 100.0F);
		x += 5;
		// The icon is inset 5 px from the left and 9 px down on top tabs, or 7 px down on bottom
		// tabs.
		y += 8 + (isTop ? 1 : -1);
		ItemStack itemstack = pCreativeModeTab.m_40787_();
		int iconSize = 16;

		if (pCreativeModeTab instanceof CreativeModeTabAccessor accessor)
		{
			ZentalorTexture icon = accessor.getIcon();
			ZentalorAnimatedTexture animIcon = accessor.getAnimatedIcon();
			// An animated icon wins over a static one. Each frame is bound and drawn at 16x16 at
			// the position the callback receives.
			if (animIcon != null)
			{
				animIcon.render(pPoseStack, x, y, this.f_96541_.m_91297_(), (currFrame, x1, y1) ->
						{
							ZentalorScreenRenderUtils.bindTexture(currFrame.getTexture());
							ZentalorScreenRenderUtils.drawTexture(pPoseStack, x1, y1, iconSize, iconSize, currFrame.getTextureOffsetX(), currFrame.getTextureOffsetY(), currFrame.getTextureU(), currFrame.getTextureV(), currFrame.getTextureWidth(), currFrame.getTextureHeight());
						}
				);
			}
			else if (icon != null && icon.getTexture() != null)
			{
				// All four of u, v, width and height must differ from -1. Any -1 falls back to
				// bad_texture.png, drawn as a 1080x1080 region scaled to 16x16.
				if ((icon.getTextureU() != -1 && icon.getTextureV() != -1 && icon.getTextureWidth() != -1 && icon.getTextureHeight() != -1))
				{
					ZentalorScreenRenderUtils.bindTexture(icon.getTexture());
					ZentalorScreenRenderUtils.drawTexture(pPoseStack, x, y, iconSize, iconSize, icon.getTextureOffsetX(), icon.getTextureOffsetY(), icon.getTextureU(), icon.getTextureV(), icon.getTextureWidth(), icon.getTextureHeight());
				}
				else
				{
					ZentalorScreenRenderUtils.bindTexture(new ResourceLocation("totislib", "textures/tab/bad_texture.png"));
					ZentalorScreenRenderUtils.drawTexture(pPoseStack, x, y, iconSize, iconSize, 0, 0, 1080, 1080, 1080, 1080);
				}
			}
			else
			{
				// An accessor tab with neither icon falls back to the item stack, like tabs
				// without the accessor.
				this.f_96542_.m_274369_(pPoseStack, itemstack, x, y);
				this.f_96542_.m_274412_(pPoseStack, this.f_96547_, itemstack, x, y);
			}

		}
		else
		{
			this.f_96542_.m_274369_(pPoseStack, itemstack, x, y);
			this.f_96542_.m_274412_(pPoseStack, this.f_96547_, itemstack, x, y);
		}

		// Pops the pose pushed before the icon, on every branch.
		pPoseStack.m_85849_();
	}
}
