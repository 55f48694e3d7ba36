// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84931_() {
    }
}
