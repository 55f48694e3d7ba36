/*
 * Holds a single gravity direction per component. Each call to applyGravityDirectionEffect
 * overwrites it, so the latest call sets what getGravityDirection returns.
 */
package com.zentalor.totislib.api.gravitychanger.capabilities;

import com.zentalor.totislib.api.gravitychanger.api.RotationParameters;

import net.minecraft.core.Direction;

/**
 * One entity's gravity component. A new component's gravity is DOWN.
 */
public class GravityCapabilityImpl {
    private Direction gravityDirection = Direction.DOWN;

    public Direction getGravityDirection() {
        return this.gravityDirection;
    }

    public void applyGravityDirectionEffect(Direction direction, RotationParameters rotationParameters, double priority) {
        this.gravityDirection = direction;
    }
}
