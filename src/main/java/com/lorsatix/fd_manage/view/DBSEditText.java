/*
 * An edit text that adds an optional fixed prefix and a password eye-icon toggle. init reads
 * maxLength and the prefix from XML, turns any password variation into masked text, and attaches a
 * PrefixTextWatcher when there is a prefix. The mask state is kept in the view tag as "PWD_MASKED"
 * or "PWD_UNMASKED". setInputTypePassword sets it, onTouchEvent flips it when the right-hand icon
 * is tapped, and maskAndUnMaskIfPwd redraws the icon to match. Utils.isPasswordField decides
 * whether any of this applies.
 */
package com.lorsatix.fd_manage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.base.helper.StringUtil;
import com.lorsatix.fd_manage.utils.PrefixTextWatcher;
import com.lorsatix.fd_manage.utils.Utils;
import com.lorsatix.ui.components.DBSEditTextView;

public class DBSEditText extends DBSEditTextView {
    private String prefix;
    /**
     * Taken from the android:maxLength XML attribute; -1 when it is absent or when the
     * single-argument constructor is used.
     */
    private int mMaxLength = -1;
    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    public DBSEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DBSEditText(Context context) {
        // Skips init, so there is no prefix, no max length and no password normalization.
        super(context);
    }

    /*
     * This method does the initialization from where it is called
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);
        this.mMaxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", -1);
        this.prefix = ta.getString(R.styleable.FontStyle_prefix);
        // Password, visible password and web password variations all start as masked text
        // passwords.
        int variation = this.getInputType() & InputType.TYPE_MASK_VARIATION;
        if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // The prefix is shown at once, and the watcher is given the same prefix string.
        if (!TextUtils.isEmpty(prefix)) {
            setText(prefix);
            addTextChangedListener(new PrefixTextWatcher(this, prefix));
        }
        ta.recycle();
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    public String getPrefix() {
        return prefix;
    }

    /*
     * This method changes the drawable during the Text changed state
     */
    public void maskAndUnMaskIfPwd() {
        // Shows the icon for the current tag only when there is text, and clears it when the field
        // is empty. A password field is expected to have a tag here.
        if (Utils.isPasswordField(this)) {
            if (StringUtil.isNotEmpty(this.getText().toString()) && this.getTag().equals("PWD_MASKED")) {
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_mask_password), null);
            } else if (StringUtil.isNotEmpty(this.getText().toString()) && this.getTag().equals("PWD_UNMASKED")) {
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_unmask_password), null);
            } else {
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Default pre-IME handling: the input method sees the key first.
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        final int DRAWABLE_RIGHT = 2;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Utils.isPasswordField(this)) {
                // A tap counts only on release and only within the icon's width measured from the
                // view's right edge.
                if (this.getCompoundDrawables()[DRAWABLE_RIGHT] != null
                        && event.getX() >= (this.getWidth() - this.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    if (this.getTag().equals("PWD_MASKED")) {
                        this.setTag("PWD_UNMASKED");
                        this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_unmask_password), null);
                        // Text passwords switch to visible text. Any other type becomes a plain
                        // number field, which isPasswordField still accepts because of the
                        // PWD_UNMASKED tag, so it can be masked again.
                        if (this.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            this.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    } else {
                        this.setTag("PWD_MASKED");
                        this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_mask_password), null);
                        // Visible text goes back to masked text. Anything else becomes a masked
                        // number password.
                        if (this.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        } else {
                            this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        }
                    }
                }
            }
        }

        // The superclass still gets the event, so cursor placement and focus behave as usual.
        return super.onTouchEvent(event);
    }

    /*
     * Set input type to password
     */
    public void setInputTypePassword(int mask) {
        // The mask is applied as given, and the dots are forced by the transformation method.
        this.setInputType(mask);
        this.setTransformationMethod(PasswordTransformationMethod.getInstance());

        if (StringUtil.isNotEmpty(this.getText().toString())) {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_mask_password), null);
        } else {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        // Setting the tag is what lets later taps on the icon and maskAndUnMaskIfPwd find the
        // masked state.
        this.setTag("PWD_MASKED");
    }

    @Override
    @RequiresApi(api = 26)
    public int getAutofillType() {
        // Marks the field as not autofillable for the Android autofill framework.
        return View.AUTOFILL_TYPE_NONE;
    }
}
