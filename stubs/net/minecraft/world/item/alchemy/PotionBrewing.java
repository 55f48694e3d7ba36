// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.alchemy;

public class PotionBrewing {
    public static class Mix<T> {
    }
}
