// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
