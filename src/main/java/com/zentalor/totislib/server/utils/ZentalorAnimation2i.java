/*
 * Drives a 2D animated position as two ZentalorAnimation axes built with identical speed and
 * easing. Callers call update, retarget with animateTo or snap with setPosition, then read back
 * float or int coordinates.
 */
package com.zentalor.totislib.server.utils;

/**
 * Pairs two independent ZentalorAnimation axes that always share speed and easing type. Every call is
 * forwarded to both axes.
 */
public class ZentalorAnimation2i {
    private ZentalorAnimation xAnimation;
    private ZentalorAnimation yAnimation;
    
    public ZentalorAnimation2i(float x, float y, float speed, ZentalorAnimation.EasingType easingType) {
        xAnimation = new ZentalorAnimation(x, speed, easingType);
        yAnimation = new ZentalorAnimation(y, speed, easingType);
    }
    public ZentalorAnimation2i(float x, float y, float speed) {
        this(x, y, speed, ZentalorAnimation.EasingType.EASE_OUT_CUBIC);
    }
    /**
     * The shortest form chains down to speed 0.08 and EASE_OUT_CUBIC, so these defaults live only
     * in the constructor chain.
     */
    public ZentalorAnimation2i(float x, float y) {
        this(x, y, 0.08f);
    }

    public void update() {
        xAnimation.update();
        yAnimation.update();
    }

    public void animateTo(float newX, float newY) {
        xAnimation.animateTo(newX);
        yAnimation.animateTo(newY);
    }

    public void setPosition(float x, float y) {
        xAnimation.setValue(x);
        yAnimation.setValue(y);
    }

    public float getX() {
        return xAnimation.getValue();
    }

    public float getY() {
        return yAnimation.getValue();
    }

    public int getIntX() {
        return xAnimation.getIntValue();
    }

    public int getIntY() {
        return yAnimation.getIntValue();
    }

    /**
     * Stays true until neither axis reports that it is animating.
     */
    public boolean isAnimating() {
        return xAnimation.isAnimating() || yAnimation.isAnimating();
    }

    /**
     * The setters always change both axes together, which keeps them sharing speed and easing
     * after construction.
     */
    public void setSpeed(float speed) {
        xAnimation.setSpeed(speed);
        yAnimation.setSpeed(speed);
    }

    public void setEasingType(ZentalorAnimation.EasingType easingType) {
        xAnimation.setEasingType(easingType);
        yAnimation.setEasingType(easingType);
    }
}
