/*
 * Runnable that lifts a VKSecureEditText when its bottom edge falls below the top of its keyboard
 * view. It reads the on-screen positions of both views and passes the overlap, negated, to
 * VKSecureEditText.applyTranslation. It does nothing when the field has no keyboard view, when the
 * keyboard top is 0, or when there is no overlap.
 */
package com.caldefen.android;

import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class KeypadScrollTask implements Runnable {

    private static final byte[] stringTable = {};

    /**
     * Builds a string of lengthSeed * 2 + 43 bytes. The index starts at 103 - offsetSeed * 4 and
     * is incremented before each read. The first byte is valueSeed * 16 + 99, and each next byte
     * is the previous one minus the table entry, minus 1.
     */
    private static String decodeString(
        int offsetSeed, int valueSeed, int lengthSeed)
    {
        int index = 103 - offsetSeed * 4;
        int value = valueSeed * 16 + 99;
        int size = lengthSeed * 2 + 43;
        byte[] table = stringTable;
        byte[] chars = new byte[size];
        int pos = 0;
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            if (next == size) {
                return new String(chars, 0);
            }
            index++;
            value = value - table[index] - 1;
            pos = next;
        }
    }

    private VKSecureEditText editText;

    public KeypadScrollTask(final VKSecureEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        byte[] table = stringTable;
        decodeString(table[12], table[9] - 1, table[42]).intern();
        byte seed = table[9];
        decodeString(seed - 1, seed, seed - 1).intern();

        // keyboardViewOf is checked here and then called again below, so it must keep returning
        // the same view throughout one run.
        if (VKSecureEditText.keyboardViewOf(editText) == null)
            return;
        int[] cursorOffset = new int[2];
        this.editText.
                getLocationOnScreen(cursorOffset);
        int[] keyboardOffset = new int[2];
        VKSecureEditText.keyboardViewOf(editText).
                getLocationOnScreen(keyboardOffset);
        int editTextTop =
                cursorOffset[1];
        int keyboardTop =
                keyboardOffset[1];
        // A keyboard top of 0 ends the run without moving the field.
        if (keyboardTop == 0) {

            return;
        }
        // Overlap of the field's bottom past the keyboard top. For example, field top 900,
        // keyboard top 1000 and height 150 give 900 - (1000 - 150) = 50, so the field moves up by
        // 50 pixels.
        int neededScroll =
                editTextTop - (keyboardTop - editText.getHeight());
        decodeString(table[12], table[9] - 1, table[42]).intern();
        decodeString(table[13], table[9], table[61]).intern();
        if (neededScroll > 0) {
            /*scroll view elements */

            VKSecureEditText.
                    applyTranslation(editText, -neededScroll);

        }
    }

}
