/*
 * Keeps a "+62 " prefix at the start of a phone-number field and colours its text. On each change,
 * onTextChanged adds colour spans by length. afterTextChanged then restores the prefix if it was
 * edited away, resets the field's text colour and moves the cursor to the end. A prefix with one
 * character deleted is repaired rather than repeated.
 */
package com.lorsatix;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class PhonePrefixWatcher implements TextWatcher {
    private final Context context;
    private final DBSTextInputLayout inputLayout;

    public PhonePrefixWatcher(DBSTextInputLayout inputLayout, Context context) {
        this.inputLayout = inputLayout;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Spannable spannable = inputLayout.getText();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Lengths 1 to 3 fall inside the prefix and take the brand colour; a length of exactly 4
        // adds no span.
        if (s.length() < 4) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_dbs_blue)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (s.length() > 4) {
            // From index 4, just past "+62 ", the typed digits are drawn black.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 4, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String updatedS = s.toString();
        if (!s.toString().startsWith("+62 ")) {
            // Text such as "+628" (prefix without the space) gets the space put back, keeping
            // the digits after it.
            if (s.toString().startsWith("+62")) {
                inputLayout.setText("+62 " + updatedS.substring(3));
            } else {
                // stripPartialPrefix removes a prefix missing one character, so "+6 812" becomes
                // "+62 812"; text with no such match, such as "812", is kept whole after the new
                // prefix.
                inputLayout.setText("+62 " + stripPartialPrefix(updatedS));
            }
            inputLayout.getEditText().setTextColor(context.getResources().getColor(R.color.brand_dbs_blue));
            // Puts the cursor after the last character so typing continues after the restored
            // prefix.
            Selection.setSelection(inputLayout.getText(), inputLayout.getText().length());
        }
    }

    /**
     * Tries each one-character deletion of "+62 " in turn and strips the first one the text starts
     * with, e.g. "62 " or "+6 "; with no match the text is returned unchanged.
     */
    private static String stripPartialPrefix(String text) {
        String prefix = "+62 ";
        for (int i = 0; i < prefix.length(); i++) {
            String partial = prefix.substring(0, i) + prefix.substring(i + 1);
            if (text.startsWith(partial)) {
                return text.substring(partial.length());
            }
        }
        return text;
    }
}
