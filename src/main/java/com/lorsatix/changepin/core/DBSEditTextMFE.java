/*
 * An EditText that recognises password-style input types and shows a trailing eye icon to switch
 * between masked and visible text. The view's tag holds the state as "PWD_MASKED" or
 * "PWD_UNMASKED". maskAndUnMaskIfPwd picks the icon from that tag and from whether text is
 * present. onTouchEvent flips the tag, the icon and the input type when the icon is tapped. Both
 * methods expect the tag to be set already, which DBSTextInputLayoutMFE.setInputTypePassword does.
 */
package com.lorsatix.changepin.core;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.lorsatix.changepin.R;
import com.lorsatix.StringUtils2;

public class DBSEditTextMFE extends AppCompatEditText {

    /**
     * This constructor does not call init, so the input type is left as given.
     */
    public DBSEditTextMFE(Context context) {
        super(context);
    }

    public DBSEditTextMFE(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DBSEditTextMFE(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Tests the text password bit, 0x80. A text visible password (0x90) matches and becomes a
        // masked text password. A number password (0x02|0x10 = 0x12) does not match and keeps its
        // type.
        if ((getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) > 0) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Each case compares the whole input type, so any extra flag fails the match. A plain
     * TYPE_CLASS_NUMBER counts only when a state tag is present, which keeps an unmasked numeric
     * field recognised.
     */
    public boolean isPasswordField() {
        return getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD || getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD || getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || getInputType() == InputType.TYPE_CLASS_NUMBER && getTag() != null && (getTag().equals("PWD_MASKED") || getTag().equals("PWD_UNMASKED"));
    }

    public void maskAndUnMaskIfPwd() {
        if (isPasswordField()) {
            // Blank text removes the icon whatever the tag says.
            if (StringUtils2.isNotBlankOrNull(getText().toString()) && getTag().equals("PWD_MASKED")) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
            } else if (StringUtils2.isNotBlankOrNull(getText().toString()) && getTag().equals("PWD_UNMASKED")) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_unmask_password), null);
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-lift event toggles. Index 2 is the right-hand compound drawable.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isPasswordField() && getCompoundDrawables()[2] != null) {
                // The tap must land within the rightmost strip as wide as the icon. For example,
                // with a width of 600 and an icon of 48, x must be at least 552.
                if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
                    if (getTag().equals("PWD_MASKED")) {
                        setTag("PWD_UNMASKED");
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_unmask_password), null);
                        // A text password becomes a visible password. Any other type, such as a
                        // number password, becomes a plain number, so the digits show.
                        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    } else {
                        setTag("PWD_MASKED");
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
                        // Reverses the toggle. Anything other than a visible text password goes
                        // back to a number password.
                        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        } else {
                            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        }
                    }
                }
            }
        }
        // The event always reaches super, so focus and cursor handling still run after a toggle.
        return super.onTouchEvent(event);
    }
}
