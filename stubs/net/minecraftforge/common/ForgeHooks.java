// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.common;

public class ForgeHooks {
}
