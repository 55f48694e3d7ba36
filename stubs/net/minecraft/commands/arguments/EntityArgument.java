// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.commands.arguments;

public class EntityArgument {
}
