// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
    protected boolean f_77318_;
    protected boolean f_77319_;

    public void m_77351_(boolean canPassDoors) {
        this.f_77318_ = canPassDoors;
    }

    public void m_77355_(boolean canOpenDoors) {
        this.f_77319_ = canOpenDoors;
    }

    public boolean m_77357_() {
        return this.f_77318_;
    }
}
