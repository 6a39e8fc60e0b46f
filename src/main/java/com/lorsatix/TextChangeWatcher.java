package com.lorsatix;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that reports the field's whole new text as a String after every change.
 */
public abstract class TextChangeWatcher implements TextWatcher {

    public abstract void onTextChange(String newText);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChange(s == null ? "" : s.toString());
    }
}
