// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MaterialColor;

public class Block {
    private final BlockState defaultState;

    Block(MaterialColor color) {
        defaultState = new BlockState(this, color);
    }

    public final BlockState m_49966_() {
        return defaultState;
    }
}
