/*
 * Abstract keyboard listener that splits key events by code. Every non-shift key goes straight to
 * onHold and cancels the pending repeatTask. A shift press schedules repeatTask 200 ms later,
 * unless it comes within repeatDelay of the last scheduled shift, in which case the task is
 * cancelled and onTap runs. Subclasses supply onHold and onTap, and all other listener callbacks
 * are left empty.
 */
package com.caldefen.android;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;

public abstract class DebouncedKeyListener
        implements KeyboardView.OnKeyboardActionListener {

    private static final byte[] stringTable = {};

    /**
     * Builds a string of 32 - lengthSeed * 5 bytes, starting at table index 30 - offsetSeed * 26.
     * The first byte is 108 - valueSeed * 40, and each next byte is the previous one minus the
     * table entry, minus 7.
     */
    private static String decodeString(
        int offsetSeed, int lengthSeed, int valueSeed)
    {
        int index = 30 - offsetSeed * 26;
        int value = 108 - valueSeed * 40;
        byte[] table = stringTable;
        int size = 32 - lengthSeed * 5;
        byte[] chars = new byte[size];
        int pos = 0;
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            if (next == size) {
                return new String(chars, 0);
            }
            int diff = value - table[index];
            index++;
            value = diff - 7;
            pos = next;
        }
    }

    private long lastKeyTime = 0;
    /**
     * Only compared against the gap between shift presses. The postDelayed call uses its own
     * literal 200, so changing this value does not move the scheduled delay.
     */
    private long repeatDelay = 200; // double-press interval in ms

    private Handler handler = new Handler();

    /**
     * The task is built once with this listener and reused for every post and removeCallbacks, so
     * a removal always matches the pending post.
     */
    private DelayedKeyTask repeatTask = new DelayedKeyTask(this);

    boolean keyPressed;
    int pressedCode;
    int pressedCodes[];

    @Override
    public void onKey(final int primaryCode, final int[] keyCodes) {
        // Code and codes are stored before any branch, so they always reflect the most recent key.
        pressedCode = primaryCode;
        pressedCodes = keyCodes;
        if (primaryCode != Keyboard.KEYCODE_SHIFT) {
            keyPressed = true;

            handler.removeCallbacks(repeatTask);

            onHold(pressedCode);

            return;
        }
        byte[] table = stringTable;
        byte first = table[34];
        decodeString(first, first, table[27]).intern();
        byte second = table[27];
        decodeString(second, second, table[34]).intern();
        final long currentTime = System.currentTimeMillis();
        // lastKeyTime is not updated on the double-press path. Shifts at 1000 and 1150 ms give 150
        // < 200, so onTap runs; a third shift at 1300 ms gives 300 from 1000, so repeatTask is
        // scheduled again.
        if (currentTime - lastKeyTime < repeatDelay) {
            keyPressed = false;

            handler.removeCallbacks(repeatTask);

            onTap(pressedCode);
            return;
        }

        keyPressed = true;

        handler.postDelayed(repeatTask, 200);

        // Only a scheduled (first) shift updates the timestamp that the next shift is measured
        // against.
        lastKeyTime = currentTime;
    }

    public abstract void onHold(int primaryCode);

    public abstract void onTap(int primaryCode);

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }
}
