// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.platform;

import java.nio.IntBuffer;

public class GlStateManager {
    public static void m_84209_(int p_84210_, int p_84211_, int p_84212_, int p_84213_, int p_84214_, int p_84215_, int p_84216_, int p_84217_, IntBuffer p_84218_) {
    }
}
