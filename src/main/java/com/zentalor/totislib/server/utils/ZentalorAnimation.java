/*
 * Tweens a float from start to target while progress runs from 0 to 1. animateTo starts a tween
 * from the current value, update steps it, and setValue jumps straight to a value with no tween. A
 * progress of 1 means idle, which is also the state after construction, so update does nothing
 * until animateTo is called.
 */
package com.zentalor.totislib.server.utils;

/**
 * One animated float. Each update() advances the progress by speed (0..1) and eases the value
 * from where animateTo found it to the target, landing exactly on the target.
 */
public class ZentalorAnimation {
    private float value;
    private float start;
    private float target;
    private float progress = 1;
    private float speed;
    private EasingType easingType;

    public ZentalorAnimation(float value, float speed, EasingType easingType) {
        this.value = value;
        this.start = value;
        this.target = value;
        this.speed = speed;
        this.easingType = easingType;
    }

    public void update() {
        if (!isAnimating()) {
            return;
        }
        // Example with speed 0.25 and EASE_OUT_CUBIC from 0 to 100: the first update gives
        // progress 0.25 and value about 57.8, and the fourth reaches 1 and sets exactly 100. A
        // speed of 0 never finishes.
        progress = Math.min(1, progress + speed);
        value = progress >= 1 ? target : start + (target - start) * easingType.ease(progress);
    }

    public void animateTo(float target) {
        // Asking for the current target again is ignored, so calling this every frame does not
        // restart the tween; a new target restarts from the value reached so far.
        if (target == this.target) {
            return;
        }
        this.start = value;
        this.target = target;
        this.progress = 0;
    }

    public void setValue(float value) {
        this.value = value;
        this.start = value;
        this.target = value;
        this.progress = 1;
    }

    public float getValue() {
        return value;
    }

    public int getIntValue() {
        return Math.round(value);
    }

    public boolean isAnimating() {
        return progress < 1;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setEasingType(EasingType easingType) {
        this.easingType = easingType;
    }

    public enum EasingType {
        LINEAR,
        EASE_OUT_CUBIC;

        float ease(float t) {
            // Cubic ease-out moves fast at first and slows near the end; t 0.5 gives 0.875.
            return this == LINEAR ? t : 1 - (1 - t) * (1 - t) * (1 - t);
        }
    }
}
