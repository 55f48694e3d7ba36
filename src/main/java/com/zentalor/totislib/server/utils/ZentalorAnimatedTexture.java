/*
 * Plays frame textures built by the nested Builder. The Builder loads a vertical sprite sheet from
 * the client resource manager, reads its size and records one square region per frame. render
 * keeps its own tick counter, so each instance has its own playback position. It chooses the frame
 * index from the ticks gathered so far and leaves the drawing to the FrameRenderer passed in.
 */
package com.zentalor.totislib.server.utils;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

/**
 * Frames shown in turn, each for frameTime ticks. Without looping the last frame stays.
 */
public class ZentalorAnimatedTexture {
    private final List<ZentalorTexture> frames;
    private final int frameTime;
    private final boolean looping;
    /**
     * Never reset, so a looping animation keeps counting upward for as long as it is rendered.
     */
    private float ticks;

    private ZentalorAnimatedTexture(List<ZentalorTexture> frames, int frameTime, boolean looping) {
        this.frames = frames;
        this.frameTime = frameTime;
        this.looping = looping;
    }

    /**
     * Advances by partialTick ticks, then hands the current frame and the position to the renderer.
     */
    public void render(PoseStack poseStack, int x, int y, float partialTick, FrameRenderer renderer) {
        // Each call adds its argument, so the caller decides how fast the animation runs.
        ticks += partialTick;
        // Example with frameTime 4 and 3 frames: ticks 14 give index 3, which wraps to 0 when
        // looping and clamps to 2 otherwise. The frame list must not be empty: with no frames the
        // modulo divides by zero and the clamp yields index -1.
        int index = (int) (ticks / frameTime);
        index = looping ? index % frames.size() : Math.min(index, frames.size() - 1);
        renderer.render(frames.get(index), x, y);
    }

    public interface FrameRenderer {
        void render(ZentalorTexture frame, int x, int y);
    }

    public static class Builder {
        private final List<ZentalorTexture> frames = new ArrayList<>();
        /**
         * One tick per frame unless addFramesVerticalAutoDetect sets it.
         */
        private int frameTime = 1;
        private boolean looping;

        /**
         * Cuts the sheet into square frames stacked top to bottom, as many as height / width.
         */
        public Builder addFramesVerticalAutoDetect(ResourceLocation sheet, int frameTime) {
            int width;
            int height;
            // The sheet is opened and decoded only to read its size; try-with-resources closes
            // both the stream and the image, and a missing or unreadable sheet becomes an
            // UncheckedIOException.
            try (InputStream in = Minecraft.m_91087_().m_91098_().m_215595_(sheet); NativeImage image = NativeImage.m_85058_(in)) {
                width = image.m_84982_();
                height = image.m_85084_();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Example: a 16x64 sheet gives 64 / 16 = 4 frames, each starting i * 16 rows down;
            // rows left over below the last full square are dropped, and a sheet wider than it is
            // tall gives no frames.
            for (int i = 0; i < height / width; i++) {
                frames.add(new ZentalorTexture(sheet).setFullSize(width, width, 0, i * width, width, width, width, height));
            }
            // Calling this again appends more frames, but the last frameTime passed applies to all
            // of them.
            this.frameTime = frameTime;
            return this;
        }

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public ZentalorAnimatedTexture build() {
            return new ZentalorAnimatedTexture(frames, frameTime, looping);
        }
    }
}
