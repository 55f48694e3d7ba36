/*
 * Gives every CreativeModeTab the two icon fields behind CreativeModeTabAccessor, so a tab cast to
 * that interface can read and set them. Both fields start null and are plain stores: setting one
 * does not clear the other.
 */
package com.zentalor.totislib.mixins;

import com.zentalor.totislib.api.tabadditions.CreativeModeTabAccessor;
import com.zentalor.totislib.server.utils.ZentalorAnimatedTexture;
import com.zentalor.totislib.server.utils.ZentalorTexture;

import net.minecraft.world.item.CreativeModeTab;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(CreativeModeTab.class)
public abstract class CreativeModeTabMixin implements CreativeModeTabAccessor {
    @Unique
    private ZentalorTexture totislib$icon;
    @Unique
    private ZentalorAnimatedTexture totislib$animatedIcon;

    @Override
    public ZentalorTexture getIcon() {
        return totislib$icon;
    }

    @Override
    public void setIcon(ZentalorTexture icon) {
        this.totislib$icon = icon;
    }

    @Override
    public ZentalorAnimatedTexture getAnimatedIcon() {
        return totislib$animatedIcon;
    }

    @Override
    public void setAnimatedIcon(ZentalorAnimatedTexture icon) {
        this.totislib$animatedIcon = icon;
    }
}
