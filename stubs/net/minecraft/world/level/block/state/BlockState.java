// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.MaterialColor;

public class BlockState {
    private final Block block;
    private final MaterialColor color;

    public BlockState(Block block, MaterialColor color) {
        this.block = block;
        this.color = color;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public MaterialColor m_60780_(BlockGetter level, BlockPos pos) {
        return color;
    }

    public boolean m_60634_(BlockGetter level, BlockPos pos, Entity entity) {
        return !m_60795_();
    }
}
