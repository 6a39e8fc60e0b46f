/*
 * Keeps a fixed prefix at the start of an EditText. Before each change, the text without the
 * prefix is saved. After the change, onTextChanged restores the prefix if it has been shortened,
 * moves it to the front if it has shifted, or rebuilds the text from the prefix and the saved
 * value. Its own setText calls fire the watcher again, but on that pass the text starts with the
 * prefix, so nothing more changes.
 */
package com.lorsatix.fd_manage.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PrefixTextWatcher implements TextWatcher {

    private EditText editText;

    private String prefix;

    /**
     * The pre-edit text with every prefix occurrence removed; onTextChanged uses it to rebuild the
     * field.
     */
    private String fix;

    public PrefixTextWatcher(EditText editText, String prefix) {
        this.prefix = prefix;
        this.editText = editText;
    }

    /**
     * Quotes the whole prefix so matches() compares it literally.
     */
    private String replace(String prefix){
        return Pattern.quote(prefix);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.fix=s.toString().replace(prefix,"");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String editTextValue = s.toString();
        int prefixLength = prefix.length();
        // With the prefix "Rp ", deleting the space leaves "Rp", which is shorter, so the field
        // resets to just "Rp " with the cursor at the end.
        if (editTextValue.length() < prefixLength) {
            editText.setText(prefix);
            editText.setSelection(prefix.length());
        }else {
            String checkPrefix = editTextValue.substring(0, prefixLength);
            if (!checkPrefix.equals(prefix)) {
                // Typing "5" before "Rp 100" gives "5Rp 100", which becomes "Rp 5100".
                if (editTextValue.contains(prefix)) {
                    String editTextWithPrefix = prefix + editTextValue.replace(prefix, "");
                    editText.setText(editTextWithPrefix);
                    editText.setSelection(editTextWithPrefix.length());
                } else {
                    // If the prefix itself is damaged, for example "Rp 100" turning into "R 100",
                    // the edit is dropped and "Rp " plus the saved "100" is restored.
                    String editTextWithPrefix = prefix + fix;
                    editText.setText(editTextWithPrefix);
                    editText.setSelection(editTextWithPrefix.length());
                }
            }
            }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
