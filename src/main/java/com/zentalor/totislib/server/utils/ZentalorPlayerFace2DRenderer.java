/*
 * Draws a player's face as a flat GUI image. It binds the player's skin texture and draws two 8x8
 * regions of the 64x64 skin, scaled to the given width and height.
 */
package com.zentalor.totislib.server.utils;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

public class ZentalorPlayerFace2DRenderer {

    /**
     * Draws the face and then the hat layer from the player's skin, or from the default skin when
     * the player is not known to the connection.
     */
    public static void renderPlayerHead(UUID uuid, PoseStack poseStack, int x, int y, int width, int height) {
        ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        // With no connection, or with a UUID the connection does not know, the default skin for
        // that UUID is used.
        PlayerInfo info = connection == null ? null : connection.m_104949_(uuid);
        ResourceLocation skin = info == null ? DefaultPlayerSkin.m_118627_(uuid) : info.m_105337_();

        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157456_(0, skin);
        RenderSystem.m_69478_();
        // Both calls read an 8x8 region of a 64x64 texture on row 8, at column 8 and then column
        // 40; drawing the second one later puts it on top.
        GuiComponent.m_93160_(poseStack, x, y, width, height, 8.0F, 8.0F, 8, 8, 64, 64);
        GuiComponent.m_93160_(poseStack, x, y, width, height, 40.0F, 8.0F, 8, 8, 64, 64);
        RenderSystem.m_69461_();
    }
}
