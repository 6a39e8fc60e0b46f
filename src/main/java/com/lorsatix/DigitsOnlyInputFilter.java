/*
 * Input filter that strips every non-digit character from text as it is typed or pasted into a
 * field.
 */
package com.lorsatix;

import android.text.InputFilter;
import android.text.Spanned;

public class DigitsOnlyInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        StringBuilder sb = new StringBuilder();

        for (int i = start; i < end; i++) {
            char c = source.charAt(i);

            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }

        // Equal lengths mean no character was dropped, so returning null keeps the edit as is. For
        // example, "12" keeps 2 of 2, while "1a2" becomes "12".
        boolean newCharWasRemoved = sb.length() == (end - start);

        if (newCharWasRemoved) {
            // Accept the original replacement string
            return null;
        }
        else {
            // Return the modified (digits only) string
            return sb.toString();
        }
    }
}
