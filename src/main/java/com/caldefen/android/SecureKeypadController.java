/*
 * Drives the secure on-screen keyboard for one VKSecureEditText. createKeyboardView inflates the
 * view, builds the layouts that match the field's input class and registers this object as the
 * view's listener; it must run before any key handling, since every keyboard field is set there.
 * Through DebouncedKeyListener, ordinary keys reach onHold and a double shift reaches onTap.
 * onHold chooses its action by which Keyboard object is showing: it inserts characters, deletes,
 * switches layouts or fires the enter action. capsLockState tracks lower case, one-shot upper case
 * and all upper case across these calls.
 */
package com.caldefen.android;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import com.caldefen.android.secure.keyboard.CapsLockState;
import com.caldefen.android.secure.keyboard.VKSecureEditText;
import com.caldefen.android.secure.keyboard.VKeySecureKeypad;

import java.util.Collections;
import java.util.Objects;

public final class SecureKeypadController extends DebouncedKeyListener {

    private static final byte[] stringTable2 = {};
    private static int keySeed = 83;

    /**
     * Builds a string of length + 7 bytes, starting at table index offset + 4. The first byte is
     * 111 - base, and each next byte is the previous one plus the table entry, minus 2.
     */
    private static String decodeString(
        int offset, int length, int base)
    {
        int size = length + 7;
        int index = offset + 4;
        int value = 111 - base;
        byte[] table = stringTable2;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos = 0;
        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                return new String(chars, 0).intern();
            }
            pos++;
            byte step = table[index];
            index++;
            value = value + step - 2;
        }
    }

    private final VKSecureEditText editText;
    private final Context context;
    private final boolean shuffleDigits;
    private KeyboardView keyboardView;
    private Keyboard qwertyKeyboard;
    private Keyboard qwertyCapsKeyboard;
    private Keyboard numbersKeyboard;
    private Keyboard symbolsKeyboard;
    private Keyboard symbolsKeyboard2;
    /**
     * Re-read from keyboardView before each decision, because the layout shown can change between
     * key events.
     */
    private Keyboard currentKeyboard;
    /**
     * Receives the enter key code 10 before the editor action runs.
     */
    private SpecialKeyListener listener;
    /**
     * UPPER is one-shot caps, cleared by resetShiftAfterKey after the next character; UPPER_ALL
     * stays until a double shift returns to lower case. The constructor overwrites this initial
     * value.
     */
    public CapsLockState capsLockState =
        CapsLockState.CAPS_LOCK_STATE_LOWER;
    /**
     * ASCII codes for '0' to '9', indexed by digit, so a shuffled key's code can be set to match
     * its new label.
     */
    private final static int[] digitCodes = {
            48,
            49,
            50,
            51,
            52,
            53,
            54,
            55,
            56,
            57
    };

    public SecureKeypadController(VKSecureEditText view, boolean shuffleDigits, VKSecureEditText listener, CapsLockState capsLockState) {
        editText = view;
        context = view.getContext();
        this.shuffleDigits = shuffleDigits;
        this.listener = listener;
        this.capsLockState = capsLockState;
    }

    public final KeyboardView createKeyboardView() {
        // The layout is inflated without a parent view, so the caller is responsible for attaching
        // the returned view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                decodeString(71, stringTable2[7], -stringTable2[28]));
        if (inflater != null) {
            keyboardView = (KeyboardView) inflater.inflate(VKeySecureKeypad.VKSecureKeyboardLayout, null);
        }
        keyboardView.setPreviewEnabled(false);

        // Only the class bits of the input type choose the layouts. Text fields get four layouts,
        // with the starting one picked by capsLockState; number, phone and date/time fields get
        // the number pad. Any other class builds no layout, so the view keeps whatever keyboard it
        // was inflated with.
        int inputTypeClass = editText.getInputType()
                &  InputType.TYPE_MASK_CLASS;
        switch (inputTypeClass) {
            case InputType.TYPE_CLASS_TEXT: {
                // We are dealing with a TEXT field
                qwertyKeyboard =
                        new Keyboard(context, VKeySecureKeypad.qwertyLayout);
                qwertyCapsKeyboard =
                        new Keyboard(context, VKeySecureKeypad.qwertyCapsLayout);
                symbolsKeyboard =
                        new Keyboard(context, VKeySecureKeypad.numbersSymbolsLayout);
                symbolsKeyboard2 =
                        new Keyboard(context, VKeySecureKeypad.numbersSymbolsLayout2);
                if(capsLockState == CapsLockState.CAPS_LOCK_STATE_UPPER ||
                    capsLockState == CapsLockState.CAPS_LOCK_STATE_UPPER_ALL){
                    keyboardView.setKeyboard(qwertyCapsKeyboard);
                }
                else {
                    keyboardView.setKeyboard(
                            qwertyKeyboard);
                }
            }
            break;
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
            case InputType.TYPE_CLASS_DATETIME: {
                // We are dealing with a numeric, phone or date/time field
                numbersKeyboard =
                        new Keyboard(context, VKeySecureKeypad.numbersLayout);
                keyboardView.setKeyboard(numbersKeyboard);
                // Shuffling must come after setKeyboard, because shuffleNumberKeys only acts when
                // the view's current keyboard is numbersKeyboard.
                if (shuffleDigits) shuffleNumberKeys();
            }
            break;
        }
        currentKeyboard = keyboardView.getKeyboard();
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public final void onHold(int primaryCode) {
        byte[] table = stringTable2;
        decodeString(-table[2], table[82], table[76] - 1);
        int maskedSeed = keySeed & 0x1e5;
        int lengthSeed = table[4] - 1;
        decodeString(maskedSeed, lengthSeed, lengthSeed);
        decodeString(-table[2], table[82], table[76] - 1);
        decodeString(table[6] - 1, table[12], table[4] - 1);

        Objects.toString(capsLockState);

        currentKeyboard = keyboardView.getKeyboard();
        // Layouts are matched by object identity against the instances built in
        // createKeyboardView.
        if (currentKeyboard == qwertyKeyboard) {
            switch (primaryCode) {
                case Keyboard.KEYCODE_MODE_CHANGE:
                    keyboardView.setKeyboard(symbolsKeyboard);
                    break;
                // Shift on the lower layout switches to the caps layout as one-shot UPPER; the
                // caps branch below switches back to lower case without changing capsLockState.
                case Keyboard.KEYCODE_SHIFT:
                    keyboardView.setKeyboard(qwertyCapsKeyboard);
                    capsLockState = CapsLockState.CAPS_LOCK_STATE_UPPER;
                    break;
                // Code 10 is the newline the layout uses for enter.
                case 10:
                    performEnterAction();
                    break;
                case Keyboard.KEYCODE_DELETE:
                    // Deletion is sent to the field as a DEL key-down event rather than by editing
                    // its text directly.
                    editText.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN,
                                    KeyEvent.KEYCODE_DEL));
                    break;
                default:
                    editText.addText(String.valueOf((char) (primaryCode)));
            }
            // For example, with state UPPER on the caps layout, typing 97 inserts "A", and the
            // next call returns to the lower layout with state LOWER.
            resetShiftAfterKey(primaryCode);
            return;
        }
        if (currentKeyboard == qwertyCapsKeyboard) {
            switch (primaryCode) {
                case Keyboard.KEYCODE_MODE_CHANGE:
                    keyboardView.setKeyboard(symbolsKeyboard);
                    break;
                case Keyboard.KEYCODE_SHIFT:
                    keyboardView.setKeyboard(qwertyKeyboard);
                    break;
                case 10:
                    performEnterAction();
                    break;
                case Keyboard.KEYCODE_DELETE:
                    editText.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    break;
                default:
                    // Character.toUpperCase(int) maps the code point, so lower-case keys on this
                    // layout insert capitals.
                    editText.addText(String.valueOf((char) Character.toUpperCase(primaryCode)));
            }
            resetShiftAfterKey(primaryCode);
            return;
        }
        if (currentKeyboard == symbolsKeyboard) {
            switch (primaryCode) {
                case Keyboard.KEYCODE_SHIFT:
                    keyboardView.setKeyboard(symbolsKeyboard2);
                    break;
                case Keyboard.KEYCODE_MODE_CHANGE:
                    // Leaving symbols restores the caps layout only for UPPER_ALL; a one-shot
                    // UPPER comes back to the lower layout.
                    if (capsLockState == CapsLockState.CAPS_LOCK_STATE_UPPER_ALL) {
                        keyboardView.setKeyboard(qwertyCapsKeyboard);
                    } else {
                        keyboardView.setKeyboard(qwertyKeyboard);
                    }
                    break;
                case 10:
                    performEnterAction();
                    break;
                case Keyboard.KEYCODE_DELETE:
                    editText.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    break;
                default:
                    editText.addText(String.valueOf((char) (primaryCode)));
                    break;
            }
            return;
        }
        if (currentKeyboard == symbolsKeyboard2) {
            switch (primaryCode) {
                case Keyboard.KEYCODE_SHIFT:
                    keyboardView.setKeyboard(symbolsKeyboard);
                    break;
                case Keyboard.KEYCODE_MODE_CHANGE:
                    if (capsLockState == CapsLockState.CAPS_LOCK_STATE_UPPER_ALL) {
                        keyboardView.setKeyboard(qwertyCapsKeyboard);
                    } else {
                        keyboardView.setKeyboard(qwertyKeyboard);
                    }
                    break;
                case 10:
                    performEnterAction();
                    break;
                case Keyboard.KEYCODE_DELETE:
                    editText.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    break;
                default:
                    editText.addText(String.valueOf((char) (primaryCode)));
            }
            return;
        }
        // The number pad handles only enter and delete, and every other code is inserted as a
        // character, including shuffled digits.
        if (currentKeyboard == numbersKeyboard) {
            switch (primaryCode) {
                case 10:
                    performEnterAction();
                    break;
                case Keyboard.KEYCODE_DELETE:
                    editText.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    break;
                default:
                    editText.addText(String.valueOf((char) (primaryCode)));
                    break;
            }
        }
    }

    /**
     * The listener is told first, then the field's editor action, masked down to the IME action
     * bits, is fired.
     */
    private void performEnterAction() {
        // Trigger onSpecialKeyClicked  method from listeners for Enter key event
        listener.onSpecialKeyClicked(10);
        // Trigger editor action from EditText widget
        int imeActionNormalised =
                editText.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        editText.onEditorAction(imeActionNormalised);
    }

    private void resetShiftAfterKey(final int primaryCode) {

        // Layout-switching keys do not use up the one-shot capital.
        if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE ||
                primaryCode == Keyboard.KEYCODE_SHIFT) {
            return;
        }
        // Only one-shot UPPER is cleared; UPPER_ALL and LOWER are left unchanged.
        if (capsLockState == CapsLockState.CAPS_LOCK_STATE_UPPER) {
            currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == qwertyCapsKeyboard) {
                keyboardView.setKeyboard(qwertyKeyboard);
                capsLockState = CapsLockState.CAPS_LOCK_STATE_LOWER;
            }
        }
    }

    @Override
    public final void onTap(int primaryCode) {
        byte[] table = stringTable2;
        decodeString(-table[2], table[82], table[76] - 1);
        byte seed = table[4];
        decodeString(seed - 1, -table[15], seed - 1);

        currentKeyboard = keyboardView.getKeyboard();
        // Double shift from the lower layout locks all caps. From any other layout, including
        // symbols, it goes to the lower layout with state LOWER.
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (currentKeyboard == qwertyKeyboard) {
                decodeString(-table[2], table[82], table[76] - 1);
                decodeString(keySeed + 2, table[32], -table[28]);

                keyboardView.setKeyboard(qwertyCapsKeyboard);
                capsLockState = CapsLockState.CAPS_LOCK_STATE_UPPER_ALL;
            } else {
                decodeString(-table[2], table[82], table[76] - 1);
                decodeString(table[12], table[32], table[76]);
                keyboardView.setKeyboard(qwertyKeyboard);
                capsLockState = CapsLockState.CAPS_LOCK_STATE_LOWER;
            }
        }
    }

    private void shuffleNumberKeys() {
        // Digits 0 to 9 are handed out without repetition, each removed once it is used.
        ShuffleList shuffleNumberList = new ShuffleList();
        for (int i = 0; i <= 9; i++) shuffleNumberList.items.add(Integer.valueOf(i));

        currentKeyboard = keyboardView.getKeyboard();
        if (currentKeyboard == numbersKeyboard) {
            for (Keyboard.Key key : currentKeyboard.getKeys()) {
                if (key.codes[0] >= 48 && key.codes[0] <= 57) {
                    int newDigit;
                    if (!shuffleNumberList.items.isEmpty()) {
                        Collections.shuffle(shuffleNumberList.items);
                        // The pick index is (size - 1) * ratio, truncated: for example, 10
                        // remaining digits and a ratio of 0.5 give (int) 4.5 = 4.
                        int index = (int) ((shuffleNumberList.items.size() - 1) * CounterFileReader.readRatio(0.0, 1.0D));
                        newDigit = shuffleNumberList.items.get(index);
                        shuffleNumberList.items.remove(index);
                    } else {
                        newDigit = -1;
                    }
                    // Label and code are changed together so the digit shown is the character that
                    // gets inserted.
                    key.label = newDigit + "";
                    key.codes[0] = digitCodes[newDigit];
                }
            }
        }
    }

}
