// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.util.profiling;

import java.util.function.Supplier;

public interface ProfilerFiller {
    void m_6180_(String name);

    void m_6521_(Supplier<String> name);

    void m_7238_();
}
