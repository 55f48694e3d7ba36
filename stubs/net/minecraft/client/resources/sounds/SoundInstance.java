// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
}
