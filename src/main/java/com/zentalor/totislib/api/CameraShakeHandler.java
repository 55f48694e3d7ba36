/*
 * Client-only camera shake that adds fading oscillations to pitch, yaw and roll while a shake is
 * active. addCameraShake and its wrappers for explosions, hits and landings write four shared
 * static fields. On each camera-angle event, onCameraSetup reads those fields, applies the offset,
 * counts the remaining duration down and clears all four once it runs out. onExplosion feeds
 * explosionShake with the player's distance to each detonation.
 */
package com.zentalor.totislib.api;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "totislib", value = Dist.CLIENT)
public class CameraShakeHandler {

    /**
     * These fields are shared by every caller, so a new shake merges with a running one instead of
     * waiting for it to finish.
     */
    private static float shakeIntensity = 0.0f;
    private static float shakeDuration = 0.0f;
    private static float maxDuration = 0.0f;
    private static float shakeTimer = 0.0f;

    /**
     * Keeps the larger of the old and new intensity and duration, and restarts the timer. For
     * example, a running shake (intensity 2, 5 left, max 10) plus a call with (1, 20) becomes
     * intensity 2, duration 20, max 20. maxDuration never falls below shakeDuration, so it is
     * positive whenever a shake is active.
     */
    public static void addCameraShake(float intensity, float duration) {
        shakeIntensity = Math.max(shakeIntensity, intensity);
        shakeDuration = Math.max(shakeDuration, duration);
        maxDuration = Math.max(maxDuration, duration);
        shakeTimer = 0.0f;
    }

    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (shakeDuration > 0 && shakeIntensity > 0) {
            Minecraft mc = Minecraft.m_91087_();
            float progress = shakeDuration / maxDuration; // 1.0 -> 0.0 over duration

            // The same per-event amount advances the timer here and shortens the duration below,
            // so both run in the same units.
            shakeTimer += mc.m_91297_();

            // The three axes use different frequencies so they stay out of step, and roll gets
            // half the amplitude.
            float shakeX = (float) Math.cos(shakeTimer * 0.25f) * shakeIntensity * progress;
            float shakeY = (float) Math.cos(shakeTimer * 0.22f) * shakeIntensity * progress;
            float shakeZ = (float) Math.cos(shakeTimer * 0.18f) * shakeIntensity * progress * 0.5f;

            event.setPitch(event.getPitch() + shakeX);
            event.setYaw(event.getYaw() + shakeY);
            event.setRoll(event.getRoll() + shakeZ);

            shakeDuration -= mc.m_91297_();
            // Zeroing all four fields lets the next shake start fresh instead of taking the max
            // against stale values.
            if (shakeDuration <= 0) {
                shakeIntensity = 0.0f;
                shakeDuration = 0.0f;
                maxDuration = 0.0f;
                shakeTimer = 0.0f;
            }
        }
    }

    /**
     * Distances of 10 or more add nothing. At a distance of 4, intensity is 3 and duration is 52,
     * so addCameraShake gets (9, 52).
     */
    public static void explosionShake(double distance) {
        float intensity = (float) Math.max(0, 10 - distance) * 0.5f;
        float duration = Math.max(0, 60 - (float) distance * 2);
        if (intensity > 0) {
            addCameraShake(intensity * 3, duration);
        }
    }

    public static void hitShake() {
        addCameraShake(2.0f, 10);
    }

    /**
     * Falls of 3 or less do nothing. Example: a fall of 10 gives intensity 3 and duration 20.
     * Intensity reaches its cap of 5 at a fall of about 16.7, and duration its cap of 20 at 10.
     */
    public static void landingShake(float fallDistance) {
        if (fallDistance > 3) {
            float intensity = Math.min(fallDistance * 0.3f, 5.0f);
            float duration = Math.min(fallDistance * 2, 20.0f);
            addCameraShake(intensity, duration);
        }
    }

    @SubscribeEvent
    public static void onExplosion(ExplosionEvent.Detonate event) {
        // Get the player from the Minecraft client instance
        Player player = Minecraft.m_91087_().f_91074_;

        // Check if the player is not null
        if (player != null) {
            // Calculate the distance between the player and the explosion
            double distanceSqr = player.m_20238_(event.getExplosion().getPosition());
            double distance = Math.sqrt(distanceSqr);

            // Call the existing explosionShake method
            explosionShake(distance);
        }
    }
}
