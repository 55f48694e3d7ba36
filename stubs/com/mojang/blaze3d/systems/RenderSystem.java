// Stand-in for Minecraft: holds only what totislib calls.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Every method here does nothing, unlike Minecraft's RenderSystem, which changes render state.
 */
public class RenderSystem {
    public static void m_69396_(int p_69397_) {
    }

    public static void m_69937_(int p_69938_, int p_69939_, int p_69940_) {
    }

    public static void m_157427_(Supplier<ShaderInstance> shader) {
    }

    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
    }

    public static void m_157453_(int unit, int textureId) {
    }

    public static void m_69482_() {
    }

    public static void m_69478_() {
    }

    public static void m_69453_() {
    }

    public static void m_69461_() {
    }
}
