package com.lorsatix;

/**
 * Layouts of the title and description list and of the chat bot's confirm dialog.
 */
public final class Layouts {

    public static final int titleDescriptionItem = R.layout.title_description_item;

    public static final int statusDialog = R.layout.cb_confirm_status_dialog;

    private Layouts() {
    }
}
