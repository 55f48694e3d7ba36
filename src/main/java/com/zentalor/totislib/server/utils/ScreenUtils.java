/*
 * Draws textured quads through the pose stack and builds a scalable panel from a small background
 * texture by nine-slicing it. The two drawTexture overloads take either pixel or normalized
 * texture coordinates; each one sets the shader, fills a quad buffer and finishes it.
 * drawScreenBackground binds its texture once and then makes nine such draws.
 */
package com.zentalor.totislib.server.utils;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class ScreenUtils {
    /**
     * drawScreenBackground treats this image as a 9 by 9 grid with 4-unit corners and a 1-unit
     * middle strip.
     */
    private static final ResourceLocation SCREEN_BACKGROUND = new ResourceLocation("totislib", "textures/gui/background.png");

    /**
     * Turns a pixel region of a texture sheet into 0 to 1 texture coordinates. For example, offset
     * 16 and width 32 on a 256-wide sheet give u1 = 0.0625 and u2 = 0.1875. fullTextureWidth and
     * fullTextureHeight must be nonzero.
     */
    public static void drawTexture(PoseStack poseStack, float x, float y, float scaledWidth, float scaledHeight, int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight, int fullTextureWidth, int fullTextureHeight) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1F, 1F, 1F, 1F);
        float u1 = (float) textureOffsetX / fullTextureWidth;
        float v1 = (float) textureOffsetY / fullTextureHeight;
        float u2 = (float) (textureOffsetX + textureWidth) / fullTextureWidth;
        float v2 = (float) (textureOffsetY + textureHeight) / fullTextureHeight;
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Tesselator tessellator = Tesselator.m_85913_();
        BufferBuilder buffer = tessellator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        // Vertices go (x, y+h), (x+w, y+h), (x+w, y), (x, y), each paired with the matching
        // texture corner, so the image is not mirrored.
        buffer.m_252986_(matrix, x, y + scaledHeight, 0).m_7421_(u1, v2).m_5752_();
        buffer.m_252986_(matrix, x + scaledWidth, y + scaledHeight, 0).m_7421_(u2, v2).m_5752_();
        buffer.m_252986_(matrix, x + scaledWidth, y, 0).m_7421_(u2, v1).m_5752_();
        buffer.m_252986_(matrix, x, y, 0).m_7421_(u1, v1).m_5752_();
        tessellator.m_85914_();
    }

    public static void drawTexture(PoseStack poseStack, float x, float y, float width, float height) {
        // With nine arguments, the literals widen to float and select the normalized overload, so
        // the whole texture from 0 to 1 is drawn.
        drawTexture(poseStack, x, y, width, height, 0, 0, 1, 1);
    }

    /**
     * tx, ty, twidth and theight are already normalized, so no sheet size is needed.
     */
    public static void drawTexture(PoseStack poseStack, float x, float y, float width, float height, float tx, float ty, float twidth, float theight) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1F, 1F, 1F, 1F);
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Tesselator tessellator = Tesselator.m_85913_();
        BufferBuilder buffer = tessellator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        buffer.m_252986_(matrix, x, y + height, 0).m_7421_(tx, ty + theight).m_5752_();
        buffer.m_252986_(matrix, x + width, y + height, 0).m_7421_(tx + twidth, ty + theight).m_5752_();
        buffer.m_252986_(matrix, x + width, y, 0).m_7421_(tx + twidth, ty).m_5752_();
        buffer.m_252986_(matrix, x, y, 0).m_7421_(tx, ty).m_5752_();
        tessellator.m_85914_();
    }

    public static void drawScreenBackground(PoseStack poseStack, float x, float y, float width, float height) {
        // Corners are drawn 4 units square on screen and span 4/9 of the texture, while the edges
        // and middle stretch the 1/9 centre strip. Width and height are expected to be at least 8,
        // since smaller values give negative sizes for the edges and middle.
        float cornerSize = 4f;
        float textureSize = 9f;
        float cutoff = 4f;
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        // The texture is bound once here and serves all nine draws below, because drawTexture
        // binds nothing itself.
        bindTexture(SCREEN_BACKGROUND);
        // Topleft cutoff
        drawTexture(poseStack, x, y, cornerSize, cornerSize, 0, 0, cutoff / textureSize, cutoff / textureSize);
        // Topright cutoff
        drawTexture(poseStack, x + width - cornerSize, y, cornerSize, cornerSize, (textureSize - cutoff) / textureSize, 0, cutoff / textureSize, cutoff / textureSize);
        // Bottomright cutoff
        drawTexture(poseStack, x + width - cornerSize, y + height - cornerSize, cornerSize, cornerSize, (textureSize - cutoff) / textureSize, (textureSize - cutoff) / textureSize, cutoff / textureSize, cutoff / textureSize);
        // Bottomleft cutoff
        drawTexture(poseStack, x, y + height - cornerSize, cornerSize, cornerSize, 0, (textureSize - cutoff) / textureSize, cutoff / textureSize, cutoff / textureSize);
        // Top edge
        drawTexture(poseStack, x + cornerSize, y, width - 2 * cornerSize, cornerSize, cutoff / textureSize, 0, (textureSize - 2 * cutoff) / textureSize, cutoff / textureSize);
        // Bottom edge
        drawTexture(poseStack, x + cornerSize, y + height - cornerSize, width - 2 * cornerSize, cornerSize, cutoff / textureSize, (textureSize - cutoff) / textureSize, (textureSize - 2 * cutoff) / textureSize, cutoff / textureSize);
        // Left edge
        drawTexture(poseStack, x, y + cornerSize, cornerSize, height - 2 * cornerSize, 0, cutoff / textureSize, cutoff / textureSize, (textureSize - 2 * cutoff) / textureSize);
        // Right edge
        drawTexture(poseStack, x + width - cornerSize, y + cornerSize, cornerSize, height - 2 * cornerSize, (textureSize - cutoff) / textureSize, cutoff / textureSize, cutoff / textureSize, (textureSize - 2 * cutoff) / textureSize);
        // Middle part
        drawTexture(poseStack, x + cornerSize, y + cornerSize, width - 2 * cornerSize, height - 2 * cornerSize, cutoff / textureSize, cutoff / textureSize, (textureSize - 2 * cutoff) / textureSize, (textureSize - 2 * cutoff) / textureSize);
    }

    /**
     * Passes slot 0 and the location to RenderSystem. The drawTexture methods bind no texture
     * themselves, so they rely on one bound beforehand in this way.
     */
    public static void bindTexture(ResourceLocation texture) {
        RenderSystem.m_157456_(0, texture);
    }
}
