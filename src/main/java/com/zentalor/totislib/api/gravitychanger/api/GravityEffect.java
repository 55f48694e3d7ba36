package com.zentalor.totislib.api.gravitychanger.api;

import net.minecraft.core.Direction;

/**
 * A gravity direction handed over by a field source, with the priority it is applied at.
 */
public record GravityEffect(Direction direction, double priority) {
}
