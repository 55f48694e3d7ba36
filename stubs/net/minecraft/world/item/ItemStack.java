// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(Holder<Item> item) {
        this(item.m_203334_());
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public static boolean m_41746_(ItemStack a, ItemStack b) {
        return !b.m_41619_() && a.m_150930_(b.item);
    }

    public Component m_41786_() {
        // Always an empty component here, where Minecraft gives the custom name or else the item's
        // name.
        return Component.m_237119_();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public ItemStack m_41777_() {
        // The tag is not carried over to the new stack, unlike Minecraft's copy, which copies it
        // too.
        return new ItemStack(item, count);
    }
}
