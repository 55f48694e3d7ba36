/*
 * An 8x8 checkbox with a label to its right: each press flips the checked flag, fades a check mark
 * in or out, and then reports to an OnButtonPress callback.
 */
package com.zentalor.totislib.client.screen.widgets;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zentalor.totislib.server.utils.ZentalorAnimation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ZentalorWidgetCheckbox extends AbstractWidget {

	private ZentalorAnimation checkAlpha;
	
	private static final ResourceLocation TEXTURE= new ResourceLocation("totislib", "textures/gui/components.png");
	
	private boolean checked=false;
	
	private OnButtonPress onButtonPress;
	
	public ZentalorWidgetCheckbox(boolean initialCheck,int left, int top, Component pMessage,  OnButtonPress onButtonPress) {
		super(left, top,8,8, pMessage);

		// Starting the animation at 1 or 0 makes an initially checked box show its mark fully
		// opaque instead of fading in.
		this.checkAlpha=new ZentalorAnimation(initialCheck?1:0, 0.045f, ZentalorAnimation.EasingType.LINEAR);
		this.checked=initialCheck;
		this.onButtonPress=onButtonPress;
	}

	@Override
	public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
		if (this.f_93623_ && this.f_93624_) {
	         // Only key codes 257, 32 and 335 press the box; any other key returns false.
	         if (pKeyCode != 257 && pKeyCode != 32 && pKeyCode != 335) {
	            return false;
	         } else {
	            this.m_7435_(Minecraft.m_91087_().m_91106_());
	            this.m_5716_(0, 0);
	            return true;
	         }
	      } else {
	         return false;
	      }
	   }

	   /**
	    * The flag flips at once while the mark only begins fading, so isChecked reports the new
	    * state before the fade ends.
	    */
	   public void setChecked(boolean checked) {
		   this.checkAlpha.animateTo(checked?1:0);
	       this.checked=checked;
	   }
	   
	   public boolean isChecked() {
	       return this.checked;
	   }

	   public void setVisible(boolean visible) {
	       f_93624_=visible;
	   }

	   public boolean isVisible() {
	       return f_93624_;
	   }
	
	@Override
	public void m_87963_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
		
		Minecraft minecraft = Minecraft.m_91087_();
		
	    RenderSystem.m_157427_(GameRenderer::m_172817_);
	    RenderSystem.m_157456_(0, TEXTURE);
	    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		this.m_93228_(pPoseStack,m_252754_(),m_252907_(),0,0,8,8);
		
		// The fade advances once per draw call, and its value becomes the mark's alpha.
		checkAlpha.update();
		
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, checkAlpha.getValue());
		// The mark is a 9-wide texture region from u=8, drawn one pixel higher than the box, so it
		// can overhang the 8x8 box.
		this.m_93228_(pPoseStack,m_252754_(),m_252907_()-1,8,0,9,8);
		
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		
		minecraft.f_91062_.m_92889_(pPoseStack, m_6035_(), m_252754_()+10, m_252907_() , 4210752);
		
	}
	
	@Override
	public void m_5716_(double pMouseX, double pMouseY)
	{
		// There is no null check here, so the constructor needs a non-null callback. The callback
		// runs after the flip, so isChecked() inside it already gives the new state.
		setChecked(!checked);
		onButtonPress.onPress(this);
		
	}
	
	
	@OnlyIn(Dist.CLIENT)
	   public interface OnButtonPress {
	      void onPress(ZentalorWidgetCheckbox widget);
	   }
	@Override
	protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
	}

}
