// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public List<Component> m_7360_() {
        return siblings;
    }

    @Override
    public String m_6111_() {
        StringBuilder builder = new StringBuilder(text);
        siblings.forEach(sibling -> builder.append(sibling.m_6111_()));
        return builder.toString();
    }

    @Override
    public String toString() {
        return m_6111_();
    }
}
