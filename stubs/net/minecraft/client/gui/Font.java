// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class Font {
    public final int f_92715_ = 9;
    public String lastDrawn;

    /**
     * Counts every character as 6 pixels, where the game sums each glyph's width.
     */
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public int m_92852_(FormattedText text) {
        return m_92895_(text.getString());
    }

    public String m_92834_(String text, int maxWidth) {
        return text.substring(0, Math.min(text.length(), maxWidth / 6));
    }

    /**
     * Only records the text and draws nothing.
     */
    public int m_92750_(PoseStack poseStack, String text, float x, float y, int color) {
        lastDrawn = text;
        return 0;
    }

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        lastDrawn = text;
        return 0;
    }

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        lastDrawn = text.getString();
        return 0;
    }
}
