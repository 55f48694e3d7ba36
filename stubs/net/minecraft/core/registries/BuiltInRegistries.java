// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
