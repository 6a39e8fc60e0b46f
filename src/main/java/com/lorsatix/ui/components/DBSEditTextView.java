package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Base text field of the DBS components; DBSEditText and the feature modules' edit texts build on
 * it.
 */
public class DBSEditTextView extends AppCompatEditText {

    public DBSEditTextView(Context context) {
        super(context);
    }

    public DBSEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
