/*
 * Immediate GUI drawing helpers. Each one fills a BufferBuilder from the Tesselator with one quad
 * or line, positioned through the current PoseStack matrix, and submits it at once. The textured
 * quads use the m_172817_ shader and draw whatever texture was bound beforehand;
 * drawScreenBackground binds its own texture and then draws nine pieces of it.
 * renderTextureFromCenter and renderQuadWithShader push and pop the pose stack themselves.
 */
package com.zentalor.totislib.server.utils;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class ZentalorScreenRenderUtils {

    /**
     * drawScreenBackground reads this texture in ninths: 4/9 corners around a 1/9 middle band.
     */
    private static final ResourceLocation SCREEN_BACKGROUND = new ResourceLocation("totislib", "textures/gui/background.png");

    /**
     * Source pixel coordinates become UVs by dividing by the full texture size. For example,
     * offset 16 and width 32 in a 256-wide texture give u from 0.0625 to 0.1875. A full size of
     * zero yields infinite or NaN UVs.
     */
    public static void drawTexture(PoseStack poseStack, float x, float y, float scaledWidth, float scaledHeight, int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight, int fullTextureWidth, int fullTextureHeight) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1, 1, 1, 1);

        float u1 = (float) textureOffsetX / fullTextureWidth;
        float v1 = (float) textureOffsetY / fullTextureHeight;
        float u2 = (float) (textureOffsetX + textureWidth) / fullTextureWidth;
        float v2 = (float) (textureOffsetY + textureHeight) / fullTextureHeight;

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Tesselator tessellator = Tesselator.m_85913_();
        BufferBuilder buffer = tessellator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        // Corners go bottom-left, bottom-right, top-right, top-left, with the lower screen edge (y
        // + height) paired with v2.
        buffer.m_252986_(matrix, x, y + scaledHeight, 0).m_7421_(u1, v2).m_5752_();
        buffer.m_252986_(matrix, x + scaledWidth, y + scaledHeight, 0).m_7421_(u2, v2).m_5752_();
        buffer.m_252986_(matrix, x + scaledWidth, y, 0).m_7421_(u2, v1).m_5752_();
        buffer.m_252986_(matrix, x, y, 0).m_7421_(u1, v1).m_5752_();

        tessellator.m_85914_();
    }

    /**
     * Draws the whole texture, UV 0 to 1, stretched over the given rectangle.
     */
    public static void drawTexture(PoseStack poseStack, float x, float y, float width, float height) {
        drawTexture(poseStack, x, y, width, height, 0.f, 0.f, 1.f, 1.f);
    }

    /**
     * Builds the same quad as the pixel overload, but tx, ty, twidth and theight are already
     * texture fractions and are used as UVs directly.
     */
    public static void drawTexture(PoseStack poseStack, float x, float y, float width, float height, float tx, float ty, float twidth, float theight) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1, 1, 1, 1);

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

    /**
     * Draws a nine-slice frame: the four 4x4 corners keep their size, the edges stretch along one
     * axis and the centre stretches along both. For example, width 100 and height 60 give edges 92
     * long and a 92x52 centre. A width or height under 8 gives negative sizes.
     */
    public static void drawScreenBackground(PoseStack matrix, float startX, float startY, float width, float height) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        bindTexture(SCREEN_BACKGROUND);

        // The corners sample 4/9 squares starting at 0 and at 5/9, while the edges and the centre
        // sample the 1/9 band between 4/9 and 5/9.
        drawTexture(matrix, startX, startY, 4, 4, 0, 0, 4f / 9, 4f / 9);
        drawTexture(matrix, startX + width - 4, startY, 4, 4, 5f / 9, 0, 4f / 9, 4f / 9);
        drawTexture(matrix, startX + width - 4, startY + height - 4, 4, 4, 5f / 9, 5f / 9, 4f / 9, 4f / 9);
        drawTexture(matrix, startX, startY + height - 4, 4, 4, 0, 5f / 9, 4f / 9, 4f / 9);

        drawTexture(matrix, startX + 4, startY, width - 8, 4, 4f / 9, 0, 1f / 9, 4f / 9);
        drawTexture(matrix, startX + 4, startY + height - 4, width - 8, 4, 4f / 9, 5f / 9, 1f / 9, 4f / 9);

        drawTexture(matrix, startX, startY + 4, 4, height - 8, 0, 4f / 9, 4f / 9, 1f / 9);
        drawTexture(matrix, startX + width - 4, startY + 4, 4, height - 8, 5f / 9, 4f / 9, 4f / 9, 1f / 9);

        drawTexture(matrix, startX + 4, startY + 4, width - 8, height - 8, 4f / 9, 4f / 9, 1f / 9f, 1f / 9);
    }

    /**
     * Binds to slot 0 whatever the location is.
     */
    public static void bindTexture(ResourceLocation texture) {
        RenderSystem.m_157456_(0, texture);
    }

    public static void renderTextureFromCenter(PoseStack matrix, float centerX, float centerY, float width, float height, float scale) {
        // Passing width and height as the texture size makes the UVs span 0 to 1.
        renderTextureFromCenter(matrix, centerX, centerY, 0, 0, width, height, width, height, scale);
    }

    /**
     * Moves the pose origin to the centre and scales it, so the quad is built around 0,0; width 16
     * at scale 2 covers 32 pixels. UVs are the offsets divided by texWidth and texHeight, so
     * texOffX 32, width 16 and texWidth 64 give u from 0.5 to 0.75.
     */
    public static void renderTextureFromCenter(PoseStack matrix, float centerX, float centerY, float texOffX, float texOffY, float texWidth, float texHeight, float width, float height, float scale) {
        BufferBuilder builder = Tesselator.m_85913_().m_85915_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        matrix.m_85836_();
        matrix.m_252880_(centerX, centerY, 0);
        matrix.m_85841_(scale, scale, scale);

        Matrix4f m = matrix.m_85850_().m_252922_();

        float u1 = texOffX / texWidth;
        float u2 = (texOffX + width) / texWidth;
        float v1 = texOffY / texHeight;
        float v2 = (texOffY + height) / texHeight;

        float w2 = width / 2.0f;
        float h2 = height / 2.0f;

        builder.m_252986_(m, -w2, h2, 0).m_7421_(u1, v2).m_5752_();
        builder.m_252986_(m, w2, h2, 0).m_7421_(u2, v2).m_5752_();
        builder.m_252986_(m, w2, -h2, 0).m_7421_(u2, v1).m_5752_();
        builder.m_252986_(m, -w2, -h2, 0).m_7421_(u1, v1).m_5752_();

        // The vertices were written through m while the translate and scale were in place, so the
        // pose can be popped before the upload.
        matrix.m_85849_();

        BufferUploader.m_231202_(builder.m_231175_());
    }



    /**
     * Draws one line as a two-vertex DEBUG_LINES batch in the f_85815_ format with the m_172811_
     * shader.
     */
    private void smoothLine(PoseStack poseStack, float x1, float y1, float x2, float y2, int color, float lineWidth) {
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157427_(GameRenderer::m_172811_);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();


        // The colour is packed ARGB, one byte per channel; 0x80FF0000 gives alpha about 0.5 and
        // pure red.
        float a = ((color >> 24) & 0xFF) / 255.0f;
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;

        // Renderizar la línea
        bufferBuilder.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
        bufferBuilder.m_252986_(matrix, x1, y1, 0).m_85950_(r, g, b, a).m_5752_();
        bufferBuilder.m_252986_(matrix, x2, y2, 0).m_85950_(r, g, b, a).m_5752_();
        BufferUploader.m_231202_(bufferBuilder.m_231175_());

        RenderSystem.m_69461_();
    }


    /**
     * Draws an untextured, position-only quad with the caller's shader. The push at the start and
     * the pop at the end leave the caller's pose stack as it was.
     */
    public void renderQuadWithShader(ShaderInstance shader, PoseStack poseStack, int x, int y, int width, int height) {
        poseStack.m_85836_();


        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157427_(() -> shader);

        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85814_);
        buffer.m_252986_(matrix, x, y + height, 0).m_5752_();
        buffer.m_252986_(matrix, x + width, y + height, 0).m_5752_();
        buffer.m_252986_(matrix, x + width, y, 0).m_5752_();
        buffer.m_252986_(matrix, x, y, 0).m_5752_();
        BufferUploader.m_231202_(buffer.m_231175_());

        RenderSystem.m_69461_();

        poseStack.m_85849_();
    }

}
