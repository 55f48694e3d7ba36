/*
 * Item subclass with no extra behaviour; it only passes the given properties up to Item.
 */
package com.zentalor.totislib.server;

import net.minecraft.world.item.Item;

public class MyItem extends Item {
    public MyItem(Properties pProperties) {
        super(pProperties);
    }
}
