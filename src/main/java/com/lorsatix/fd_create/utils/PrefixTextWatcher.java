/*
 * Keeps an EditText starting with a fixed prefix. Before each edit it saves the text without the
 * prefix. After the edit, text that lost or moved the prefix is rebuilt with the prefix in front
 * and the cursor placed at the end.
 */
package com.lorsatix.fd_create.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PrefixTextWatcher implements TextWatcher {
    private EditText editText;
    private String prefix;
    /**
     * Text from just before the current edit, with every occurrence of the prefix removed.
     */
    private String fix;

    public PrefixTextWatcher(EditText editText, String prefix){
        this.prefix = prefix;
        this.editText = editText;
    }

    private String replace(String value) {
        return Pattern.quote(value);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fix = s.toString().replace(prefix, "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String s_str = s.toString();
        int prefix_len = prefix.length();
        if (s_str.length() < prefix_len) {
            editText.setText(prefix);
            editText.setSelection(prefix.length());
        } else if (!s_str.substring(0, prefix_len).equals(prefix)) { //begin with different char
            if (s_str.contains(prefix)) {
                s_str = prefix + s_str.replace(prefix, "");
                editText.setText(s_str);
                editText.setSelection(s_str.length());
            } else {
                // The prefix was damaged, so the saved text is restored. With prefix "+62",
                // deleting the "2" from "+62812" leaves "+6812", and this branch rebuilds "+62" +
                // "812".
                s_str = prefix + fix;
                editText.setText(s_str);
                editText.setSelection(s_str.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
