/*
 * Builds Vec3 values: a component-wise sum, and a step from v1 toward v2 given by distance d
 * rather than a fraction.
 */
package com.zentalor.totislib.server.utils;

import net.minecraft.world.phys.Vec3;

public class ZentalorVectorUtils {
    public static Vec3 add(Vec3 vec, Vec3 other) {
        return new Vec3(vec.f_82479_ + other.f_82479_, vec.f_82480_ + other.f_82480_, vec.f_82481_ + other.f_82481_);
    }

    public static Vec3 interpolateD(Vec3 v1, Vec3 v2, double d) {
        double distance = v1.m_82554_(v2);
        // The fraction d/distance caps at 1 once d reaches the gap, e.g. d=2 and distance=4 give
        // 0.5, and equal points give 1.
        return ZentalorMathUtils.interpolate(v1, v2, d >= distance ? 1 : d / distance);
    }
}
