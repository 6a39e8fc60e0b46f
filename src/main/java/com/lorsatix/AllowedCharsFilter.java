/*
 * Android InputFilter that strips from each edit every character not listed in a string resource,
 * so only those characters reach the field.
 */
package com.lorsatix;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.Arrays;

public class AllowedCharsFilter implements InputFilter {
    private final char[] allowedChars;

    public AllowedCharsFilter(Context context) {
        allowedChars = context.getString(2131892799).toCharArray();
        // Sorted once here because isAllowed relies on binary search, which needs ascending order.
        Arrays.sort(allowedChars);
    }

    public boolean isAllowed(char c) {
        return Arrays.binarySearch(allowedChars, c) >= 0;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                filtered.append(c);
            }
        }
        // Returning null tells Android to accept the edit unchanged.
        return filtered.length() == end - start ? null : filtered.toString();
    }
}
