// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class CreativeModeTabEvent extends Event {
    public static class BuildContents extends CreativeModeTabEvent {
    }
}
