// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component displayName;

    public CreativeModeTab(Component displayName) {
        this.displayName = displayName;
    }

    public Component m_40786_() {
        return displayName;
    }

    /**
     * Gives the empty stack for every tab here, where Minecraft returns the tab's icon item.
     */
    public ItemStack m_40787_() {
        return ItemStack.f_41583_;
    }
}
