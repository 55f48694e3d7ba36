// Stand-in for Forge: holds only what totislib calls.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
}
