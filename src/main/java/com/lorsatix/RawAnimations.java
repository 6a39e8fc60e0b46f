package com.lorsatix;

/**
 * Lottie animations of the chat bot's confirm dialog.
 */
public final class RawAnimations {

    public static final int loading = R.raw.cb_confirm_dialog_loading;

    private RawAnimations() {
    }
}
