// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
    public static class Init extends ScreenEvent {
    }

    public static class Render extends ScreenEvent {
        public static class Post extends Render {
        }
    }

    public static class MouseScrolled extends ScreenEvent {
        public static class Pre extends MouseScrolled {
        }
    }
}
