package com.lorsatix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The year picker of the calendar dialogs: the platform NumberPicker, inflated from the app's
 * layouts.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
