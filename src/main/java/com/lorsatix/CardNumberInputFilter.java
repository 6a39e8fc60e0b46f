package com.lorsatix;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for card number fields: keeps digits and the space separator that
 * CardNumberSpacingWatcher inserts after every four digits, drops everything else.
 */
public class CardNumberInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c) || c == ' ') {
                sb.append(c);
            }
        }
        // Null keeps the inserted text (and its spans) when nothing was dropped.
        return sb.length() == end - start ? null : sb.toString();
    }
}
