// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTabs {
    public static final CreativeModeTab f_256797_ = new CreativeModeTab(Component.m_237115_("itemGroup.combat"));
}
