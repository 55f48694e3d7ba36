// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.world.item;

/**
 * Every entry is built with default properties, so each stacks to 64, whatever the matching
 * Minecraft item allows.
 */
public class Items {
    public static final Item f_42354_ = new Item(new Item.Properties());
    public static final Item f_42403_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42451_ = new Item(new Item.Properties());
    public static final Item f_42501_ = new Item(new Item.Properties());
    public static final Item f_42525_ = new Item(new Item.Properties());
    public static final Item f_42529_ = new Item(new Item.Properties());
    public static final Item f_42542_ = new Item(new Item.Properties());
    public static final Item f_42546_ = new Item(new Item.Properties());
    public static final Item f_42586_ = new Item(new Item.Properties());
    public static final Item f_42588_ = new Item(new Item.Properties());
    public static final Item f_42589_ = new Item(new Item.Properties());
    public static final Item f_42591_ = new Item(new Item.Properties());
    public static final Item f_42592_ = new Item(new Item.Properties());
    public static final Item f_42593_ = new Item(new Item.Properties());
    public static final Item f_42613_ = new Item(new Item.Properties());
    public static final Item f_42648_ = new Item(new Item.Properties());
    public static final Item f_42714_ = new Item(new Item.Properties());
    public static final Item f_42735_ = new Item(new Item.Properties());
    public static final Item f_42736_ = new Item(new Item.Properties());
    public static final Item f_42738_ = new Item(new Item.Properties());
    public static final Item f_42739_ = new Item(new Item.Properties());
}
