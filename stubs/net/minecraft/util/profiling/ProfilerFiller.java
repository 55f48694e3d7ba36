// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
