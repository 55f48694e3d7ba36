// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.client;

public class ForgeHooksClient {
}
