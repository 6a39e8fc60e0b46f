package com.lorsatix;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Puts a separator after every four digits, so the separator sits at every fifth character, e.g.
 * "1234 5678".
 */
public class CardNumberSpacingWatcher implements TextWatcher {
    int previousLength;

    @Override
    public void afterTextChanged(Editable editable) {
        formatSpacing(editable, ' ', this.previousLength);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The length before the edit lets afterTextChanged tell a deletion from an insertion.
        this.previousLength = charSequence.length();
    }

    public void formatSpacing(Editable editable, char c, int i) {
        if (i > editable.length()) {
            // On deletion, a separator left at the end at a fifth position is removed too. For
            // example, deleting "5" from "1234 5" leaves "1234 ", which becomes "1234".
            if (editable.length() > 0 && editable.length() % 5 == 0 && c == editable.charAt(editable.length() - 1)) {
                editable.delete(editable.length() - 1, editable.length());
            }
            return;
        }
        int i2 = 3;
        // The loop bound is re-read on every pass because inserts make the text longer.
        while (i2 <= editable.length()) {
            int i3 = i2 - 1;
            char charAt = editable.charAt(i3);
            if (charAt != c && i2 % 5 == 0 && Character.isDigit(charAt)) {
                // Insertion stops once the text splits into more than three parts. So at most
                // three separators are added, e.g. 16 digits in four groups.
                if (TextUtils.split(editable.toString(), String.valueOf(c)).length <= 3) {
                    // Inserting at i2-1 pushes the digit right, so the separator lands at position
                    // i2. On re-entry that character is the separator, so nothing is inserted
                    // twice.
                    editable.insert(i3, String.valueOf(c));
                }
            }
            i2++;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
