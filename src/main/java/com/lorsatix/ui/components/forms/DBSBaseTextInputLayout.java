package com.lorsatix.ui.components.forms;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the forms text input: a material TextInputLayout that owns its edit field, so
 * getEditText() always gives the field the screens read and fill. Errors show under the field
 * through setError; hideError removes the shown error.
 */
public class DBSBaseTextInputLayout extends TextInputLayout {

    public DBSBaseTextInputLayout(Context context) {
        super(context);
        addEditField();
    }

    public DBSBaseTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEditField();
    }

    public DBSBaseTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEditField();
    }

    /** TextInputLayout takes an added EditText as its own field. */
    private void addEditField() {
        addView(new TextInputEditText(getContext()));
    }

    public void hideError() {
        setError(null);
    }
}
