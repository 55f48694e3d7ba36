// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.List;

/**
 * This list has no set, so elements can't be replaced, unlike Minecraft's list.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) {
        this.list = list;
    }

    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) {
        return new NonNullList<>(List.of(elements));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
