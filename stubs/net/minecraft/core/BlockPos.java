// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i vec) {
        this(vec.m_123341_(), vec.m_123342_(), vec.m_123343_());
    }

    public BlockPos m_7495_() {
        return new BlockPos(m_123341_(), m_123342_() - 1, m_123343_());
    }

    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(m_123341_() + direction.stepX, m_123342_() + direction.stepY, m_123343_() + direction.stepZ);
    }

    /**
     * Always builds a new position, even for zero steps, where Minecraft returns this.
     */
    public BlockPos m_5484_(Direction direction, int steps) {
        return new BlockPos(m_123341_() + direction.stepX * steps, m_123342_() + direction.stepY * steps, m_123343_() + direction.stepZ * steps);
    }
}
