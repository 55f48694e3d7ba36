// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.platform;

public class TextureUtil {
    public static void m_85281_(int p_85282_) {
    }
}
