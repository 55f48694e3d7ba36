package com.zentalor.totislib.server.utils;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

public class ZentalorTextUtils {
    /**
     * Colours the text one character at a time, from startHex on the first character towards
     * endHex on the last. percent is how far along that way the last character gets: 100 ends
     * exactly on endHex, 50 halfway.
     */
    public static MutableComponent zentalorCustomGradientComponent(Component text, String startHex, String endHex, int percent) {
        String string = text.getString();
        int start = Integer.parseInt(startHex.substring(1), 16);
        int end = Integer.parseInt(endHex.substring(1), 16);
        MutableComponent result = Component.m_237119_();

        for (int i = 0; i < string.length(); i++) {
            float progress = string.length() > 1 ? (float) i / (string.length() - 1) * percent / 100.0F : 0.0F;
            int color = 0;
            // Each of red, green and blue moves on its own from start to end.
            for (int shift = 0; shift <= 16; shift += 8) {
                int from = start >> shift & 0xFF;
                int to = end >> shift & 0xFF;
                color |= Math.round(from + (to - from) * progress) << shift;
            }
            result.m_7220_(Component.m_237113_(String.valueOf(string.charAt(i))).m_130948_(Style.f_131099_.m_178520_(color)));
        }
        return result;
    }
}
