/*
 * One-shot layout listener on a root view that unregisters itself on the first change. If the edit
 * text's keyboard popup exists and is showing, it then moves and resizes the popup. The popup's y
 * is the usable screen height minus the root view's top on screen minus 220 dp. Its x comes from
 * bottomOffsetOf and its width from frameWidthOf, and the last update argument is -1.
 */
package com.caldefen.android;

import android.view.View;

import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class LayoutPositionListener implements android.view.View.OnLayoutChangeListener {
    private static final byte[] encoded = new byte[0];
    private VKSecureEditText editText;
    private View rootView;

    public LayoutPositionListener(VKSecureEditText editText, View rootView) {
        this.editText = editText;
        this.rootView = rootView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int pathMidPoint;
        // Removal comes first, so the listener fires at most once per registration even when the
        // popup is absent; another update needs a new registration.
        this.rootView.removeOnLayoutChangeListener(this);
        if (VKSecureEditText.keyboardPopupOf(this.editText) != null && VKSecureEditText.keyboardPopupOf(this.editText).isShowing()) {
            int[] location = new int[2];
            this.editText.getRootView().getLocationOnScreen(location);
            // For example, with a usable height of 2000, a root top of 100 and
            // convertDpToPixel(220) returning 605, y is 2000 - 100 - 605 = 1295.
            pathMidPoint = (this.editText.getAppUsableScreenSize().y - location[1]) - VKSecureEditText.convertDpToPixel(220.0f);
            byte[] table = encoded;
            decodeString(table[75], table[157], table[81]).intern();
            table = encoded;
            byte first = table[157];
            byte second = table[93];
            decodeString(first, second, second | 97).intern();
            // Horizontal position, worked out from the edit text and the root view.
            int keyboardViewOrAnchorViewOffsetWidth = VKSecureEditText.bottomOffsetOf(this.editText, this.rootView);
            table = encoded;
            decodeString(table[75], table[157], table[81]).intern();
            table = encoded;
            first = table[93];
            decodeString(first, first, first | 157).intern();
            // Popup width, also worked out from the edit text and the root view.
            int searchWidth = VKSecureEditText.frameWidthOf(this.editText, this.rootView);
            table = encoded;
            decodeString(table[75], table[157], table[81]).intern();
            table = encoded;
            first = table[9];
            second = table[93];
            decodeString(first, second, second | 47).intern();
            // keyboardPopupOf is looked up again here rather than kept from the check above.
            VKSecureEditText.keyboardPopupOf(this.editText).update(keyboardViewOrAnchorViewOffsetWidth, pathMidPoint, searchWidth, -1);
        }
    }

    // Decodes a string from the encoded table.
    private static String decodeString(int firstOffset, int secondOffset, int thirdOffset) {
        byte[] table = encoded;
        // Length is 63 - 2*firstOffset and the first byte is 115 - 16*secondOffset. Reads start at
        // thirdOffset + 5 because of the +4 and the pre-increment. Each later byte subtracts one
        // entry, so firstOffset 0 gives 63 bytes.
        int length = 63 - firstOffset * 2;
        int value = 115 - secondOffset * 16;
        byte[] out = new byte[length];
        --length;
        int i = 0;
        thirdOffset += 4;

        while(true) {
            ++thirdOffset;
            out[i] = (byte)value;
            if (i == length) {
                return new String(out, 0);
            }

            ++i;
            value -= table[thirdOffset];
        }
    }
}
