// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.commands;

public class CommandSourceStack {
}
