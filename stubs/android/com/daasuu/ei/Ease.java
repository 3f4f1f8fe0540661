package com.daasuu.ei;

/**
 * Stand-in for EasingInterpolator's Ease (com.daasuu:EasingInterpolator, not served), which
 * ShineButton's animators name: the one curve they use.
 */
public enum Ease {
    QUART_OUT
}
