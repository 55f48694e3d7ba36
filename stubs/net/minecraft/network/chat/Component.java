// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /**
     * In this stub the key is kept as literal text and is never translated.
     */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    List<Component> m_7360_();

    Style m_7383_();
}
