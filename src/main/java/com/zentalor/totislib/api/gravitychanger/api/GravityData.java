/*
 * Contract for a holder of gravity effects: an upper and a lower list of field effects, one
 * current field gravity, and an update step that applies the result to a capability.
 */
package com.zentalor.totislib.api.gravitychanger.api;

import com.zentalor.totislib.api.gravitychanger.capabilities.GravityCapabilityImpl;

import java.util.ArrayList;

public interface GravityData {
    ArrayList<GravityEffect> getFieldList();
    ArrayList<GravityEffect> getLowerFieldList();

    void setFieldGravity(GravityEffect gravity);
    GravityEffect getFieldGravity();

    void updateGravity(GravityCapabilityImpl gravityComponent);
}
