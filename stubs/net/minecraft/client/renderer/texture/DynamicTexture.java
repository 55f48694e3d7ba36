// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture implements AutoCloseable {
    public DynamicTexture(NativeImage pixels) {
    }

    public int m_117963_() {
        return 0;
    }

    @Override
    public void close() {
    }
}
