// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public int f_83915_;
    public int f_83916_;
    public final boolean f_83919_;

    public RenderTarget(boolean p_166199_) {
        this.f_83919_ = p_166199_;
    }

    public void m_83947_(boolean p_83948_) {
    }
}
