// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class RenderTooltipEvent extends Event {
    public static class Pre extends RenderTooltipEvent {
    }

    public static class Color extends RenderTooltipEvent {
    }
}
