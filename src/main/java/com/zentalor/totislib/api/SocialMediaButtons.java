/*
 * Builds logo buttons for a creative inventory tab from a SocialMedia entry. The label and sprite
 * coordinates come from the enum, and the position comes from the tab's screen dimensions.
 */
package com.zentalor.totislib.api;

import com.zentalor.totislib.ZentalorLibConstants;
import com.zentalor.totislib.api.events.CreativeTabsAdditionsEvent;
import com.zentalor.totislib.client.screen.widgets.ZentalorWidgetLogoButton;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SocialMediaButtons {

    /**
     * Every button shares this one texture sheet under the mod namespace, and the SocialMedia
     * coordinates index into it.
     */
    private static ResourceLocation SOCIAL_MEDIA_TEXTURE = new ResourceLocation(ZentalorLibConstants.MOD_ID, "textures/gui/socialmedia_buttons.png");

    /**
     * x and y are offsets that the dimensions object converts into screen positions before the
     * builder receives them. The url is handed to the button's openUrl setting.
     */
    public static ZentalorWidgetLogoButton createSocialMediaButton(SocialMedia media, CreativeModeInventoryScreen screen, String tabName,
                                                                CreativeTabsAdditionsEvent.ScreenDimensions dimensions, int x, int y, String url)
    {
        return new ZentalorWidgetLogoButton.Builder()
                .texture(SOCIAL_MEDIA_TEXTURE)
                .screen(screen)
                .tabID(tabName)
                .position(dimensions.calculateOffsetX(x),dimensions.calculateOffsetY(y))
                .mediaName(Component.m_237113_(media.name))
                .textureCoords(media.u, media.v)
                .hoveredTextureCoords(media.hoverU, media.hoverV)
                .openUrl(url)
                .build();

    }
}
