package com.lorsatix;

/**
 * The strings of the common dialogs: the title of a message dialog and the generic error dialog.
 */
public final class AppStrings {

    public static final int dialog_title = R.string.dialog_title;

    public static final int error_title = R.string.error_title;

    public static final int error_message = R.string.error_message;

    public static final int error_positive_button = R.string.error_positive_button;

    private AppStrings() {
    }
}
