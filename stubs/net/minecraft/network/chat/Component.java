// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    String m_6111_();

    List<Component> m_7360_();

    Style m_7383_();

    default String getString() {
        return m_6111_();
    }
}
