// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97727_;
    protected int f_97735_;
    protected int f_97736_;
    protected Slot f_97734_;

    /**
     * Ignores the menu and inventory, which the game stores on the screen.
     */
    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
    }

    public Slot getSlotUnderMouse() {
        return f_97734_;
    }
}
