// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.sounds;

public class SoundEvents {
}
