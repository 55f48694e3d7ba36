// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.MaterialColor;

public class Blocks {
    public static final Block f_50016_ = new Block(MaterialColor.f_76398_);
    public static final Block f_50069_ = new Block(MaterialColor.f_76409_);
}
