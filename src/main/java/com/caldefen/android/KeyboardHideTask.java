/*
 * Runnable that acts only when the secure edit text's soft keyboard is shown or a connection is
 * pending. It then clears the pending flag and reapplies the widget's current caps-lock state
 * through static VKSecureEditText helpers.
 */
package com.caldefen.android;

import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class KeyboardHideTask implements java.lang.Runnable {
    private static final byte[] encoded = new byte[0];
    private VKSecureEditText keyboard;

    public KeyboardHideTask(VKSecureEditText keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void run() {
        byte[] table;
        // Either condition is enough; when both are false, run does nothing.
        if (VKSecureEditText.isSoftKeyboardShown(this.keyboard) || VKSecureEditText.isConnectionPending(this.keyboard)) {
            VKSecureEditText.clearConnectionPending(this.keyboard, false);
            table = encoded;
            decodeString(table[86], table[71], table[71]).intern();
            table = encoded;
            decodeString(table[71], table[86], table[86]).intern();
            VKSecureEditText editText = this.keyboard;
            VKSecureEditText.applyCapsLockState(editText, VKSecureEditText.capsLockStateOf(editText));
        }
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int indexKey, int valueKey, int lengthKey) {
        // Length is 56 - 7*lengthKey, the first byte is 115 - 16*valueKey and table reads start at
        // 48*indexKey + 4. Each later byte subtracts one entry, so lengthKey 7 gives 7 bytes and 6
        // table reads.
        int length = 56 - lengthKey * 7;
        int index = indexKey * 48 + 4;
        int value = 115 - valueKey * 16;
        byte[] out = new byte[length];
        byte[] table = encoded;

        int i = 0;

        while (true) {
            int next = i + 1;
            out[i] = (byte)value;
            // The check comes after the write, so exactly length bytes are filled and length - 1
            // entries are read.
            if (next == length) {
                break;
            }

            value -= table[index];
            index++;
            i = next;
        }

        return new String(out, 0);
    }
}
