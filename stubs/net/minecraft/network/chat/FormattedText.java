// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
