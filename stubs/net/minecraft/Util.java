// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft;

public class Util {
    public static long m_137550_() {
        return System.nanoTime() / 1000000L;
    }

    public static Util.OS m_137581_() {
        return OS.UNKNOWN;
    }

    public enum OS {
        UNKNOWN;

        public String lastOpenedUri;

        public void m_137646_(String uri) {
            lastOpenedUri = uri;
        }
    }
}
