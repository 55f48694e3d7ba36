// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public class StonecutterRecipe implements Recipe<Container> {
}
