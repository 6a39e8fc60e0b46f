package com.lorsatix;

/**
 * Strings of the chat bot's confirm dialog.
 */
public final class Strings {

    public static final int chatBotRequest = R.string.cb_confirm_dialog_bot_request;
    public static final int loadingMessage = R.string.cb_confirm_dialog_loading_message;
    public static final int errorMessage = R.string.cb_confirm_dialog_error_message;
    public static final int retryMessage = R.string.cb_confirm_dialog_retry_message;
    public static final int nativeTransportLabel = R.string.cb_confirm_dialog_native_transport_label;

    private Strings() {
    }
}
