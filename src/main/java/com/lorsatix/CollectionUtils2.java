package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

import java.util.List;

/**
 * Helpers for the input validator lists of the form screens.
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * Tells whether the validators' fields are filled in: runs every validator (validateAll), so a
     * blank field fails.
     */
    public static boolean isNonEmpty(List<TextInputValidator> validators) {
        return validators != null && !validators.isEmpty() && validateAll(validators);
    }

    /**
     * A validator for a required field: empty (or blank) text shows the error message.
     */
    public static TextInputValidator createValidator(DBSTextInputLayout inputLayout, String errorMessage) {
        return new TextInputValidator(inputLayout, 1, errorMessage);
    }

    /**
     * Runs every validator, so each field shows its own error, and tells whether all passed.
     */
    public static boolean validateAll(List<TextInputValidator> validators) {
        boolean allValid = true;
        for (TextInputValidator validator : validators) {
            allValid &= validator.validate();
        }
        return allValid;
    }
}
