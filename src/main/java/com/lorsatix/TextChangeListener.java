package com.lorsatix;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands each change of the text to onTextChanged(CharSequence) (whose default
 * passes it on to onTextChange). Subclasses override the one they use.
 */
public abstract class TextChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void onTextChanged(CharSequence text) {
        onTextChange(text);
    }

    public void onTextChange(CharSequence text) {
    }
}
