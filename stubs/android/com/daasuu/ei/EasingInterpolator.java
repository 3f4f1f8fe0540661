package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator, not served), which ShineButton's
 * animators use: the easing curve of the given Ease.
 */
public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // QUART_OUT: fast at first, slowing to the end
        float t = input - 1;
        return -(t * t * t * t - 1);
    }
}
