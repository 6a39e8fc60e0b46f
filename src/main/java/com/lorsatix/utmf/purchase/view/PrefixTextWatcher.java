/*
 * Keeps a fixed prefix at the start of an EditText. beforeTextChanged saves the current text
 * without the prefix. onTextChanged rewrites the field when the prefix is shortened, displaced or
 * damaged, then moves the cursor to the end. Each rewrite calls setText, which runs the watcher
 * again; the new text starts with the prefix, so neither branch fires a second time.
 */
package com.lorsatix.utmf.purchase.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PrefixTextWatcher implements TextWatcher {

    private String prefix;
    private EditText editText;
    /**
     * Text before the latest edit, with the prefix removed; used to rebuild the field when the
     * prefix is damaged.
     */
    private String userInput;

    public PrefixTextWatcher(EditText editText, String prefix) {
        this.prefix = prefix;
        this.editText = editText;
    }

    /**
     * Quotes the whole prefix so matches() compares it literally.
     */
    private String replace(String prefix) {
        return Pattern.quote(prefix);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // replace removes every occurrence of the prefix, not only the leading one.
        userInput = s.toString().replace(prefix, "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String finalString;
        final String typedText = s.toString();
        int prefixLength = prefix.length();
        // Text shorter than the prefix is replaced by the prefix alone; for example, with prefix
        // "+62", deleting to "+6" gives "+62".
        if (typedText.length() < prefixLength) {
            finalString = prefix;
            editText.setText(finalString);
            editText.setSelection(finalString.length());
        } else if (!typedText.substring(0, prefixLength).equals(prefix)) {
            // Text typed before an intact prefix is moved after it.
            if (typedText.contains(prefix)) {
                String removePrefix = typedText.replace(prefix, "");
                finalString = prefix + removePrefix;
                editText.setText(finalString);
                editText.setSelection(finalString.length());
            } else {
                // The prefix is damaged and absent, so the saved input is restored. With prefix
                // "+62", deleting the 6 from "+6212" gives "+212", and the field is reset to "+62"
                // + "12".
                finalString = prefix + userInput;
                editText.setText(finalString);
                editText.setSelection(finalString.length());
            }
        }
    }
}
