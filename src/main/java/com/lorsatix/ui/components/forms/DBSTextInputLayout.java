/*
 * Text input layout that inflates its own content into itself right after the base constructor,
 * whichever of the three constructors runs, and clears errors through setError.
 */
package com.lorsatix.ui.components.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorsatix.LayoutIds;

public class DBSTextInputLayout extends DBSBaseTextInputLayout {

    public DBSTextInputLayout(Context context) {
        super(context);
        init();
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * View.inflate with this as root attaches the inflated views as children of this layout; each
     * constructor calls it once, after the superclass is built.
     */
    private void init() {
        View.inflate(getContext(), LayoutIds.layoutTextInput, this);
    }

    /**
     * Delegates to setError with an empty string rather than null.
     */
    @Override
    public void hideError() {
        setError("");
    }
}
