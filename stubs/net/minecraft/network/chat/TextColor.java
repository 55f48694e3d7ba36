// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.network.chat;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        this.value = value;
    }

    public static TextColor m_131266_(int rgb) {
        return new TextColor(rgb);
    }

    public int m_131265_() {
        return value;
    }
}
