// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        QUADS, DEBUG_LINES
    }
}
