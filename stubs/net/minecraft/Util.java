// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft;

public class Util {
}
