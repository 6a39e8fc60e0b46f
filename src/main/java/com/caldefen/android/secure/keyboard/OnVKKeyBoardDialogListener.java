package com.caldefen.android.secure.keyboard;

/**
 * Told when the secure keyboard's dialog shows or hides, with its height.
 */
public interface OnVKKeyBoardDialogListener {

    void onVKKeyBoardDialogChanged(boolean shown, int height);
}
