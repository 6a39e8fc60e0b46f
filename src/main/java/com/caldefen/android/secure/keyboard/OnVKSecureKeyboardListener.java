package com.caldefen.android.secure.keyboard;

/**
 * Told when the secure keyboard shows or hides (with its size) and when it cannot be shown.
 */
public interface OnVKSecureKeyboardListener {

    void onVKSecureKeyboardChanged(boolean shown, int width, int height);

    void onKeyboardDisplaySuccess();

    void onKeyboardDisplayError(String message);
}
