// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.shaders;

public class Uniform {
}
