package com.lorsatix;

/**
 * Whether a screen element is to be shown or hidden.
 */
public enum VisibilityState {
    Visible,
    Invisible
}
