// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172811_() {
        return null;
    }

    public static ShaderInstance m_172817_() {
        return null;
    }
}
