// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    MISC
}
