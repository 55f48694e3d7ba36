// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public SoundInstance lastPlayed;

    public void m_120367_(SoundInstance sound) {
        lastPlayed = sound;
    }
}
