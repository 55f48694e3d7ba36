// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceLocation m_7981_(T value);
}
