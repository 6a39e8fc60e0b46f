/*
 * Keeps a fixed prefix at the start of an EditText while the user edits it. beforeTextChanged
 * saves the text with every prefix occurrence removed. onTextChanged rewrites the field when the
 * prefix has been cut or moved and puts the cursor at the end.
 */
package com.lorsatix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PrefixTextWatcher2 implements TextWatcher {

    private final String prefix;
    private final EditText editText;
    private String unprefixedText;

    public PrefixTextWatcher2(EditText editText, String prefix) {
        this.prefix = prefix;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String text = s.toString();
        // Removes every occurrence of the prefix, not just the leading one, and the result is kept
        // for onTextChanged.
        unprefixedText = text.replace(prefix, "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String text = s.toString();
        int length = prefix.length();

        // With prefix ab, deleting down to a leaves text shorter than the prefix, so the field is
        // reset to just ab.
        if (text.length() < length) {
            // setText calls this watcher again, but the new text starts with the prefix, so that
            // pass changes nothing.
            editText.setText(prefix);
            editText.setSelection(prefix.length());
        } else if (!text.substring(0, length).equals(prefix)) {
            // Example: typing x before ab gives xab. The prefix is still present, so it is moved
            // to the front and the field becomes abx.
            if (text.contains(prefix)) {
                String correctedText = prefix + text.replace(prefix, "");
                editText.setText(correctedText);
                editText.setSelection(correctedText.length());
            } else {
                // Example: deleting b from abc gives ac, which no longer contains ab. The saved
                // text c is restored behind the prefix, giving abc again and undoing the edit.
                String correctedText = prefix + unprefixedText;
                editText.setText(correctedText);
                editText.setSelection(correctedText.length());
            }
        }
    }

    private String escapeRegex(String prefix) {
        return Pattern.quote(prefix);
    }
}
