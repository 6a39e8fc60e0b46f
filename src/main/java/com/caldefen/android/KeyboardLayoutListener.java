/*
 * Layout-change listener that forwards the observed view's new bounds to the secure edit text's
 * onLayout, but only while VKSecureEditText reports the edit text is in a dialog.
 */
package com.caldefen.android;

import android.annotation.SuppressLint;
import android.view.View;

import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class KeyboardLayoutListener implements android.view.View.OnLayoutChangeListener {
    private static final byte[] encoded = new byte[0];
    private VKSecureEditText editText;

    public KeyboardLayoutListener(VKSecureEditText editText) {
        this.editText = editText;
    }

    /**
     * WrongCall is suppressed because onLayout is called directly below instead of through the
     * layout pass.
     */
    @Override
    @SuppressLint("WrongCall")
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte[] table = encoded;
        decodeString(table[11], table[11], table[11]).intern();
        table = encoded;
        decodeString(table[10], table[10], table[10]).intern();
        VKSecureEditText.isInDialog(this.editText);
        if (VKSecureEditText.isInDialog(this.editText)) {
            // Passes changed=true with the new bounds; the old bounds are not used.
            this.editText.onLayout(true, left, top, right, bottom);
        }
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int valueKey, int lengthKey, int indexKey) {
        // Reads start at 4 + 7*indexKey, the length is 8 + 22*lengthKey and the first byte is 78 +
        // 33*valueKey. Each later byte adds the next entry minus 1, so all keys 0 give 8 bytes
        // starting at 78.
        int index = 4 + indexKey * 7;
        int length = 8 + lengthKey * 22;
        int value = 78 + valueKey * 33;
        byte[] out = new byte[length];
        byte[] table = encoded;

        int i = 0;

        while (true) {
            out[i] = (byte)value;
            if (i == length - 1) {
                break;
            }

            value = value + table[index] - 1;
            index++;
            ++i;
        }

        return new String(out, 0);
    }
}
