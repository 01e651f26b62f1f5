package com.zyao89.view.zloading;

/** Stand-in for the loading library's animation types: every type shows the platform spinner. */
public enum Z_TYPE {
    CIRCLE_CLOCK, ROTATE_CIRCLE
}
