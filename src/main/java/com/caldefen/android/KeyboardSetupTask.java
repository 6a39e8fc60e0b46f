/*
 * Runnable that unconditionally reapplies the secure edit text's current caps-lock state by
 * passing capsLockStateOf(editText) back to applyCapsLockState.
 */
package com.caldefen.android;

import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class KeyboardSetupTask implements java.lang.Runnable {
    private static final byte[] encoded = new byte[0];
    private VKSecureEditText editText;

    public KeyboardSetupTask(VKSecureEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        byte[] table = encoded;
        decodeString(table[52], table[52], table[0]).intern();
        table = encoded;
        decodeString(table[0], table[0], table[52]).intern();
        VKSecureEditText editText = this.editText;
        VKSecureEditText.applyCapsLockState(editText, VKSecureEditText.capsLockStateOf(editText));
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int firstOffset, int secondOffset, int thirdOffset) {
        byte[] table = encoded;
        // Length is 53 - 4*secondOffset and the first byte is 99 + 16*thirdOffset. Reads start at
        // 53 - 48*firstOffset because the index is incremented before use, and each later byte
        // adds the entry minus 5.
        int length = 53 - secondOffset * 4;
        int value = 99 + thirdOffset * 16;
        byte[] out = new byte[length];
        // After this, length holds the last index, so the loop returns right after writing it.
        length--;
        int i = 0;
        firstOffset = 52 - firstOffset * 48;

        while (true) {
            ++firstOffset;
            out[i] = (byte) value;
            int next = i + 1;
            if (i == length) {
                return new String(out, 0);
            }

            value = value + table[firstOffset] - 5;
            i = next;
        }
    }
}
