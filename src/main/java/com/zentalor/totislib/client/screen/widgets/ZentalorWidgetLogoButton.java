/*
 * A creative inventory button that checks on every draw whether the screen's selected tab string
 * equals tabID. While it matches, the button is enabled, fades its alpha in, picks normal or
 * hovered texture coordinates and shows its tooltip. Otherwise it is disabled and its fade is
 * reset. Presses go to an OnButtonPress callback, which Builder assembles from chained setters or,
 * through openUrl, from a URL.
 */
package com.zentalor.totislib.client.screen.widgets;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A 22x22 textured button that is drawn and active only while the creative tab matching tabID
 * is selected.
 */
public class ZentalorWidgetLogoButton extends AbstractButton {

	private final ZentalorWidgetLogoButton.OnButtonPress onButtonPress;
	private final ResourceLocation texture;
	private static int buttonWidth=22;
	private static int buttonHeight=22;
	/**
	 * Opacity as a percent from 0 to 100, divided by 100 when set as the shader colour alpha.
	 */
	private float buttonAlpha;
	private CreativeModeInventoryScreen screen;
	private int u;
	private int v;
	private int hoveredU;
	private int hoveredV;
	private String tabID;
	private Component tooltip;

	public ZentalorWidgetLogoButton( Component tooltip, ResourceLocation texture, CreativeModeInventoryScreen screen, String tabID, int x, int y, int u, int v, int hoveredU, int hoveredV, OnButtonPress onPress) {
		super(x, y, buttonWidth, buttonHeight, Component.m_237113_(""));
		this.screen = screen;
		this.tabID = tabID;
		this.onButtonPress = onPress;
		this.u = u;
		this.v = v;
		this.hoveredU = hoveredU;
		this.hoveredV = hoveredV;
		this.texture = texture;
		this.tooltip = tooltip;
	}

	private boolean mouseOverButton(int pMouseX, int pMouseY) {
		// The right and bottom edges are exclusive.
		return pMouseX >= this.m_252754_() && pMouseX < this.m_252754_() + this.f_93618_ && pMouseY >= this.m_252907_() && pMouseY < this.m_252907_() +this.f_93619_;
	}

	@Override
	public void m_87963_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {

		// Only shown while the creative tab with the configured ID is selected
		if(screen.f_98507_.m_40786_().getString().equals(tabID)) {
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			RenderSystem.m_157456_(0, this.texture);
			// f_93623_ is set on every draw, here and in the else branch, so it follows the tab
			// match of the most recent frame.
			this.f_93623_ = true;
			calculateButtonAlpha();
			// f_93622_ is overwritten from mouseOverButton on every draw and picks between the
			// normal and hovered texture coordinates.
			this.f_93622_ = mouseOverButton(pMouseX, pMouseY);
			RenderSystem.m_69478_();
			RenderSystem.m_69453_();
			RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, buttonAlpha/100);
			this.m_93228_(pPoseStack,this.m_252754_(),this.m_252907_(), this.f_93622_ ? hoveredU: u , this.f_93622_ ? hoveredV : v, f_93618_,f_93619_);
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
			if(mouseOverButton(pMouseX, pMouseY) && tooltip != null) {
				screen.m_169388_(pPoseStack, Arrays.asList(tooltip), Optional.empty(), pMouseX, pMouseY);
			}
		} else {
			// Leaving the tab resets the fade to 10, so each return to the tab fades in again from
			// 10 percent.
			setButtonAlphaToStart();
			this.f_93623_ = false;
		}
	}

	public void setButtonAlphaToStart() {
		this.buttonAlpha=10;
	}

	@Override
	public void m_5691_() {
		// There is no null check here. A Builder that got neither onPress nor openUrl passes a
		// null callback, and pressing would then throw.
		onButtonPress.onPress(this);
	}
	
	@OnlyIn(Dist.CLIENT)
	public interface OnButtonPress {
		void onPress(ZentalorWidgetLogoButton button);
	}
	
	@Override
	protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
		this.m_168802_(pNarrationElementOutput);
	}

	private void calculateButtonAlpha() {

		// Each draw on the matching tab adds 2, capped at 100. From the reset value 10 it reaches
		// full opacity after 45 draws, and from the initial 0 after 50.
		if (buttonAlpha < 100)
			if (buttonAlpha+2 <= 100)
				buttonAlpha += 2;
			else
				buttonAlpha = 100;
	}
	
	public static class TextureUV {
		private int u;
		private int v;
		private int hoveredU;
		private int hoveredV;
		
		public TextureUV(int u, int v, int hoveredU, int hoveredV) {
			this.u = u;
			this.v = v;
			this.hoveredU = hoveredU;
			this.hoveredV = hoveredV;
		}

		public int getU() {
			return u;
		}

		public int getV() {
			return v;
		}

		public int getHoveredU() {
			return hoveredU;
		}

		public int getHoveredV() {
			return hoveredV;
		}
		
	}
	
	public static class Builder {
		private ResourceLocation texture;
		private CreativeModeInventoryScreen screen;
		private String tabID;
		private int x;
		private int y;
		private int u;
		private int v;
		private int hoveredU;
		private int hoveredV;
		private OnButtonPress onPress;
		private Component tooltip;
		
		public Builder texture(ResourceLocation texture) {
			this.texture = texture;
			return this;
		}
		
		public Builder screen(CreativeModeInventoryScreen screen) {
			this.screen = screen;
			return this;
		}
		
		/**
		 * Sets the tooltip shown on hover; a null tooltip shows none.
		 */
		public Builder mediaName(Component tooltip) {
			this.tooltip = tooltip;
			return this;
		}
		
		public Builder tabID(String tabID) 
		{
			this.tabID = tabID;
			return this;
		}
		
		public Builder position(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}
		
		public Builder textureCoords(int u, int v) {
			this.u = u;
			this.v = v;
			return this;
		}
		
		public Builder hoveredTextureCoords(int hoveredU, int hoveredV) {
			this.hoveredU = hoveredU;
			this.hoveredV = hoveredV;
			return this;
		}
		
		public Builder onPress(OnButtonPress onPress) {
			this.onPress = onPress;
			return this;
		}
		
		/**
		 * Replaces any earlier onPress, so whichever of onPress and openUrl is called last decides
		 * the action. The lambda passes url to Util.m_137581_().m_137646_ and then calls m_6915_()
		 * on the local player.
		 */
		public Builder openUrl(String url) {
			this.onPress = (button) ->
			{
			 Util.m_137581_().m_137646_(url);
			 Minecraft.m_91087_().f_91074_.m_6915_();
			};
			return this;
		}

		/**
		 * Unset coordinates stay 0 and unset references stay null. The screen must be set, since
		 * m_87963_ reads it on every draw.
		 */
		public ZentalorWidgetLogoButton build() {
			return new ZentalorWidgetLogoButton(tooltip, texture, screen, tabID, x, y, u, v, hoveredU, hoveredV, onPress);
		}
	}
}
