// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int cursorPos;
    private boolean visible = true;
    private boolean editable = true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    /**
     * No 32-character cap or filter here, unlike the game's setter.
     */
    public void m_94144_(String text) {
        value = text;
        cursorPos = text.length();
    }

    public String m_94155_() {
        return value;
    }

    public int m_94207_() {
        return cursorPos;
    }

    public void m_94192_(int pos) {
        cursorPos = Math.max(0, Math.min(value.length(), pos));
    }

    /**
     * Inserts at the cursor with no selection, filter or length cap, as the game applies.
     */
    public void m_94164_(String text) {
        value = value.substring(0, cursorPos) + text + value.substring(cursorPos);
        cursorPos += text.length();
    }

    public void m_94194_(boolean visible) {
        this.visible = visible;
    }

    public boolean m_94213_() {
        return visible;
    }

    public void m_94186_(boolean editable) {
        this.editable = editable;
    }

    public boolean m_94204_() {
        return visible && m_93696_() && editable;
    }

    /**
     * Handles only backspace; every other key the game supports returns false.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!m_94204_() || keyCode != 259) {
            return false;
        }
        if (cursorPos > 0) {
            value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
            cursorPos--;
        }
        return true;
    }

    /**
     * Accepts any char, where the game drops those not allowed in chat.
     */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!m_94204_()) {
            return false;
        }
        m_94164_(Character.toString(codePoint));
        return true;
    }

    @Override
    public void m_87963_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (visible) {
            font.m_92750_(poseStack, value, m_252754_() + 4, m_252907_() + (f_93619_ - 8) / 2, 14737632);
        }
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}
