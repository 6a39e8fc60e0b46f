/*
 * Keeps an InputFieldView's input field in the form of a number, one slash, and at most two
 * characters after it, and tells the view whether the result is a complete date. beforeTextChanged
 * saves the prior text; afterTextChanged undoes, trims or extends each edit, setting ignoreChange
 * before its own edits so that the callback those edits trigger is skipped.
 */
package com.lorsatix;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;

public class DateMaskWatcher implements TextWatcher {

    private boolean ignoreChange;
    private final EditText editText;
    private int previousLength;
    private boolean deleting;
    private String previousText = "";
    private final InputFieldView listener;

    public DateMaskWatcher(InputFieldView textChangeListener) {
        this.listener = textChangeListener;
        this.editText = listener.getInputField();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // not implemented
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The nested pass caused by this watcher's own edit only clears the flag and returns.
        if (this.ignoreChange) {
            this.ignoreChange = false;
        } else {

            int length = text.length();
            if (length > 0) {
                String textString = text.toString();

                // Edits made away from the end are undone by restoring the saved text with the
                // cursor at the end; the view gets no update on this pass.
                if (editText.getSelectionStart() < length) {
                    this.ignoreChange = true;
                    editText.setText(previousText);
                    editText.setSelection(editText.length());

                    return;
                }

                int indexOfSeparator = text.toString().indexOf('/');

                if (deleting) {
                    if (text.toString().isEmpty() || length <= 7) {
                        this.formatInput(3, text, length);
                    }

                } else if (this.isInvalidPartial(length, indexOfSeparator, textString)) {
                    this.ignoreChange = true;
                    text.delete(length - 1, length);
                } else if (this.needsSeparatorAt(length, indexOfSeparator)) {
                    this.ignoreChange = true;
                    text.append('/');
                }
            }

            // Passes isInvalidDate's result, so true means the text is not a complete date.
            this.listener.setInputEnabled(isInvalidDate(text.toString()));
        }
    }

    /**
     * Adds a slash once three characters are typed without one, unless that state came from
     * deleting the slash: "12" to "123" gives "123/", but backspacing "123/" leaves "123".
     */
    private boolean needsSeparatorAt(int length, int indexOfSeparator) {
        return indexOfSeparator < 0 && length == 3 && (this.previousText.length() != 4 || this.previousText.charAt(3) != '/');
    }

    /**
     * True when the last character must go, e.g. for a second slash, a zero before the slash, more
     * than two characters after it, or a zero pair after it: "0/" and "12/00" are trimmed, while
     * "12/0" is kept.
     */
    private boolean isInvalidPartial(int length, int indexOfSeparator, String textString) {
        return  indexOfSeparator == 0 ||
                indexOfSeparator != textString.lastIndexOf('/') ||
                indexOfSeparator > 0 &&
                        (length > indexOfSeparator + 3 || Integer.parseInt(textString.substring(0, indexOfSeparator)) == 0 ||
                        length > indexOfSeparator + 2 && Integer.parseInt(textString.substring(indexOfSeparator + 1, length)) == 0) ||
                indexOfSeparator < 0 && (length == 3 && Integer.parseInt(textString) == 0 || length > 4);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before each change, including this watcher's own appends and deletes, so
        // previousText and previousLength describe the text just before the latest change.
        this.previousText = s.toString();
        this.previousLength = this.previousText.length();
    }

    /**
     * Acts only when the text grew: drops a trailing slash at a length up to index or from index +
     * 2 to 7, otherwise appends one when the length equals index and the last character is not
     * already a slash.
     */
    private void formatInput(int index, Editable text, int length) {
        if (this.previousLength < length) {
            char[] chars = text.toString().toCharArray();
            if (length > 0 && length <= index && chars[length - 1] == '/') {
                text.delete(length - 1, length);
            } else if (length > index + 1 && length <= 7 && chars[length - 1] == '/') {
                text.delete(length - 1, length);
            } else {
                if (length > index - 1 && length < index + 1 && chars[index - 1] != '/') {

                    text.append('/');
                    text.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), this.previousLength, length, Editable.SPAN_INCLUSIVE_EXCLUSIVE);

                }

            }
        }
    }

    public boolean isInvalidDate(String date) {
        int indexOfSeparator = date.indexOf('/');
        // Valid only with the slash at index 1 to 3 and a nonzero number on each side: "12/25"
        // passes, while "12/" and "0/5" fail; non-numeric parts make parseInt throw.
        return indexOfSeparator <= 0 ||
                indexOfSeparator > 3 ||
                indexOfSeparator + 1 == date.length() ||
                Integer.parseInt(date.substring(0, indexOfSeparator)) == 0 ||
                Integer.parseInt(date.substring(indexOfSeparator + 1)) == 0;
    }
}
