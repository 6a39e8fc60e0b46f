/*
 * Replaces the system input method with an in-app keypad, built by SecureKeypadController and
 * shown in a PopupWindow at the bottom of the root view, while SdkState.autoUpdate is set; with
 * that flag off the field behaves as a plain EditText and any popup is dismissed. Focus gain and
 * finger lifts post KeyboardSetupTask, window-focus gain calls showKeyboard, and focus loss, back,
 * a newline special key and window-focus loss go through dismissPopup, which also undoes root
 * shifts made by translateRoot. Each layout pass and rotation recomputes popup x, y and width from
 * the visible display frame, real and usable screen sizes and navigation bar height, and dialog
 * hosts get extra placement in updatePopupPosition. addText inserts text by replaying filters and
 * cursor rules on scratch Editables, and context-menu cut, copy and paste can pass clipboard text
 * through CryptoUtil as hex. Errors go to an OnVKSecureKeyboardListener at most once each until
 * the next dismissal.
 */
package com.caldefen.android.secure.keyboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caldefen.android.CryptoUtil;
import com.caldefen.android.SdkState;
import com.caldefen.android.SpecialKeyListener;
import com.caldefen.android.SecureKeypadController;
import com.caldefen.android.KeypadScrollTask;
import com.caldefen.android.LayoutPositionListener;
import com.caldefen.android.KeyboardSetupTask;
import com.caldefen.android.KeyboardHideTask;
import com.caldefen.android.KeyboardLayoutListener;
import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.VGException;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Objects;

/**
 *
 * This class is extended from {@link android.widget.EditText} and is able to display secure keyboard on its
 * behavior.
 *
 */
public class VKSecureEditText extends EditText implements SpecialKeyListener {

    /**
     * Scratch buffer that receives only the text being inserted, so addText can learn its length
     * after the field's input filters have run; created empty in readAttributes only when
     * SdkState.autoUpdate is set.
     */
    private Editable secureText;
    /**
     * Scratch copy of the whole field text on which addText performs the insertion before pushing
     * the result back with setText; like secureText, it is created only when readAttributes runs
     * with SdkState.autoUpdate set.
     */
    private Editable shadowText;

    /**
     * This houses all the errors and exceptions thrown by the SDK such that it
     * reports unique messages rather than the same message on every exception thrown
     */
    private HashSet reportedErrors;

    /**
     * Last connection returned by onCreateInputConnection; showKeyboard builds a new popup only
     * after this is non-null.
     */
    private InputConnection inputConnection;

    /**
     * Set when the first input connection is created and cleared only through
     * clearConnectionPending.
     */
    private boolean connectionPending = false;

    /**
     * The popup window to display the keyboard.
     */
    private PopupWindow keyboardPopup;

    /**
     * The keyboard view when displayed in the popup window.
     */
    private KeyboardView keyboardView;

    /**
     * Flag to determine whether the secure keyboard displays inside a fragment/dialog or not
     */
    private boolean inDialog;

    /**
     * Flag to determine whether the layout will be resized when the secure keyboard appears
     */
    private boolean adjustMode;

    /**
     * Flag to determine the key layout on the secure keyboard. If set to true the keys on the
     * secure keyboard will be re-arranged randomly.
     */
    private boolean randomized;

    /**
     * The keyboard controller
     */
    private SecureKeypadController keyboardController;

    /**
     * The last orientation/rotation used
     */
    private int lastRotation;

    /**
     * The key board popup listener
     */
    private OnVKKeyBoardDialogListener keyBoardDialogListener;

    /**
     * Captured from the VKeySecureKeypad static listener when the view is constructed, so a later
     * change to that static field reaches this view only through setKeyBoardListener.
     */
    private OnVKSecureKeyboardListener keyboardListener = VKeySecureKeypad.onVKSecureKeyboardListener;

    /**
     * A single listener instance per view, so setLayoutListener can remove exactly what it added
     * before adding it again.
     */
    private final KeyboardLayoutListener layoutChangeListener;

    /**
     * Final and always lower case: every showKeyboard(this.capsLockState) call restores the
     * lower-case layout, whereas the landscape rebuild in onLayout reuses the controller's current
     * caps state.
     */
    private final CapsLockState capsLockState = CapsLockState.CAPS_LOCK_STATE_LOWER;

    /**
     * Bounds used by getVisibleFrame: a frame edge at or beyond -9000 or 9000 is treated as
     * invalid and the frame is rebuilt from screen metrics.
     */
    private final int maxCoordinate = 9000, minCoordinate = -9000;
    /**
     * Passed as the third argument to several decodeString calls.
     */
    private static int key = 71;
    /**
     * Byte table read by decodeString starting at index 3101 minus its second argument; single
     * entries are also passed directly as decodeString arguments.
     */
    private static final byte[] encodedStrings = {106, -94, -17, -48, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14,
            -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -67, 2, -18, 14, 69, -18, 18, -89,
            41, 1, -4, 25, 26, 2, -15, 28, 8, -31, -4, 10, -11, 11, -6, 1, 78, -77, 36, -37, 42, -37, 8, -11, -3, 8, 45,
            26, 3, -5, 19, -19, 11, -6, 1, -17, 38, 9, 16, -71, 2, -15, 38, -19, -21, 13, 2, 6, -19, 11, -6, 1, 44, -31,
            -17, 42, -29, -4, 2, -1, -12, 84, -67, 2, -11, 50, -1, 1, 9, -9, 3, -7, 14, -13, 14, -17, 14, 13, -2, -2,
            -10, -1, 15, -13, 38, -21, -24, 10, -6, 1, 40, -29, -10, -1, 15, -9, 9, -13, 82, -82, 3, 0, -5, -2, 13, 4,
            -18, 87, -33, -34, -17, 11, -13, 13, -11, -5, 89, 3, -5, 19, -19, 11, -6, 1, -17, 45, -5, 7, 16, -71, 2,
            -15, 38, -19, -21, 13, 2, 6, -19, 11, -6, 1, 44, -31, -17, 42, -29, -4, 2, -1, -12, 84, -76, 11, -13, 10,
            -15, 16, 2, -15, 11, 69, -77, -2, 11, -1, 69, -68, -5, -10, -1, 19, -13, 11, -2, 43, 11, -7, -8, 36, -18, 2,
            -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -82, 3, 0, -5, 30, -19, 4, -18, 87, -73, -10, 29, -19,
            4, -18, 36, -21, -7, -8, 61, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68,
            -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -83, 16, -15, 13, 0, -9, 23, -18, 5, -16, 12,
            46, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79, 1, 23, -18, -5, 10,
            -11, -8, 49, -41, 12, -18, 2, 48, -37, 7, -13, 7, 2, 1, 68, -73, -10, 45, -41, 12, -18, 2, 14, 1, 42, 26, 2,
            -15, 30, -19, -10, 10, 7, -10, 7, 33, -37, -10, 3, 4, 11, -24, 39, -19, 2, -17, 84, -82, 3, -5, 19, -19, 11,
            -6, 1, 33, -34, 11, -1, 43, 26, 2, -15, 30, -19, -10, 10, 7, -10, 7, 33, -37, -10, 3, 4, 11, -24, 39, -19,
            2, -17, 84, -76, 7, -1, -14, 58, 26, 2, -15, 30, -19, -10, 10, 7, -10, 7, 33, -37, -10, 3, 4, 11, -24, 39,
            -19, 2, -17, 84, -84, 5, -1, 54, 26, -1, 3, -19, 14, 0, -2, -5, 7, 71, -83, 14, 2, -18, 3, 13, 2, -9, 3, -7,
            14, -13, 14, -17, 14, 68, -68, -5, -10, 18, -1, -10, 7, -1, 3, -19, 14, 0, -2, -5, 7, 71, -83, 14, 2, -18,
            3, 13, 2, -9, 3, -7, 14, -13, 14, -17, 14, 68, -83, 11, 7, -17, 13, 1, -5, -2, -5, 1, 21, -14, 8, -15, 12,
            -7, 11, 3, -5, 19, -19, 11, -6, 1, -17, 45, -5, 7, 16, -71, 2, -15, 38, -19, -21, 13, 2, 6, -19, 11, -6, 1,
            44, -31, -17, 42, -29, -4, 2, -1, -12, 84, -67, 2, -11, 50, -12, 2, 63, -72, 11, 6, -20, 75, -51, -13, 10,
            -14, 3, 6, 5, 54, -69, 14, 2, -18, 3, 13, 55, -61, 6, -20, 23, -13, 14, -17, 14, 54, -40, 11, -8, -18, 2,
            -18, 3, 13, 32, -31, -5, -11, 32, -17, -19, 4, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13,
            14, -17, 14, 68, -68, -5, -10, 6, 4, -10, 0, 32, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 11,
            -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79, 1, 34, -21, -24, 10, -6, 1, 1,
            34, -21, -24, 10, -6, 1, 84, -85, 5, 12, 3, -19, 15, 26, -26, -20, 23, -13, 14, -17, 14, 68, -89, 41, -31,
            -4, 57, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79, 1, 23, -18, -5,
            10, -11, -8, 49, -41, 12, -18, 2, 48, -37, 7, -13, 7, 2, 1, 68, -67, 2, -18, 14, 69, -17, -9, 26, 11, 7,
            -17, 13, 1, -18, 1, -50, 1, 69, -20, -44, -1, -9, 74, -33, -17, -18, -1, 15, 69, -68, -5, -10, 18, -1, -10,
            7, 1, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79, 1, 40, -41, 12, -18,
            2, 48, -37, 7, -13, 7, 2, 1, 68, -70, -9, 12, -18, 2, 14, 1, -10, 43, -25, -21, 17, 29, -25, -17, 14, 22,
            -19, -21, 13, 2, 6, -19, 11, -6, 1, 44, -31, -17, 56, 26, 14, -7, 7, 2, -17, 84, -65, -11, 0, 2, -15, 48,
            -37, 8, -11, -3, 8, 26, -20, -17, 11, -2, -5, 44, -45, -5, 0, 5, 2, 77, 0, -82, 17, -22, 87, -67, 2, -11,
            50, 26, -12, 1, -8, 17, -13, -2, 48, -44, 28, -27, 31, -25, -15, 19, -7, 50, 26, 2, -15, 30, -19, -10, 10,
            7, -10, 7, 33, -37, -10, 3, 4, 11, -24, 39, -19, 2, -17, 84, -66, -13, -5, 0, 5, 2, 51, 26, 11, -7, -8, 36,
            -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -82, 3, -5, 19, -19, 11, -6, 1, 78, -35, -44,
            11, -1, 43, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -89, 41, -31, -4,
            57, 26, 2, -15, 28, 8, -31, -4, 10, -11, 11, -6, 1, 78, -83, -1, 19, -19, -1, 2, 49, -31, -17, 13, 29, -29,
            -4, 2, -1, -12, 58, 26, 2, -15, 34, -29, -5, 19, -19, 11, -6, 1, 43, -44, 11, -1, 69, -50, -29, -5, 19, -19,
            11, -6, 1, 78, -35, -44, 11, -1, 43, 26, -12, -1, -9, 9, -18, 43, -25, -9, 7, -13, 12, 72, -28, 28, -79, 3,
            8, 24, -25, -9, 7, -13, 12, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79,
            1, 23, -18, -5, 10, -11, -8, 49, -41, 12, -18, 2, 48, -37, 7, -13, 7, 2, 1, 68, -72, 7, -18, 28, -18, -5,
            10, -11, -8, 49, -41, 12, -18, 2, 57, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14,
            -17, 14, 68, -71, 2, -15, 36, -24, -17, 6, 10, 6, 2, -11, 25, -16, -15, 13, 0, -9, 38, -29, -4, 2, -1, -12,
            84, -89, 63, 26, 14, -15, 33, -21, -7, -8, 36, -28, 9, -14, 43, -37, -2, -5, 1, 37, -31, 40, -41, 12, -18,
            2, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21,
            -31, -4, 10, -11, 11, -6, 1, 78, -75, 6, -20, 23, -13, 14, -17, 14, 28, -29, -4, 2, -1, -12, 58, 26, -30,
            -7, 16, -5, 7, 71, -84, 5, 79, -72, -1, 5, -1, 69, -84, 12, 3, 69, -83, -6, 6, -1, 15, -8, 77, -75, 6, -20,
            23, -13, 14, -17, 14, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -77, 34,
            -26, -20, 23, -13, 14, -17, 14, 20, -31, -1, -5, 5, 25, -18, -5, 10, -11, -8, 87, -72, 3, -4, 2, -1, -12,
            58, 26, 9, -18, 43, -25, -9, 7, -13, 12, 72, -29, 0, 29, -79, 3, 8, 24, -25, -9, 7, -13, 12, 11, -7, -8, 36,
            -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11,
            11, -6, 1, 78, -89, 41, 1, -4, 25, 26, 6, 46, -78, 9, -18, 87, -22, 13, -2, -2, -10, -1, 15, -13, 38, -21,
            -24, 10, -6, 1, 40, -29, -10, -1, 15, -9, 9, -13, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13,
            14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -83, 16, -15, 13, 0, -9, 38,
            -29, -4, 2, -1, -12, 58, 26, -13, -4, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17,
            14, 68, -68, -11, 79, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 52, 26, -5, -10, 18, -1, -10,
            7, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79, 1, 26, -27, -6, 18, -5,
            35, -49, 17, -9, -6, 84, -33, -2, -17, 11, -6, 1, -17, 10, 5, 3, -5, 19, -19, 11, -6, 1, -17, 45, -5, 7, 16,
            -71, 2, -15, 38, -19, -21, 13, 2, 6, -19, 11, -6, 1, 44, -31, -17, 42, -29, -4, 2, -1, -12, 84, -76, 11,
            -13, 10, -15, 16, 2, -15, 11, 69, -77, -2, 11, -1, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23,
            -13, 14, -17, 14, 68, -80, -5, 1, 36, -17, -17, 13, -9, -6, 30, -19, 4, -18, 34, -27, 80, -82, 3, 0, -5, 30,
            -19, 4, -18, 61, 2, -15, 48, -37, 8, -11, -3, 8, 26, -20, -17, 11, -2, -5, 44, -45, -5, 0, 5, 2, 77, -66, 1,
            -17, 82, -82, 3, -5, 19, -19, 11, -6, 1, 33, -34, 11, -1, 43, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26,
            -26, -20, 23, -13, 14, -17, 14, 68, -80, -5, 1, 36, -17, -17, 13, -9, -6, 30, -19, 4, -18, 34, -27, 80, -83,
            14, -15, 32, -30, 17, -13, -5, 7, 11, -19, 11, -6, 1, 21, 31, -5, -4, 8, -9, 11, -7, -8, 36, -18, 2, -18, 3,
            13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78,
            -67, 2, -18, 14, 69, -18, 18, 9, -18, 43, -25, -9, 7, -13, 12, 72, -30, 30, -79, 3, 8, 24, -25, -9, 7, -13,
            12, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -79, 1, 23, -18, -5, 10,
            -11, -8, 49, -41, 12, -18, 2, 48, -37, 7, -13, 7, 2, 1, 68, -67, 2, -18, 14, 69, -18, -8, 26, 1, 43, -47,
            13, 4, -19, 15, 28, -37, -2, -5, 1, 49, -44, 1, 0, 9, 2, -17, 11, -6, 1, 66, 12, 2, 0, -9, 3, 2, 0, -9, 4,
            2, 0, -9, 5, 2, 0, -9, 6, 2, 0, -9, 7, 2, 0, -9, 8, 2, 0, -9, 9, -30, -7, 16, -5, 7, 71, -84, 5, 79, -72,
            -1, 5, -1, 69, -84, 12, 3, 69, -83, -6, 6, -1, 15, -8, 77, -75, 6, -20, 23, -13, 14, -17, 14, 68, -83, -2,
            18, 0, -2, -14, 0, 13, -15, 9, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68,
            -80, 8, -17, 6, 10, 6, 2, -11, 25, -16, -15, 13, 0, -9, 23, -18, 5, -16, 12, 72, -88, 62, 26, 11, -7, -8,
            36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10,
            -11, 11, -6, 1, 78, -67, 2, -18, 14, 69, -17, 17, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13,
            14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -79, 1, 27, -16, -15, 13, 0,
            -9, 34, -35, 12, 2, -19, 11, -6, 1, 19, 43, -45, 35, 26, 13, -21, 13, 2, 6, -19, 11, -6, 1, 15, -3, 1, -17,
            19, -9, 3, -4, 2, -1, -12, 36, -37, -2, -5, 1, 47, -31, -5, -11, 19, -1, -10, 7, 43, 26, 11, -7, -8, 36,
            -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -88, 40, -31, -4, 57, 26, 2, -15, 33, -16, -15,
            13, 0, -9, 23, -18, 5, -16, 12, 72, -87, 14, 5, -16, 12, 46, 26, -30, -7, 16, -5, 7, 71, -84, 5, 79, -72,
            -1, 5, -1, 69, -84, 12, 3, 69, -83, -6, 6, -1, 15, -8, 77, -75, 6, -20, 23, -13, 14, -17, 14, 68, -70, 5,
            -8, -3, 7, 1, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -84, 12, 3, 69,
            -75, 6, -20, 23, -13, 14, -17, 14, 68, -65, -11, -6, 13, 4, -3, -21, 89, -83, 11, -7, -8, 86, 0, 1, -35,
            -44, 1, -5, 10, 5, -1, -13, 82, -84, 5, 79, -85, 5, 12, 3, -19, 15, 69, -84, 12, 3, 69, -80, 1, -4, 10, -11,
            11, -6, 1, 47, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -77, 34, -26,
            -20, 23, -13, 14, -17, 14, 20, -31, -1, -5, 5, 25, -18, -5, 10, -11, -8, 87, -87, 14, 5, -16, 12, 46, 26,
            -13, 10, -14, 3, 6, 5, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -82, 13,
            -11, 15, -8, -9, 82, -84, 2, 17, -13, -5, 7, 11, -19, 15, 21, -17, -17, 13, -9, -6, 30, -19, 4, -18, 61, 26,
            1, 34, -21, -24, 10, -6, 1, 84, -85, 5, 12, 3, -19, 15, 26, -26, -20, 23, -13, 14, -17, 14, 68, -87, 14, 5,
            -16, 12, 46, 26, 2, -15, 30, -19, -10, 10, 7, -10, 7, 33, -37, -10, 3, 4, 11, -24, 39, -19, 2, -17, 84, -82,
            9, 2, -1, -12, 58, 26, 15, -18, -1, 15, 40, -31, -5, -11, 19, -1, -10, 7, 34, -44, -1, -9, 63, 26, -5, -5,
            14, -15, 1, 69, -57, 2, -15, 33, -33, 19, -1, -10, 7, 28, -37, -5, 14, -15, 50, -45, -5, 0, 5, 2, 69, -1,
            -17, 26, 0, -1, 3, -19, 14, 0, -2, -5, 7, 71, -83, 14, 2, -18, 3, 13, 2, -9, 3, -7, 14, -13, 14, -17, 14,
            68, -78, -1, 1, 9, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5, 12,
            3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -79, 1, 27, -16, -15, 13, 0, -9, 34, -35, 12, 2, -19, 11,
            -6, 1, 19, 42, -44, 35, 26, -1, 19, -19, -1, 2, 20, -3, 1, -17, 19, -9, 3, -4, 2, -1, -12, -1, 3, -19, 14,
            0, -2, -5, 7, 71, -83, 14, 2, -18, 3, 13, 2, -9, 3, -7, 14, -13, 14, -17, 14, 68, -68, -5, -10, 18, -1, -10,
            7, 69, -68, -17, 16, 69, -84, 5, 79, -79, -6, 1, 84, -79, 9, 70, -77, 8, -8, -2, -3, -7, 89, -69, -13, 0, 3,
            -3, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -67, 2, -18, 14, 69, -78,
            -1, -3, 5, 12, -11, 76, -76, 11, -17, 11, 2, -13, 82, -84, 12, 7, -13, 78, -44, -3, 3, 0, 3, -7, 1, -1, 48,
            -72, 3, -4, 2, -1, -12, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5,
            12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -77, 34, -26, -20, 23, -13, 14, -17, 14, 21, -23, 0,
            -13, 14, -15, 58, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5,
            12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78, -88, 40, 1, -4, 25, 26, 11, -7, -8, 36, -18, 2, -18, 3,
            13, 26, -26, -20, 23, -13, 14, -17, 14, 68, -85, 5, 12, 3, -19, 15, 21, -31, -4, 10, -11, 11, -6, 1, 78,
            -71, 2, -15, 33, -16, -15, 13, 0, -9, 23, -18, 5, -16, 12, 64, -1, -17, 26, 2, -15, 33, -33, 19, -19, -1, 2,
            49, -31, -17, 42, -29, -4, 2, -1, -12, 58, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13,
            14, -17, 14, 68, -82, 3, 0, -5, 30, -19, 4, -18, 61, 26, 1, 34, -21, -24, 10, -6, 1, 84, -85, 5, 12, 3, -19,
            15, 26, -26, -20, 23, -13, 14, -17, 14, 68, -88, 40, -31, -4, 57, 26, 2, -15, 38, -19, -21, 13, 2, 6, -19,
            11, -6, 1, 44, -31, -17, 42, -29, -4, 2, -1, -12, 84, -70, -3, -5, 13, -11, 50, 1, 34, -21, -24, 10, -6, 1,
            84, -85, 5, 12, 3, -19, 15, 26, -26, -20, 23, -13, 14, -17, 14, 68, -78, 13, -21, 13, 2, 6, -19, 11, -6, 1,
            44, -31, -17, 42, -29, -4, 2, -1, -12, 58, 26, 11, -7, -8, 36, -18, 2, -18, 3, 13, 26, -26, -20, 23, -13,
            14, -17, 14, 68, -77, 23, 11, -8, -18, 2, -18, 3, 13, 33, -37, 8, -11, -3, 8, 27, -29, -10, -1, 15, -9, 9,
            -13, 56, -5, 9, 11, -26, 28, -9, 11, -18, 0, -12, 11, 15, -19, 4, 3, -5, 19, -19, 11, -6, 1, -17, 38, 9, 16,
            -71, 2, -15, 38, -19, -21, 13, 2, 6, -19, 11, -6, 1, 44, -31, -17, 42, -29, -4, 2, -1, -12, 84, -76, 11,
            -13, 10, -15, 16, 2, -15, 11, 69, -77, -2, 11, -1, -71, 2, -15, 38, -19, -21, 13, 2, 6, -19, 11, -6, 1, 44,
            -31, -17, 42, -29, -4, 2, -1, -12, 84, -80, 8, -17, 6, 10, 6, 2, -11, 50, 26, 14, -5, 10, -11, -8};

    /**
     * Every constructor assigns the final layoutChangeListener and, outside the layout editor's
     * edit mode, reads attributes and prepares the keypad; in edit mode readAttributes is skipped
     * entirely, so reportedErrors and the scratch buffers are not created.
     */
    public VKSecureEditText(Context context) {
        super(context);
        layoutChangeListener = new KeyboardLayoutListener(this);
        if (!isInEditMode()) {
            this.readAttributes(null);
        }

    }

    /**
     * Inflation constructor: the XML attributes supply the inDialog, adjustMode and randomized
     * flags, each false when absent.
     */
    public VKSecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutChangeListener = new KeyboardLayoutListener(this);
        if (!isInEditMode()) {
            this.readAttributes(attrs);
        }
    }

    /**
     * Same as the two-argument form, with a default style attribute also passed on to EditText.
     */
    public VKSecureEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutChangeListener = new KeyboardLayoutListener(this);
        if (!isInEditMode()) {
            this.readAttributes(attrs);
        }
    }

    /**
     * Reads the three boolean flags, then, when SdkState.autoUpdate is set, prepares the scratch
     * buffers, blocks the system input method and builds an initial keyboard view. The two steps
     * sit in separate try blocks, so a failed attribute read still lets the keypad be prepared,
     * and each failure reports its own message.
     */
    private void readAttributes(AttributeSet attrs) {
		try {
            // Created first so the catch blocks below can always record a message.
            this.reportedErrors = new HashSet<>();
			if (attrs != null) {
				TypedArray a = this.getContext().obtainStyledAttributes(attrs, VKeySecureKeypad.VKSecureEditTextAttrs);

				this.inDialog = a.getBoolean(VKeySecureKeypad.VKSecureEditTextInDialogIdx, false);
				this.adjustMode = a.getBoolean(VKeySecureKeypad.VKSecureEditTextAdjustModeIdx, false);
				this.randomized = a.getBoolean(VKeySecureKeypad.VKSecureEditTextRandomizedIdx, false);

				a.recycle();
			}
		} catch (Exception e) {
            // A failure message reaches the listener only the first time it is added to
            // reportedErrors; identical later failures are dropped until dismissPopup clears the
            // set.
            String message = decodeString(encodedStrings[760], 1238, encodedStrings[43]);
            if (reportedErrors.add(message)) {
                if(keyboardListener != null) {
                    keyboardListener.onKeyboardDisplayError(message);
                }
            }
		}
		try {
		// Without SdkState.autoUpdate no scratch buffers, controller or keyboard view are created,
		// and the field keeps its normal input method.
		if (SdkState.autoUpdate) {
			Editable.Factory factory = Editable.Factory.getInstance();
			this.shadowText = factory.newEditable("");
			this.secureText = factory.newEditable("");

			// Set soft keyboard options
			this.hideSoftInput();
			// Done as the editor action and no fullscreen extract UI, so a system editor that does
			// appear stays in the normal layout.
			int options = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
			this.setImeOptions(options);

			// getActivity returns null when no Activity wraps the context; the exception from the
			// next line is then caught below and reported once.
			Activity a = this.getActivity();
			// Keeps the window's system soft keyboard hidden whenever it would otherwise appear on
			// focus.
			a.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			// Built with lower case and the randomized flag read above; showKeyboard later
			// replaces both controller and view when it creates a popup.
			this.keyboardController = new SecureKeypadController(this, this.randomized, this, CapsLockState.CAPS_LOCK_STATE_LOWER);
            this.keyboardView = keyboardController.createKeyboardView();

		}
		} catch (Exception e) {
            String message = decodeString(encodedStrings[760], encodedStrings[760] | 0x490, encodedStrings[43]);
            if (reportedErrors.add(message)) {
                if(keyboardListener != null) {
                    keyboardListener.onKeyboardDisplayError(message);
                }
            }
		}
    }

   /**
    * Builds a string of 79 minus i4 characters: the first character code is i6 plus 32, and each
    * following code is the previous one minus the table entry at successive indexes starting from
    * 3101 minus i5. Codes are truncated to bytes, widened with a zero high byte by the
    * String(byte[], int) constructor, and the result is interned. i4 must be below 79 and every
    * index read must fall inside encodedStrings, otherwise an array exception is thrown.
    */
   private static String decodeString(int i4, int i5, int i6) {
		byte[] buf = new byte[79 - i4];
		for (int i7 = i6 + 32,i8 = 3101 - i5, length = buf.length - 1, i9 = 0;;) {
			buf[i9] = (byte)i7;
			if (i9 == length) {
				// The check comes before the next subtraction, so the loop stops without reading a
				// table entry past the last character it needs.
				return new String(buf, 0).intern();
			}
			i7 -= encodedStrings[i8];
			i8 += 1;
			i9 +=1;
		}
	}

    /**
     * Marks the first connection as pending, keeps the connection for showKeyboard, strips
     * suggestions from text-class fields and posts KeyboardHideTask to run 200 ms later, after
     * this method has returned the connection.
     */
    @Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    	decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
    	decodeString(encodedStrings[442], 1274, encodedStrings[1243]);
    	Integer.toHexString(hashCode());

    	// The first created connection is marked as pending
    	if (inputConnection == null) connectionPending = true;
    	// Stored for showKeyboard, which builds a popup only once a connection exists; the pending
    	// mark above is set only when no earlier connection was stored.
    	inputConnection = super.onCreateInputConnection(outAttrs);
    	if (SdkState.autoUpdate){
            // Applies only to the text class; number, phone and datetime classes keep their input
            // type.
            if ((outAttrs.inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
                decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
                decodeString(encodedStrings[2812], encodedStrings[2812] | 0x1f, encodedStrings[1487]);
                int inputType = outAttrs.inputType;
                // ^ binds tighter than |, so the XOR of the type with itself is zero and the
                // stored type becomes TYPE_TEXT_FLAG_NO_SUGGESTIONS alone.
                outAttrs.inputType = inputType ^ inputType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            }

            this.postDelayed(new KeyboardHideTask(this), 200);
        }

    	return inputConnection;
    }

    /**
     * On focus gain under SdkState.autoUpdate, listeners are told the keypad is shown before the
     * delayed setup runs, and the popup itself comes from KeyboardSetupTask 200 ms later; focus
     * loss, or the flag being off, dismisses it.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!SdkState.autoUpdate) {
            this.dismissPopup();
            return;
        }
        if (focused) {
            int rotation = this.getDisplayRotation();
            this.notifyKeyboardChanged(true);
            // The dialog listener hears of the keypad only in ROTATION_0 and ROTATION_180.
            if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
                this.notifyDialogListener(true);
            }
            decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
            decodeString(encodedStrings[81], 2326, -encodedStrings[293]);
            this.postDelayed(new KeyboardSetupTask(this), 200);
            return;
        }
        this.dismissPopup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && SdkState.autoUpdate) {
            // Back closes a showing keypad and consumes the press, so it goes no further;
            // otherwise EditText handles the key.
            if (this.keyboardPopup != null && this.keyboardPopup.isShowing()) {
                this.dismissPopup();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the gap between the visible frame's bottom and the real screen bottom, e.g. 2400 -
     * 2270 = 130 when the frame stops 130 pixels short; updatePopupPosition treats it as the
     * navigation bar height.
     */
    private int computeKeyboardTop(View isXref){
      Rect rect = this.getVisibleFrame(isXref);
      int i2 = this.getRealScreenHeight();
      this.getDisplayRotation();
      decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
      decodeString(encodedStrings[372], 1474, key);
      int top = i2 - rect.bottom;
      decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
      decodeString(encodedStrings[2083], 2253, key);
      return top;
    }

   /**
    * Returns the horizontal popup offset used as x by showAtLocation and PopupWindow.update: zero
    * inside a dialog, without a navigation bar, or in ROTATION_0 and ROTATION_180, and otherwise
    * about half of computeVerticalOffset. Landscape usually gets minus half rounded up; for
    * rotation 3 with the visible frame starting exactly at that offset, the result is plus half
    * rounded down.
    */
   private int computeBottomOffset(View isXref) {
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[579], 3051, key);
		this.getStatusBarHeight();
		int i2 = this.getDisplayRotation();
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[337], 2120, key);
		if (this.inDialog || !this.isHaveHardNavigationBar()) {
			return 0;
		}
		int offset;
		//Exceptional case for when device is set on landscape mode.
		switch (i2) {
		// Rotation 1 is Surface.ROTATION_90; e.g. an offset of 135 gives -(1 + 67) = -68.
		case 1:
			offset = this.computeVerticalOffset(isXref);
			return -((offset % 2) + (offset / 2));

		// Rotation 3 is Surface.ROTATION_270; a frame starting at x = 135 with an offset of 135
		// gives +67, any other frame the same negative half as rotation 1.
		case 3:
			if(this.getVisibleFrame(isXref).left == this.computeVerticalOffset(isXref)){
				return this.computeVerticalOffset(isXref)/2;
			}
			offset = this.computeVerticalOffset(isXref);
			return -((offset % 2) + (offset / 2));
		}
		return 0;
	}

    /**
     * Returns the vertical popup offset used as y: the navigation bar height from
     * computeVerticalOffset in ROTATION_0 and ROTATION_180, which with Gravity.BOTTOM lifts the
     * popup above the bar, and zero in landscape.
     */
    private int computeHorizontalOffset(View isXref) {
		int i2 = this.getDisplayRotation();
		if (i2 != Surface.ROTATION_90 && i2 != Surface.ROTATION_270) {
			return this.computeVerticalOffset(isXref);
		}
        return 0;
    }

   /**
    * Returns either the navigation bar height or zero. For rotation 1 the right-hand gap, screen
    * width minus the frame's right edge minus any excess of top over left, must be positive and no
    * larger than the bar: width 2400, right 2270, top 80, left 0 gives 50, so a 130-pixel bar is
    * returned. Rotation 3 gives zero when the frame is flush at both sides, or when the gap is not
    * positive and the left edge differs from the bar height. Other rotations give zero only when
    * the frame reaches the screen bottom.
    */
   private int computeVerticalOffset(View isXref) {
		Rect rect = this.getVisibleFrame(isXref);
		int i2 = this.getRealScreenWidth();
		int i3 = this.getRealScreenHeight();
		int i4 = this.getDisplayRotation();
		int i5 = this.getNavigationBarHeight();
		int i6 = rect.left;
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[71], encodedStrings[365], encodedStrings[146]);
		if (i4 == 1) {
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[243], encodedStrings[143] - 1, encodedStrings[110]);
			int max = Math.max(0, i2 - rect.right - Math.max(0, rect.top - i6));
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[135], 3028, encodedStrings[110]);
			if (max == 0 || max > i5) {
				i5 = 0;
			}
		} else {
			if (i4 == 3) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[250], 1566, encodedStrings[110]);
				int remaining = i2 - rect.right - Math.max(0, rect.top - i6);
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[75], encodedStrings[75] | 0xb68, encodedStrings[110]);
				if (rect.left != 0 || remaining != 0) {
					int max = Math.max(0, remaining);
					decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
					decodeString(encodedStrings[372], 2583, encodedStrings[110]);
					if (i6 == i5 && max == 0) {
						i5 = i6;
					} else if (max == 0) {
						i5 = 0;
					}
				} else {
					i5 = 0;
				}
			} else if (rect.bottom == i3) {
				i5 = 0;
			}
		}
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[110], 209, key);
		return i5;
    }

	/**
	 * Inserts the text at the cursor or over the selection, applying the field's input filters.
	 */
	public void addText(String txt) {
		try  {
			int start = this.getSelectionStart();
			int end = this.getSelectionEnd();
			Editable dsf = this.getText();
			InputFilter[] inputFilters = dsf.getFilters();
			// secureText is cleared and given the field's filters before the insert, so it ends up
			// holding txt as the filters accept it, for example cut short by a length filter.
			this.secureText.delete(0, this.secureText.length());
			this.secureText.setFilters(inputFilters);
			this.secureText.insert(0, txt);

			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[559], encodedStrings[559] | 0x3c0, encodedStrings[868]);
			this.secureText.toString();

			// shadowText gets the current text before the filters are set, so existing content is
			// copied unfiltered and only the following insert or replace is filtered.
			this.shadowText.delete(0, this.shadowText.length());
			this.shadowText.insert(0, dsf.toString());
			this.shadowText.setFilters(inputFilters);

			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[2812], 685, encodedStrings[868]);
			this.shadowText.toString();

			int l = dsf.length();
			int l2;

			// A collapsed selection inserts at the cursor and a range is replaced; a position the
			// Editable rejects throws and lands in the catch below.
			if (start == end) {
                l2 = this.shadowText.insert(start, txt).length();
			} else {
                l2 = this.shadowText.replace(start, end, txt).length();
			}


			// e.g. text "abcd" with the cursor at 2 and txt "xy" gives "abxycd", so the cursor
			// goes to 6 - (4 - 2) = 4, right after the insertion.
			if (l2 > l) {
				// Keep the cursor at the same distance from the end of the text
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[416], 1341, encodedStrings[36]);
				l2 = this.shadowText.length() - (l - end);
			} else if (l2 == l) {
				// Same length before and after insertion: keep the current end position
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[697], 1786, encodedStrings[36]);
				// Equal lengths arise when the filters reject all of txt at a cursor, or when a
				// range is replaced by text of its own length; e.g. "abcd" with 1..3 selected and
				// "xy" gives "axyd" and the cursor goes to 3.
				l2 = end;
			} else {
				// Place the cursor after the inserted text, using the length of the filtered input
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[416], 2057, encodedStrings[36]);
				// end - (end - start) equals start; e.g. "abcdef" with 1..4 selected and txt "z"
				// gives "azef", shorter than 6, so the cursor goes to 1 + 1 = 2.
				int tempEndPos = end - (end - start);
				l2 = tempEndPos + this.secureText.toString().length() ;
			}
			// The whole content is replaced at once, and the cursor computed above is applied only
			// after the new text is in place.
			this.setText(shadowText.toString());


			this.setSelection(l2);
		} catch (Exception e) {
			String  status = decodeString(encodedStrings[760], encodedStrings[760] | 0x484, encodedStrings[43]);
            if (reportedErrors.add(status)) {
                if(keyboardListener != null) {
                    keyboardListener.onKeyboardDisplayError(status);
                }
            }
		}
	}

	protected Activity getActivity() {
		Context context = this.getContext();
		
		try {	
			// Walks the wrapper chain through getBaseContext until it reaches an Activity,
			// returning null when the chain ends in a context that is neither an Activity nor a
			// wrapper; the appcompat theme wrapper is unwrapped through its own getBaseContext.
			while (context instanceof ContextThemeWrapper || context instanceof android.view.ContextThemeWrapper || context instanceof ContextWrapper) {
				if (context instanceof Activity) {
					return (Activity) context;
				}
				if (context instanceof ContextThemeWrapper) {
					context = ((ContextThemeWrapper) context).getBaseContext();
				} else {
					context = ((ContextWrapper) context).getBaseContext();
				}

			}
			return null;
		} catch(Exception e) {
                String message = decodeString(encodedStrings[760], encodedStrings[760] | 0x480, encodedStrings[43]);
                if (reportedErrors.add(message)) {
                    if(keyboardListener != null) {
                        keyboardListener.onKeyboardDisplayError(message);
                    }
                }
		}
		return null;
	}

	
	
	/**
	 * Size of the default display as getSize reports it, which can leave out system decoration
	 * such as a navigation bar; with no window manager or display the Point stays 0 x 0.
	 */
	public Point getAppUsableScreenSize() {
		WindowManager windowManager = (WindowManager) this.getContext()
				.getSystemService(decodeString(-encodedStrings[248], encodedStrings[146], encodedStrings[152]));
		Display display = null;
		if (windowManager != null) {
			display = windowManager.getDefaultDisplay();
		}
		Point size = new Point();
		if (display != null) {
			display.getSize(size);
		}
		return size;
	}

	public boolean getInDialog() {
		return this.inDialog;
	}

	public boolean getRandomized() {
		return randomized;
	}

	
	/**
	 * Full physical size of the default display from getRealSize, system bars included, or 0 x 0
	 * when no display is available; compared with getAppUsableScreenSize to detect a navigation
	 * bar.
	 */
	public Point getRealScreenSize() {
		WindowManager windowManager = (WindowManager) this.getContext()
				.getSystemService(decodeString(-encodedStrings[248], encodedStrings[146], encodedStrings[152]));
		Display display = null;
		if (windowManager != null) {
			display = windowManager.getDefaultDisplay();
		}
		Point size = new Point();
		if (display != null) {
			display.getRealSize(size);
		}
		return size;
	}
	
	public boolean isAdjustMode() {
		return adjustMode;
	}

	/**
	 * True when the usable size is smaller than the real size in either direction, e.g. 1080 x
	 * 2220 usable against 1080 x 2340 real; a bar beside a landscape screen shows up in x, one at
	 * the bottom in y.
	 */
	public boolean isHaveHardNavigationBar() {
		Point usableScreenSize = getAppUsableScreenSize();
		Point realScreenSize = getRealScreenSize();
		if (usableScreenSize.x < realScreenSize.x) {
			return true;
		}
		boolean hasSoftwareKeys = (usableScreenSize.y < realScreenSize.y);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[442], 2286, -encodedStrings[248]);
		return hasSoftwareKeys;
	}

	

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(!SdkState.autoUpdate){
			return;
		}
		// Recording the rotation here makes the next onLayout see no rotation change, so it does
		// not also dismiss and reshow the popup.
		this.lastRotation = this.getDisplayRotation();
		this.notifyDialogListener(false);
		

		// A showing keypad is closed and rebuilt by KeyboardSetupTask 150 ms later, once the new
		// configuration has been laid out.
		if (keyboardPopup != null && keyboardPopup.isShowing()) {

			this.dismissPopup();
			this.postDelayed(new KeyboardSetupTask(this), 150);
		}
	}

	/**
	 * Undoes any root shift first, then dismisses and drops a showing popup and notifies both
	 * listeners. A popup object that exists but is not showing is kept, and then the layout
	 * listener stays attached; otherwise it is detached.
	 */
	private void dismissPopup() {
		this.translateRoot(0);

		if (this.keyboardPopup != null && this.keyboardPopup.isShowing()) {
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[372], 2496, -encodedStrings[293]);
			this.keyboardPopup.dismiss();
			this.keyboardPopup = null;
			this.notifyKeyboardChanged(false);
			this.notifyDialogListener(false);
		}

		this.setLayoutListener(this.keyboardPopup != null);
		
		// Clearing the set lets each error be reported again during the next keypad session.
		this.reportedErrors.clear();
	}

	/**
	 * Disables the system soft input for this field; a failing reflective call is ignored.
	 */
	private void hideSoftInput() {
		try  {
			// The method is looked up by its decoded name among EditText's public methods,
			// inherited ones included, and invoked on this view with false.
			Method method = EditText.class.getMethod(decodeString(encodedStrings[837], 1937, -encodedStrings[293]), new Class[] {boolean.class});
			method.setAccessible(true);
			method.invoke(this, new Object[] {false});
		} catch (Exception e1) {
		}
		this.setFocusable(true);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[71], 1866, encodedStrings[1487]);
		// The service name is decoded and the result cast to InputMethodManager; when the service
		// is absent no system keyboard is hidden.
		InputMethodManager imm = (InputMethodManager) this.getContext()
				.getSystemService(decodeString(-encodedStrings[37], 2594, -encodedStrings[248]));
		if (imm != null) {
			imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[664], 1222, encodedStrings[1487]);
			return;
		}
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[81], 963, encodedStrings[1487]);
	}

	/**
	 * On each layout while SdkState.autoUpdate is set, realigns an existing popup. A rotation seen
	 * while the keypad shows dismisses it and shows it again in lower case. Without a rotation
	 * change, x, y and width are recomputed and applied with the popup's current height, then a
	 * keypad scroll is scheduled and dialog placement reapplied.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if(!SdkState.autoUpdate){
			return;
		}
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(key, 1726, encodedStrings[1487]);
		int popupHeight;
		int popupTopOffset;
		int popupBottomOffset;
		int popupWidth;
		
		View rootView = this.getRootView();
		int rotation = this.getDisplayRotation();
		boolean rotationChanged = this.lastRotation != rotation;
		boolean keyboardShowing = this.keyboardPopup != null && this.keyboardPopup.isShowing();

		if (keyboardShowing && rotationChanged) {
			this.lastRotation = rotation;
			this.dismissPopup();
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[1487], 2457, -encodedStrings[293]);
			// lastRotation was updated first, so the layout pass caused by the new popup does not
			// repeat this branch.
			this.showKeyboard(this.capsLockState);
			return;
		}

		// When the rotation changed but the keypad is not showing, nothing happens here and
		// lastRotation keeps its old value until onConfigurationChanged runs.
		if (!rotationChanged && this.keyboardPopup != null) {
			popupHeight = this.keyboardPopup.getHeight();

			switch (rotation) {		
			case Surface.ROTATION_90:
			case Surface.ROTATION_270:
				int navigationOffset = this.computeVerticalOffset(rootView);
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[664], 181, encodedStrings[1243]);
				// With a zero offset the popup is rebuilt from scratch at full frame width,
				// keeping the controller's caps state rather than the lower-case field.
				if(navigationOffset == 0){
					// Recreate the keypad, keeping its caps lock state
					CapsLockState c = keyboardController.capsLockState;
					this.dismissPopup();
					this.showKeyboard(c);
					return;
				}
				popupWidth = this.getFrameWidth(rootView);
				// The popup moves left by half the offset, e.g. 130 gives x = -65, and its width
				// follows the visible frame.
				popupBottomOffset = -navigationOffset/2;
				popupTopOffset = 0;
				break;
			default:
				// computeBottomOffset supplies x and computeHorizontalOffset supplies y, the order
				// in which PopupWindow.update takes them.
				popupBottomOffset = this.computeBottomOffset(rootView);
				popupTopOffset = this.computeHorizontalOffset(rootView);
				popupWidth = this.keyboardPopup.getWidth();
			}

			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[332], 238, encodedStrings[1243]);
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[332], encodedStrings[332] | 0x94e, encodedStrings[1243]);
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[337], 747, encodedStrings[1243]);
			// Arguments are x, y, width and height; the height is the popup's current one, so only
			// position and width change.
			this.keyboardPopup.update(popupBottomOffset, popupTopOffset, popupWidth, popupHeight);
			this.scheduleRefresh();

			this.updatePopupPosition();
		
		}
	}

	/**
	 * Only dismissal happens here; every other special code is ignored by this view.
	 */
	@Override
	public void onSpecialKeyClicked(int code) {
		// Key code 10 (newline) closes the keypad
		if (code == 10 && SdkState.autoUpdate) {
			this.dismissPopup();
		}
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		if(SdkState.autoUpdate){
			// SdkState.sdkToken is compared with three decoded values: the first keeps EditText's
			// menu behaviour, the second shows a long toast and refuses the action, and the third
			// runs the handling below. Any other token, or autoUpdate off, falls back to EditText.
			if(decodeString(encodedStrings[564], 2990, encodedStrings[36]).equals(SdkState.sdkToken)) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[332], 640, encodedStrings[21]);
				return super.onTextContextMenuItem(id);
            }
			if(decodeString(encodedStrings[1052], encodedStrings[1052] | 0x604, encodedStrings[21]).equals(SdkState.sdkToken)) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[304], 2657, encodedStrings[21]);
				Toast.makeText(getContext(), decodeString(encodedStrings[837], 2348, encodedStrings[1520]), Toast.LENGTH_LONG).show();
                return false;
            }
			if (decodeString(-encodedStrings[248], 2355, -encodedStrings[293]).equals(SdkState.sdkToken)) {
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[2083], 2625, encodedStrings[21]);
			// In this mode every menu id is consumed; ids other than the four handled return true
			// without doing anything.
			try {
			switch (id) {
            case android.R.id.selectAll:
                decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
                decodeString(encodedStrings[41], 2262, -encodedStrings[293]);
                // Select all only marks the whole text; nothing is copied.
                this.setSelection(0, this.getText().length());
                return true;
            case android.R.id.cut:
                decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
                decodeString(encodedStrings[2648], 2350, -encodedStrings[37]);
                // Cut and copy share performCutOrCopy, which decides from the id whether the
                // selection is removed.
                performCutOrCopy(id);
                return true;
            case android.R.id.copy:
                decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
                decodeString(encodedStrings[564], 2060, -encodedStrings[37]);
                performCutOrCopy(id);
                return true;
            case android.R.id.paste: {
                decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
                decodeString(encodedStrings[760], 689, encodedStrings[1617]);
                // Starts empty, so with no clipboard service, no clip or an item without text,
                // addText receives an empty string.
                CharSequence clipboardText = "";
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(decodeString(encodedStrings[2606], 2987, -encodedStrings[37]));
                if (clipboard != null && clipboard.getPrimaryClip() != null) {
                    // Use the text of the last clipboard item
                    int lastItem = clipboard.getPrimaryClip().getItemCount() - 1;
                    CharSequence clipText = clipboard.getPrimaryClip().getItemAt(lastItem).getText();
                    if (clipText != null) {
                        clipboardText = clipText;
                    }
                }

                try {
                    // Copied text is stored as hex of the encrypted bytes
                    String doReplaceText = clipboardText.toString();
                    // Two hex digits make one byte, e.g. "4142" becomes 0x41, 0x42; an odd length
                    // throws on the final charAt, which the catch turns into one reported error.
                    int length = doReplaceText.length();
                    byte[] b = new byte[length / 2];
                    for (int i = 0; i < length; i += 2) {
                        b[i / 2] = (byte) ((Character.digit(doReplaceText.charAt(i), 16) << 4)
                                + Character.digit(doReplaceText.charAt(i + 1), 16));
                    }
                    // The decrypted text replaces the clipboard text only on success with a key;
                    // without a key, or when decoding or decryption throws, the clipboard text is
                    // inserted unchanged.
                    if (SdkState.keyBytes != null) {
                        clipboardText = new String(CryptoUtil.decrypt(b, SdkState.keyBytes));
                    }
                } catch (Exception e) {
                    String message = decodeString(encodedStrings[760], 1250, encodedStrings[43]);
                    if (reportedErrors.add(message)) {
                        if(keyboardListener != null) {
                            keyboardListener.onKeyboardDisplayError(message);
                        }
                    }
                }

                // Going through addText applies the field's input filters and cursor placement to
                // the pasted text.
                addText(clipboardText.toString());
                return true;
            }
            default:
                return true;
            }
			} catch (VGException e) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[75], 541, encodedStrings[21]);
				// VGException comes from performCutOrCopy; it is reported once and the menu action
				// is refused by returning false.
				String message = decodeString(encodedStrings[760], encodedStrings[760] | 0x494, encodedStrings[43]);
				if (reportedErrors.add(message)) {
					if(keyboardListener != null) {
						keyboardListener.onKeyboardDisplayError(message);
					}
				}
				return false;
			}
		}
		}
		return super.onTextContextMenuItem(id);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(SdkState.autoUpdate){
			performClick();
			// A finger lift hides the system input method and posts KeyboardSetupTask 200 ms
			// later; EditText still receives every event afterwards.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.hideSoftInput();
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[81], 1606, -encodedStrings[293]);
				this.postDelayed(new KeyboardSetupTask(this), 200);
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[16], 2037, -encodedStrings[293]);
		super.onWindowFocusChanged(hasWindowFocus);
		boolean hasFocus = this.isFocused();
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[52], 2795, -encodedStrings[293]);

		if(!SdkState.autoUpdate){
			this.dismissPopup();
			return;
		}
		// Shows the keypad when the window regains focus while this field is focused and a popup
		// object exists; showKeyboard returns early if that popup is still showing. Every other
		// case, including losing window focus, dismisses it.
		if (hasFocus && this.keyboardPopup != null) {
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[889], 2402, -encodedStrings[293]);
			this.showKeyboard(this.capsLockState);
		} else {
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[889], 1321, -encodedStrings[293]);
			this.dismissPopup();
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	public void setAdjustMode(boolean adjustMode) {
		this.adjustMode = adjustMode;
	}

	public void setInDialog(boolean inDialog) {
		this.inDialog = inDialog;
	}

	public void setKeyBoardDialogListener(OnVKKeyBoardDialogListener keyBoardDialogListener) {
		this.keyBoardDialogListener = keyBoardDialogListener;
	}

	public void setKeyBoardListener(OnVKSecureKeyboardListener keyboardListener) {
		this.keyboardListener = keyboardListener;
	}

	public void setRandomized(boolean randomized) {
		this.randomized = randomized;
	}

	public static int convertDpToPixel(float f) {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display metrics, not the app's; e.g. 220 dp at 440 dpi is 220 x 2.75 =
        // 605 pixels after rounding.
        float density = metrics.densityDpi / 160f;
        float px = f * density;
        decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
        decodeString(encodedStrings[258], 2222, -encodedStrings[37]);
        return Math.round(px);
    }

	/**
	 * Static accessors like this one let code holding the view read private fields or call private
	 * methods.
	 */
	public static KeyboardView keyboardViewOf(VKSecureEditText secureEditText) {
		return secureEditText.keyboardView;
	}

	public static PopupWindow keyboardPopupOf(VKSecureEditText secureEditText) {
		return secureEditText.keyboardPopup;
	}

	public static CapsLockState capsLockStateOf(VKSecureEditText secureEditText) {
		return secureEditText.capsLockState;
	}

	/**
	 * Returns whether a soft keyboard takes up more than 100 pixels of the focused field's window.
	 */
	public static boolean isSoftKeyboardShown(VKSecureEditText secureEditText) {
		if (secureEditText.hasFocus()) {
			Activity activity = secureEditText.getActivity();
			if (activity != null) {
				View decorView = activity.getWindow().getDecorView();
				Rect frame = new Rect();
				decorView.getWindowVisibleDisplayFrame(frame);
				Display display = secureEditText.getActivity().getWindowManager().getDefaultDisplay();
				DisplayMetrics metrics = new DisplayMetrics();
				display.getMetrics(metrics);
				// Compares the visible frame height with the display height, e.g. 2220 - 1400 =
				// 820 > 100 means shown; an unfocused field or a missing Activity gives false.
				if (metrics.heightPixels - (frame.bottom - frame.top) > 100) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isConnectionPending(VKSecureEditText secureEditText) {
		return secureEditText.connectionPending;
	}

	public static boolean isInDialog(VKSecureEditText secureEditText) {
		return secureEditText.inDialog;
	}

	public static int bottomOffsetOf(VKSecureEditText secureEditText, View view) {
		return secureEditText.computeBottomOffset(view);
	}

	public static int frameWidthOf(VKSecureEditText secureEditText, View view) {
		return secureEditText.getFrameWidth(view);
	}

	/**
	 * Shifts the root or sets the parent's bottom margin through translateRoot; 0 restores the
	 * layout.
	 */
	public static void applyTranslation(VKSecureEditText secureEditText, int offset) {
		secureEditText.translateRoot(offset);
	}

	/**
	 * Only for dialog hosts with a popup: y is the usable height minus the root's top minus 220 dp
	 * on API 24, elsewhere the gap below the visible frame minus the space below the root, and
	 * zero when the root starts at the visible frame's top. It then notifies the dialog listener
	 * and, in ROTATION_0 or ROTATION_180, either watches root layout changes on API 24 or moves
	 * the popup up by the keyboard height.
	 */
	private void updatePopupPosition() {
		if (!this.inDialog || this.keyboardPopup == null) {
			return;
		}

		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[45], 1649, -encodedStrings[293]);
		View rootView = this.getRootView();

		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[110], 266, -encodedStrings[293]);
		Objects.toString(rootView);
		
		int[] rootViewLocation = new int[2];
		rootView.getLocationOnScreen(rootViewLocation);

		Rect visibleFrame = new Rect();
		rootView.getWindowVisibleDisplayFrame(visibleFrame);

		int realScreenHeight = this.getRealScreenHeight();
		// The bottom gap of the visible frame from computeKeyboardTop, treated as the navigation
		// bar height.
		int navigationBarHeight = this.computeKeyboardTop(rootView);

		int visibleFrameTop = visibleFrame.top;
		int rootViewHeight = rootView.getHeight();
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[1058], 611, -encodedStrings[293]);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[1058], 1097, -encodedStrings[293]);
		
		// e.g. a 130-pixel gap, a 2400-pixel screen and a root at y 800 that is 1000 tall leave
		// 600 below the root, so dialogHeight = 130 - 600 = -470.
		int dialogHeight = navigationBarHeight - (realScreenHeight - (rootViewLocation[1] + rootViewHeight));
		
		
		int popupWidth = this.getFrameWidth(rootView);
		// Height of the keypad's keyboard model, used below as the upward shift outside API 24.
		int keyboardHeight = this.keyboardView.getKeyboard().getHeight();
		
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[52], 425, -encodedStrings[293]);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[2039], 336, -encodedStrings[293]);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[250], 1915, -encodedStrings[293]);
		int offsetY;
		int sdk = Build.VERSION.SDK_INT;
		if(sdk == 24 ){
			// On API 24 only, e.g. a usable height of 2270, a root at 800 and 605 pixels for 220
			// dp give 2270 - 800 - 605 = 865.
			offsetY = getAppUsableScreenSize().y-rootViewLocation[1]-convertDpToPixel(220);
		}else{
			offsetY = dialogHeight;
		}
		
		int offsetX = this.computeBottomOffset(rootView);
		// A root starting at the visible frame's top gets no vertical offset, whatever was
		// computed above.
		if (visibleFrameTop == rootViewLocation[1]) {
			offsetY = 0;
		}

		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[372], encodedStrings[372] | 0x150, -encodedStrings[293]);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[372], 1765, -encodedStrings[293]);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[597], 2841, -encodedStrings[293]);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[250], 1698, -encodedStrings[293]);
		
		int rotation = this.getDisplayRotation();
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[304], 2176, -encodedStrings[293]);
		
		// A height of -1 tells PopupWindow.update to keep the current height.
		this.keyboardPopup.update(offsetX, offsetY, popupWidth, -1);

		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[7], 137, -encodedStrings[293]);
		Objects.toString(this.keyBoardDialogListener);
		// Landscape rotations, or no dialog listener, skip both the notification and the second
		// placement.
		if (this.keyBoardDialogListener != null && rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
			this.notifyDialogListener(true);

			if (sdk == 24) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[81], 1137, -encodedStrings[293]);
				// On API 24 further placement is left to a LayoutPositionListener on the root and
				// the update below is skipped.
				rootView.addOnLayoutChangeListener(new LayoutPositionListener(this, rootView));
				return;
			}
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[81], 1381, -encodedStrings[293]);
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[597], 3097, -encodedStrings[293]);
			// Elsewhere y becomes minus the keyboard height, overriding the offset applied just
			// above.
			this.keyboardPopup.update(offsetX, -keyboardHeight, popupWidth, -1);
		}

	}

	private void performCutOrCopy(int id) throws VGException {
		int start = this.getSelectionStart();
		int end = this.getSelectionEnd();
		// The selection is read before any change so a cut can still place the removed text on the
		// clipboard; copy then collapses the selection to its end.
		CharSequence selected = this.getText().subSequence(start, end);
		if (id == android.R.id.cut) {
			this.getText().replace(start, end, "");
		} else if (id == android.R.id.copy) {
			this.setSelection(end);
		}
		// With a key, the clipboard gets the hex form of the encrypted text
		if (SdkState.keyBytes != null) {
			char[] hex = Utility.toHexChars(CryptoUtil.encrypt(selected.toString().getBytes(), SdkState.keyBytes));
			copyToClipboard(new String(hex));
			return;
		}
		copyToClipboard(selected);
	}

	private void copyToClipboard(CharSequence text) {
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		text.toString();
		ClipboardManager clipboard = (ClipboardManager) this.getContext()
				.getSystemService(decodeString(encodedStrings[2606], 2987, -encodedStrings[37]));
		if (clipboard != null) {
			// Stored as a plain-text clip with an empty label; with no clipboard service nothing
			// is copied.
			ClipData clip = ClipData.newPlainText("", text);
			clipboard.setPrimaryClip(clip);
		}
	}

	private int getDisplayRotation() {
		Context context = this.getContext();
		WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(-encodedStrings[248], encodedStrings[146], encodedStrings[152]));
		if (windowManager != null) {
			// Surface.ROTATION_ constant of the default display; ROTATION_0 is returned when no
			// window manager is available.
			int rotation = windowManager.getDefaultDisplay().getRotation();
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[337], 2090, key);
			return rotation;
		} else {
			return Surface.ROTATION_0;
		}
	}

	private int getFrameWidth(View rootView) {
		// Width of the window's visible display frame, after getVisibleFrame's out-of-range
		// repair.
		Rect visibleFrame = this.getVisibleFrame(rootView);
		int width = visibleFrame.right - visibleFrame.left;

		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[697], 984, key);
		
		return width;
	}

	private int getNavigationBarHeight() {
		Resources resources = this.getContext().getResources();
		// Looks up a system dimension resource whose name, type and package are decoded at call
		// time, and returns its value in pixels.
		int resourceId = resources.getIdentifier(decodeString(encodedStrings[416], 1043, encodedStrings[36]), decodeString(encodedStrings[760], 1385, encodedStrings[21]),
				decodeString(encodedStrings[1052], 799, -encodedStrings[845]));
		int height = resources.getDimensionPixelSize(resourceId);
		return height;
	}

	
	private int getRealScreenWidth() {
		// Real display width in pixels, system bars included.
		int realScreenWidth = this.getRealScreenSize().x;
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[1179], 1178, -encodedStrings[293]);
		return realScreenWidth;
	}

	private void notifyDialogListener(boolean isShow) {
		if(!SdkState.autoUpdate){
			return;
		}
		// Only a dialog host with a listener and a built keyboard is notified; a show passes the
		// keyboard height and a hide passes 0.
		if (keyBoardDialogListener == null || keyboardView == null || !inDialog || this.keyboardView.getKeyboard() == null) return;
		if (isShow) {
			this.keyBoardDialogListener.onVKKeyBoardDialogChanged(true, this.keyboardView.getKeyboard().getHeight());
		} else {
			this.keyBoardDialogListener.onVKKeyBoardDialogChanged(false, 0);
		}

	}

	private void notifyKeyboardChanged(boolean isShow) {
		if(!SdkState.autoUpdate){
			return;
		}
		// Reports shown with the keyboard's minimum width and height, or hidden with zeros;
		// nothing is sent without a listener or a built keyboard.
		if (keyboardListener == null || keyboardView == null || this.keyboardView.getKeyboard() == null) return;
		if (isShow) {
			this.keyboardListener.onVKSecureKeyboardChanged(true, this.keyboardView.getKeyboard().getMinWidth(), this.keyboardView.getKeyboard().getHeight());
		} else {
			this.keyboardListener.onVKSecureKeyboardChanged(false, 0, 0);
		}

	}


	private int getRealScreenHeight( ) {
		// Real display height in pixels, system bars included.
		int s2 = this.getRealScreenSize().y;
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[365], 1982, -encodedStrings[293]);
		return s2;
	}

	

    public static boolean clearConnectionPending(VKSecureEditText secureEditText, boolean pending) {
		// Clears the pending flag set by onCreateInputConnection; the pending argument is not read
		// and the result is always false.
		secureEditText.connectionPending = false;
		return false;
    }

	public static void applyCapsLockState(VKSecureEditText secureEditText, CapsLockState capsLockState) {
		// The caps state takes effect only when showKeyboard builds a new popup; an existing popup
		// is left as it is.
		secureEditText.showKeyboard(capsLockState);
	}

	/**
	 * Returns early when the root is not shown or the popup already shows; builds a fresh
	 * controller, keyboard view and popup only when none exists and an input connection is
	 * present; attaches the layout listener and places the popup at the bottom of the root. It
	 * then notifies listeners, schedules follow-up scrolling and dialog placement, and reports
	 * success; any exception is reported once through onKeyboardDisplayError.
	 */
	private void showKeyboard(CapsLockState capsLockState) {

		try {
			View rootView = getRootView();
			boolean shown = rootView.isShown();
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[372], 2880, -encodedStrings[293]);

			if (!shown) {
				return;
			}

			// Check if keyboard popup already showing
			if (this.keyboardPopup != null && this.keyboardPopup.isShowing()) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[146], encodedStrings[146] | 0x39b, -encodedStrings[293]);
				return;
			}

			// Let's make sure any loaded keyboards are gone. Then create new
			// keyboard
			hideSoftInput();

			// Without an input connection no popup is built yet, and the steps below run with
			// keyboardPopup still null.
			if (this.keyboardPopup == null && this.inputConnection != null) {

				// Generate Virtual Secure Keypad
				this.keyboardController = new SecureKeypadController(this, randomized, this, capsLockState);

                this.keyboardView = this.keyboardController.createKeyboardView();
                int popupWidth = getFrameWidth(rootView);
				int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
				this.keyboardPopup = new PopupWindow(keyboardView, popupWidth, popupHeight);
				// Clipping is off, so offsets may place the popup partly outside the screen
				// bounds.
				this.keyboardPopup.setClippingEnabled(false);
				// Uses the system input-method animation for showing and hiding.
				this.keyboardPopup.setAnimationStyle(android.R.style.Animation_InputMethod);

			}

			setLayoutListener(this.keyboardPopup != null);

			// x comes from computeBottomOffset and y from computeHorizontalOffset; with
			// Gravity.BOTTOM a positive y lifts the popup, e.g. by a 130-pixel bar in portrait.
			int popupTopOffset = computeBottomOffset(rootView);
			int popupBottomOffset = computeHorizontalOffset(rootView);
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[442], 1008, -encodedStrings[293]);
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[442], 2144, -encodedStrings[293]);

			if (this.keyboardPopup != null && !this.keyboardPopup.isShowing()) {
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[889], 1833, -encodedStrings[293]);
				this.keyboardPopup.getHeight();
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[597], 845, -encodedStrings[293]);
				this.keyboardPopup.getWidth();
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[28], 482, -encodedStrings[293]);

				this.keyboardPopup.showAtLocation(rootView, Gravity.BOTTOM, popupTopOffset, popupBottomOffset);


			}
			// These notifications and the success callback run even when no popup was built
			// because no input connection exists yet.
			this.notifyKeyboardChanged(true);
			this.scheduleRefresh();

			this.updatePopupPosition();

			if (this.keyboardListener != null) {
				this.keyboardListener.onKeyboardDisplaySuccess();
			}

		} catch (Exception e) {
			String message = decodeString(encodedStrings[760], 1234, encodedStrings[43]);
			if (reportedErrors.add(message)) {
				if (keyboardListener != null) {
					keyboardListener.onKeyboardDisplayError(message);
				}
			}
		}
	}

	private void scheduleRefresh() {
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[597], 793, -encodedStrings[293]);
		// KeypadScrollTask runs 250 ms later on the view's message queue.
		this.postDelayed(new KeypadScrollTask(this), 250);
	}

    /**
     * Attaches the layout change listener to the activity's root view, or only detaches it.
     */
	private void setLayoutListener(boolean keyboardAttach) {
	    View view = null;

		Context contex = getContext();
		try {
		// The whole chain is walked, so the decor root of the last Activity met is used; a chain
		// with no Activity leaves view null and nothing is changed.
		while (contex instanceof ContextThemeWrapper || contex instanceof android.view.ContextThemeWrapper
				|| contex instanceof ContextWrapper) {
            if (contex instanceof Activity) {
                view = ((Activity) contex).getWindow().getDecorView().getRootView();
            }

				if (contex instanceof ContextThemeWrapper) {
					contex = ((ContextThemeWrapper) contex).getBaseContext();
				} else {
					contex = ((ContextWrapper) contex).getBaseContext();
				}
				
		}
    }catch(Exception e){
        // Errors here go straight to the static keypad listener, bypassing this view's listener
        // and the once-only set.
        OnVKSecureKeyboardListener sKeyListener = VKeySecureKeypad.onVKSecureKeyboardListener;
        if(sKeyListener!=null){
        sKeyListener.onKeyboardDisplayError(decodeString(encodedStrings[760], encodedStrings[760] | 0x480, encodedStrings[43]));}
        }
		if (view != null) {
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[81], 2979, encodedStrings[143]);
			view.toString();

			// Removing first keeps at most one registration of the listener, however often this
			// runs.
			view.removeOnLayoutChangeListener(this.layoutChangeListener);
			if (keyboardAttach) {
				view.addOnLayoutChangeListener(this.layoutChangeListener);
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[697], 1719, encodedStrings[143]);
			
			}
		}

	}

	/**
	 * Compute Status Bar height
	 * 
	 * @return
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier(decodeString(encodedStrings[1962], 557, -encodedStrings[293]), decodeString(encodedStrings[760], 1385, encodedStrings[21]),
				decodeString(encodedStrings[1052], 799, -encodedStrings[845]));
		// Returns 0 when the decoded resource name is not found.
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[416] + 1, 285, key);
		return result;
	}

	/*******************************************
	 * Adjust View Position based on Set Dialog Listener events
	 *******************************************/
	private void translateRoot(int offset) {
		// With adjustMode and a parent laid out with Linear, Relative, Frame or Constraint layout
		// params, sets the parent's bottom margin to the absolute offset; otherwise translates the
		// dialog's root view, or for a non-dialog host the root's first child, by the offset. An
		// offset of 0 restores the original position, which dismissPopup relies on.
		if(!SdkState.autoUpdate){
			return;
		}
		if (this.adjustMode) {

			View v = (View) this.getParent();
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[52], 1435, -encodedStrings[293]);

			ViewGroup.LayoutParams params = v.getLayoutParams();
			// Only the magnitude is used, e.g. -300 and 300 both give a 300-pixel bottom margin.
			int mB = Math.abs(offset);
			if (params instanceof LinearLayout.LayoutParams) {
				((LinearLayout.LayoutParams) params).bottomMargin = mB;
				v.setLayoutParams(params);
			} else if (params instanceof RelativeLayout.LayoutParams) {
				((RelativeLayout.LayoutParams) params).bottomMargin = mB;
				v.setLayoutParams(params);
			} else if (params instanceof FrameLayout.LayoutParams) {
				((FrameLayout.LayoutParams) params).bottomMargin = mB;
				v.setLayoutParams(params);
			} else if (params instanceof ConstraintLayout.LayoutParams) {
				((ConstraintLayout.LayoutParams) params).bottomMargin = mB;
				v.setLayoutParams(params);
			} else {
				View rootView = this.getRootView();
				decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
				decodeString(encodedStrings[1520], 1517, -encodedStrings[293]);
				Objects.toString(rootView);

				// Outside a dialog the first child of the window root is moved rather than the
				// root itself.
				if (!this.inDialog) {
					ViewGroup root = (ViewGroup) rootView;
					root.getChildAt(0).setTranslationY(offset);
					root.getChildAt(0).invalidate();
					return;
				}

				rootView.setTranslationY(offset);
				rootView.invalidate();
			}
		} else {
			View rootView = this.getRootView();
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[1520], 1517, -encodedStrings[293]);
			Objects.toString(rootView);

			// A dialog host moves its whole root view, since the dialog's own window is what must
			// clear the keypad.
			if (this.inDialog) {
				rootView.setTranslationY(offset);
				rootView.invalidate();
				return;
			}

			ViewGroup root = (ViewGroup) rootView;
			root.getChildAt(0).setTranslationY(offset);
			root.getChildAt(0).invalidate();

		}
	}

	/**
	 * Returns the window's visible display frame, rebuilt from screen metrics when any edge lies
	 * at or beyond the ±9000 bounds. The rebuilt frame starts below the status bar, starts after
	 * the navigation bar on ROTATION_270, spans the real width, and ends above the navigation bar,
	 * outside ROTATION_0 also minus the status bar height.
	 */
	private Rect getVisibleFrame(View rootView) {
		Rect frame = new Rect();
		rootView.getWindowVisibleDisplayFrame(frame);

		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[1487], 2683, key);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[923], 2710, key);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[110], 717, key);
		decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
		decodeString(encodedStrings[332], 2205, key);

		int bottom = frame.bottom;

		if (frame.top <= minCoordinate || frame.left <= minCoordinate || frame.right >= maxCoordinate || bottom >= maxCoordinate) {
			// Out-of-range frame: rebuild it from the screen size and the system bar heights
			int statusBarHeight = getStatusBarHeight();
			int navigationBarHeight = getNavigationBarHeight();
			Point screenSize = getRealScreenSize();

			frame.top = statusBarHeight;
			int orientation = getDisplayRotation();
			decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
			decodeString(encodedStrings[220], 2745, key);
			if (orientation == Surface.ROTATION_270) {
				frame.left = navigationBarHeight;
			} else {
				frame.left = 0;
			}


			frame.right = screenSize.x;

			// e.g. a 1080 x 2340 portrait screen with a 63-pixel status bar and a 126-pixel bottom
			// inset yields left 0, top 63, right 1080, bottom 2214.
			if (orientation == Surface.ROTATION_0) {

            if (android.os.Build.VERSION.SDK_INT >= 23) {
                // From API 23 the root window's stable bottom inset replaces the resource height
                // in portrait, so a device without a bottom bar gives 0.
                WindowInsets stableShown = getRootView().getRootWindowInsets();
                decodeString(encodedStrings[243], 2544, -encodedStrings[37]);
                decodeString(encodedStrings[2083], 671, -encodedStrings[248]);
                stableShown.getStableInsetBottom();
                navigationBarHeight = stableShown.getStableInsetBottom();
            }

				
				frame.bottom = screenSize.y - navigationBarHeight;
			} else {
				// Outside ROTATION_0 both bar heights come off, e.g. 1080 - 63 - 126 = 891 on a
				// 2340 x 1080 landscape screen.
				frame.bottom = screenSize.y - statusBarHeight - navigationBarHeight;
			}
		}

		return frame;
	}

}
