/*
 * Applies a gravity direction effect to a capability, always with the default rotation parameters
 * and the fixed value 200.0 as the third argument.
 */
package com.zentalor.totislib.api.gravitychanger.api;

import com.zentalor.totislib.api.gravitychanger.capabilities.GravityCapabilityImpl;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.NotNull;

public class AnchorGravity {
    public static void applyGravity(GravityCapabilityImpl gravityComponent, @NotNull Direction direction) {
        gravityComponent.applyGravityDirectionEffect(direction, RotationParameters.getDefault(), 200.0);
    }
}
