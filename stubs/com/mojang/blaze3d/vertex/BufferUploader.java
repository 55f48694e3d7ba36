// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
    }
}
