/*
 * An edit text that reads a maximum length and an optional prefix from XML, forces password input
 * types to a masked text password, and manages a show/hide password icon at the end of the field.
 * The visibility state lives in the view tag as "PWD_MASKED" or "PWD_UNMASKED":
 * setInputTypePassword sets it to masked, onTouchEvent flips it when the end icon is tapped, and
 * maskAndUnMaskIfPwd redraws the icon from it.
 */
package com.lorsatix.fd_create.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.StringUtil;
import com.lorsatix.fd_create.utils.PrefixTextWatcher;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.ui.components.DBSEditTextView;

public class DBSEditText extends DBSEditTextView {

    public static final String XML_NAMESPACE_ANDROID =
            "http://schemas.android.com/apk/res/android";
    private String prefix;
    /**
     * Holds -1 when no android:maxLength was given. The value is only stored for getMaxLength; the
     * framework enforces the limit itself from the same attribute.
     */
    private int mMaxLength = -1;

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);

        // Read straight from the raw attributes in the android namespace, because maxLength is not
        // part of the FontStyle styleable; -1 comes back when it is absent.
        this.mMaxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", -1);
        this.prefix = array.getString(R.styleable.FontStyle_prefix);

        // Password, visible password and web password variations are forced to masked text
        // password 0x81. Number password 0x12 is left as is.
        int variation = this.getInputType() & InputType.TYPE_MASK_VARIATION;
        if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
            this.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            this.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }

        // The prefix becomes the initial text before the watcher is attached, so the watcher is
        // not notified of this first setText.
        if (!TextUtils.isEmpty(prefix)) {
            setText(prefix);
            addTextChangedListener(new PrefixTextWatcher(this, prefix));
        }
        array.recycle();

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getAutofillType() {
        // Autofill services do not offer to fill this field.
        return View.AUTOFILL_TYPE_NONE;
    }

    /**
     * Returns the XML value or -1; length filters set later in code do not change it.
     */
    public int getMaxLength() {
        return this.mMaxLength;
    }

    /**
     * Mask unmask field
     */
    public void maskAndUnMaskIfPwd() {
        // Both branches compare getTag() with equals, so a password field must already have its
        // tag set, as setInputTypePassword does. An empty field gets no icon whatever the tag.
        if (Utils.isPasswordField(DBSEditText.this)) {
            if (StringUtil.isNotEmpty(DBSEditText.this.getText().toString()) && DBSEditText.this.getTag().equals("PWD_MASKED")) {
                DBSEditText.this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        DBSEditText.this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_mask_password), null);
            } else if (StringUtil.isNotEmpty(DBSEditText.this.getText().toString()) && DBSEditText.this.getTag().equals("PWD_UNMASKED")) {
                DBSEditText.this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        DBSEditText.this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_unmask_password), null);
            } else {
                DBSEditText.this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        null, null);
            }

        }
    }

    public String getPrefix() {
        return this.prefix;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Acts only on a finger lift inside the end icon's width at the right edge. Index 2 is the
        // right drawable. For example, with a width of 600 px and a 48 px icon, the toggle fires
        // for x from 552 upward.
        if (event.getAction() == MotionEvent.ACTION_UP && Utils.isPasswordField(this) && getCompoundDrawables()[2] != null && (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width()))) {
            if (getTag().equals("PWD_MASKED")) {
                setTag("PWD_UNMASKED");
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_unmask_password), null);
                // A masked text password becomes a visible password. Any other type, such as a
                // number password, becomes plain number input, so the digits show.
                if (this.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    this.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            } else {
                setTag("PWD_MASKED");
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_mask_password), null);
                // Reverses the step above: a visible password goes back to masked text, and
                // everything else becomes a number password.
                if (this.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    this.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }
            }

        }
        // The event is always passed on, so cursor placement and focus still happen after a
        // toggle.
        return super.onTouchEvent(event);
    }

    /**
     * Skips init, so prefix stays null and getMaxLength returns -1.
     */
    public DBSEditText(Context context) {
        super(context);
    }

    /**
     * Puts the field into its masked starting state for the given input type. The text is hidden
     * by the password transformation, the mask icon shows only when there is text, and the tag is
     * set to "PWD_MASKED" for onTouchEvent to read.
     */
    public void setInputTypePassword(int type) {
        this.setInputType(type);
        this.setTransformationMethod(PasswordTransformationMethod.getInstance());
        if (StringUtil.isNotEmpty(getText().toString())) {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.drawable.fcyfdmfe_ic_mask_password), null);
        } else {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        this.setTag("PWD_MASKED");
    }

    public DBSEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public DBSEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


}
