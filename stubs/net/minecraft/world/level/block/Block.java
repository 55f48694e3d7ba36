// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MaterialColor;

public class Block {
    final MaterialColor color;
    private final BlockState defaultState = new BlockState(this);

    Block(MaterialColor color) {
        this.color = color;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }
}
