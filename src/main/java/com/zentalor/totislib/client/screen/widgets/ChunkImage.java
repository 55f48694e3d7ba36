package com.zentalor.totislib.client.screen.widgets;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The chunk seen from above as a 16x16 texture, one pixel per column coloured by its top block's
 * map colour. In a ceiling dimension the top block is the first one going down from yLevel.
 */
public class ChunkImage {

    private final DynamicTexture texture;

    public ChunkImage(Level level, ChunkPos pos, int yLevel) {
        NativeImage image = new NativeImage(16, 16, true);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int blockX = pos.m_45604_() + x;
                int blockZ = pos.m_45605_() + z;
                BlockPos blockPos = level.m_6042_().f_63856_()
                        ? getFirstBlockGoingDown(level, blockX, yLevel + 1, blockZ, 5)
                        : level.m_5452_(Heightmap.Types.WORLD_SURFACE, new BlockPos(blockX, 0, blockZ)).m_7495_();
                int rgb = level.m_8055_(blockPos).m_60780_(level, blockPos).f_76396_;
                // NativeImage pixels are ABGR.
                image.m_84988_(x, z, 0xFF000000 | (rgb & 0xFF) << 16 | (rgb & 0xFF00) | (rgb >> 16 & 0xFF));
            }
        }
        this.texture = new DynamicTexture(image);
    }

    /**
     * Checks the blocks below y, down to minY, and returns the first that is not air; minY itself
     * when all of them are air.
     */
    public static BlockPos getFirstBlockGoingDown(Level level, int x, int y, int z, int minY) {
        for (int i = y - 1; i > minY; i--) {
            BlockPos pos = new BlockPos(x, i, z);
            if (!level.m_8055_(pos).m_60795_()) {
                return pos;
            }
        }
        return new BlockPos(x, minY, z);
    }

    public void bindTexture() {
        RenderSystem.m_157453_(0, texture.m_117963_());
    }

    public void dispose() {
        texture.close();
    }
}
