package com.lorsatix;

import android.text.Editable;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

/**
 * Checks one input field: its trimmed text must have at least the given number of characters.
 * A failed check shows the error message on the field when one was given; a passed check clears
 * the field's error.
 */
public class TextInputValidator {

    private final DBSTextInputLayout inputLayout;
    private final int minLength;
    private final String errorMessage;

    public TextInputValidator(DBSTextInputLayout inputLayout, int minLength, String errorMessage) {
        this.inputLayout = inputLayout;
        this.minLength = minLength;
        this.errorMessage = errorMessage;
    }

    public static TextInputValidator create(int minLength, DBSTextInputLayout inputLayout) {
        return new TextInputValidator(inputLayout, minLength, null);
    }

    public boolean validate() {
        Editable text = inputLayout.getText();
        boolean valid = text != null && text.toString().trim().length() >= minLength;
        if (valid) {
            inputLayout.setErrorEnabled(false);
        } else if (errorMessage != null) {
            inputLayout.setError(errorMessage);
        }
        return valid;
    }
}
