/*
 * Keeps a card-number field grouped in fours by inserting a space before each fifth character as
 * the user types, and by dropping a trailing space when text is deleted. beforeTextChanged records
 * the old length, so afterTextChanged can tell typing from deleting.
 */
package com.lorsatix;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class CardNumberSpacingWatcher implements TextWatcher {
    int previousLength;

    @Override
    public void afterTextChanged(Editable editable) {
        formatSpacing(editable, ' ', this.previousLength);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.previousLength = charSequence.length();
    }

    /**
     * Typing "12345" puts position 5 at index 4, which holds '5', so a space is inserted there and
     * the text becomes "1234 5". No separator is inserted once the text splits into more than
     * three parts on the separator.
     */
    public void formatSpacing(Editable editable, char separator, int previousLength) {
        // A shorter text means a deletion; if the remaining length is a multiple of 5 and ends in
        // the separator, that dangling separator is removed and no grouping is done.
        if (previousLength > editable.length()) {
            if (editable.length() > 0 && editable.length() % 5 == 0 && separator == editable.charAt(editable.length() - 1)) {
                editable.delete(editable.length() - 1, editable.length());
            }
            return;
        }
        int position = 3;
        while (position <= editable.length()) {
            int index = position - 1;
            char charAt = editable.charAt(index);
            if (charAt != separator && position % 5 == 0 && Character.isDigit(charAt)) {
                if (TextUtils.split(editable.toString(), String.valueOf(separator)).length <= 3) {
                    // Inserting at index pushes the digit right, so the separator lands at
                    // position. On re-entry that character is the separator, so nothing is inserted
                    // twice.
                    editable.insert(index, String.valueOf(separator));
                }
            }
            position++;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
