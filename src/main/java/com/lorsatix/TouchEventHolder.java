/*
 * Pairs a MotionEvent, fixed at construction, with two labels that stay null until same-package
 * code sets them.
 */
package com.lorsatix;

import android.view.MotionEvent;

public class TouchEventHolder {
    String firstLabel;
    final MotionEvent event;
    String secondLabel;

    public TouchEventHolder(MotionEvent motionEvent) {
        this.event = motionEvent;
    }
}
