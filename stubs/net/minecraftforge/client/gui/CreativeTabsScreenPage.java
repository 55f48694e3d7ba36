// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.client.gui;

import net.minecraft.world.item.CreativeModeTab;

public class CreativeTabsScreenPage {
    public boolean isTop(CreativeModeTab tab) {
        return true;
    }

    public int getColumn(CreativeModeTab tab) {
        return 0;
    }
}
