/*
 * An EditBox that can draw its text as asterisks and that clears its text on a button-1 click
 * inside its bounds when m_94204_ is true.
 */
package com.zentalor.totislib.client.screen.widgets;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

import org.apache.commons.lang3.StringUtils;

public class WidgetTextField extends EditBox
{
	private boolean passwordBox;

	public WidgetTextField(Font fontRenderer, int x, int y, int width, int height)
	{
		super(fontRenderer, x, y, width, height, Component.m_237119_());
	}

	/**
	 * Masking is one-way: no method turns it off again.
	 */
	public WidgetTextField setAsPasswordBox()
	{
		this.passwordBox = true;
		return this;
	}

	@Override
	public void m_87963_(PoseStack stack, int mouseX, int mouseY, float partialTick)
	{
		// The cursor position is saved and reapplied after each text swap, and the real text is
		// put back after drawing, so only the drawn frame shows asterisks.
		String oldText = m_94155_();
		int oldCursorPos = m_94207_();
		if (this.passwordBox)
		{
			m_94144_(StringUtils.repeat('*', oldText.length()));
			m_94192_(oldCursorPos);
		}
		super.m_87963_(stack, mouseX, mouseY, partialTick);
		if (this.passwordBox)
		{
			m_94144_(oldText);
			m_94192_(oldCursorPos);
		}
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button)
	{
		if (this.m_94204_())
		{
			// Button 1 clears the text only when m_94204_ is true and the click is on the field.
			if (button == 1 && this.m_93680_(mouseX, mouseY))
			{
				m_94144_("");
				return true;
			}
		}
		return super.m_6375_(mouseX, mouseY, button);
	}
}
