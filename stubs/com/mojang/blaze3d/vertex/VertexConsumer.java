// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * Declares only five methods, far fewer than Minecraft's VertexConsumer.
 */
public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_85950_(float red, float green, float blue, float alpha);

    VertexConsumer m_6122_(int red, int green, int blue, int alpha);

    void m_5752_();
}
