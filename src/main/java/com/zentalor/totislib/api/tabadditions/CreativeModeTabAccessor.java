/*
 * Reads and sets two icon slots stored on each creative tab, one for a static ZentalorTexture and
 * one for a ZentalorAnimatedTexture.
 */
package com.zentalor.totislib.api.tabadditions;

import com.zentalor.totislib.server.utils.ZentalorAnimatedTexture;
import com.zentalor.totislib.server.utils.ZentalorTexture;

/**
 * Implemented on CreativeModeTab by CreativeModeTabMixin.
 */
public interface CreativeModeTabAccessor {
    ZentalorTexture getIcon();

    void setIcon(ZentalorTexture icon);

    ZentalorAnimatedTexture getAnimatedIcon();

    void setAnimatedIcon(ZentalorAnimatedTexture icon);
}
