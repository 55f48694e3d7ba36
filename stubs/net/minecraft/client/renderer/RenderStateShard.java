// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    /**
     * Drops the name and both runnables, which the game keeps and runs on setup and clear.
     */
    public RenderStateShard(String p_110133_, Runnable p_110134_, Runnable p_110135_) {
    }

    protected static class EmptyTextureStateShard {
    }

    protected static class ShaderStateShard {
    }

    protected static class TransparencyStateShard {
    }

    protected static class DepthTestStateShard {
    }

    protected static class CullStateShard {
    }

    protected static class LightmapStateShard {
    }

    protected static class OverlayStateShard {
    }

    protected static class LayeringStateShard {
    }

    protected static class OutputStateShard {
    }

    protected static class TexturingStateShard {
    }

    protected static class WriteMaskStateShard {
    }

    protected static class LineStateShard {
    }
}
