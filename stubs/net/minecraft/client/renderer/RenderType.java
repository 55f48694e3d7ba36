// Stand-in for Minecraft: holds only what totislib calls.
package net.minecraft.client.renderer;

public abstract class RenderType extends RenderStateShard {
    static final class CompositeRenderType extends RenderType {
    }

    public static final class CompositeState {
        public static class CompositeStateBuilder {
        }
    }
}
