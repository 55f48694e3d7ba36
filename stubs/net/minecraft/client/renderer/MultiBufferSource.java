// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;

public interface MultiBufferSource {
    static BufferSource m_109898_(BufferBuilder builder) {
        return new BufferSource();
    }

    class BufferSource implements MultiBufferSource {
        public void m_109911_() {
        }
    }
}
