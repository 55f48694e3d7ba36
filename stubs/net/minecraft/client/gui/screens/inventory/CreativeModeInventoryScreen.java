// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeInventoryScreen extends EffectRenderingInventoryScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    public static CreativeModeTab f_98507_;

    /**
     * Takes no arguments and passes a null inventory, where the game's constructor takes the
     * player.
     */
    public CreativeModeInventoryScreen() {
        super(new ItemPickerMenu(), null, Component.m_237119_());
    }

    public static class ItemPickerMenu extends AbstractContainerMenu {
    }
}
