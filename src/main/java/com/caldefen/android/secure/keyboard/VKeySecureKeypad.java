/*
 * Holds shared static state for a secure on-screen keypad: string error codes 20090 to 20096, a
 * listener slot, and int fields for attribute and layout resource ids that other code must assign
 * before they are read. setEnableKeyboard only writes its flag into SdkState.autoUpdate.
 */
package com.caldefen.android.secure.keyboard;

import com.caldefen.android.SdkState;

public class VKeySecureKeypad {
    private static final byte[] lookupBytes = new byte[]{};

    /**
     * The codes are strings, so compare them with equals rather than ==.
     */
    public static final String UN_SUPPORT_APP_CONTEXT_ERROR = "20090";
    public static final String ADD_TEXT_ERROR = "20091";
    public static final String VK_SECURE_KEYBOARD_NOT_SHOWN_ERROR = "20092";
    public static final String MISSING_VK_STYLE_ERROR = "20093";
    public static final String MISSING_DECLARE_VK_LAYOUT_ERROR = "20094";
    public static final String ACCESS_DATA_FROM_CLIPBOARD_ERROR = "20095";
    public static final String DECRYPTED_DATA_ERROR = "20096";



    /**
     * A single static listener is shared by all callers, so assigning it replaces any earlier one.
     */
    public static OnVKSecureKeyboardListener onVKSecureKeyboardListener;

    public static int[] VKSecureEditTextAttrs;
    public static int VKSecureEditTextInDialogIdx;
    public static int VKSecureEditTextRandomizedIdx;
    public static int VKSecureEditTextAdjustModeIdx;
    public static int VKSecureKeyboardLayout;
    public static int numbersLayout;
    public static int numbersLayoutHorizontal;
    public static int numbersSymbolsLayout;
    public static int qwertyCapsLayout;
    public static int qwertyLayout;
    public static int numbersSymbolsLayout2;

    /**
     * Enables or disables the secure keypad.
     *
     * @param autoUpdate true to enable the secure keypad
     */
    public static void setEnableKeyboard(boolean autoUpdate) {
        SdkState.autoUpdate = autoUpdate;
    }
}
