/*
 * Edit text that records the android:maxLength value from its XML attributes and resets password
 * input types to a plain text password with masked characters. It also reports itself as not
 * autofillable. The one-argument constructor skips init, so a view built in code without
 * attributes reports a max length of -1 and keeps its input type.
 */
package com.lorsatix.cc_loc.ui.common;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorsatix.ui.components.DBSEditTextView;

public class DBSEditText extends DBSEditTextView {

    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Stays -1 when no android:maxLength attribute was given or the view was built without
     * attributes.
     */
    private int mMaxLength = -1;

    public DBSEditText(Context context) {
        super(context);
    }

    public DBSEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads the framework attribute under the android namespace. -1 is returned when the
        // attribute is absent.
        this.mMaxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", -1);

        int num = getInputType();
        // An input type with the text password variation is reset to a plain text
        // password field, which drops all its other flags.
        if ((num & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            // Example: textPassword combined with textNoSuggestions has the password variation, so
            // only the class and that variation remain. textWebPassword is a different variation
            // and is left unchanged.
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getAutofillType() {
        // AUTOFILL_TYPE_NONE marks this view as not autofillable on API 26 and later.
        return View.AUTOFILL_TYPE_NONE;
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Default pre-IME handling: the input method sees key events before the view's normal
        // handling does.
        return super.onKeyPreIme(keyCode, event);
    }
}
