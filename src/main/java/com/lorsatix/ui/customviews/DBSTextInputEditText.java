package com.lorsatix.ui.customviews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text field of the DBS form inputs. A field given a prefix (a currency) keeps the cursor
 * behind that prefix while the text starts with it.
 */
public class DBSTextInputEditText extends TextInputEditText {

    private String prefixText;

    public DBSTextInputEditText(Context context) {
        super(context);
    }

    public DBSTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
    }

    public String getPrefixText() {
        return prefixText;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        if (prefixText != null && text != null && text.toString().startsWith(prefixText)) {
            int min = prefixText.length();
            if (selStart < min || selEnd < min) {
                setSelection(Math.max(selStart, min), Math.max(selEnd, min));
                return;
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
