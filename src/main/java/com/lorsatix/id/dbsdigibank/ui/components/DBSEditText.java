/*
 * Extends a custom edit text with an optional fixed prefix, a font chosen in XML, password masking
 * with a trailing eye icon, and ways to block selection and paste. init reads the styled
 * attributes and the android maxLength, turns any text-password input into a masked text password,
 * applies the font and installs the prefix. For password fields, a touch released over the end
 * icon flips the tag between PWD_MASKED and PWD_UNMASKED, swaps the icon and input type, and
 * notifies the DrawableClickListener. setInputTypePassword must set the tag before a password
 * field is touched, because onTouchEvent calls equals on getTag().
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.FontCache3;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.PrefixTextWatcher2;
import com.lorsatix.StringUtils4;
import com.lorsatix.StyleableIds;
import com.lorsatix.ui.components.DBSEditTextView;

import java.lang.reflect.Field;

public class DBSEditText extends DBSEditTextView {

    /**
     * Read from styled attribute index 3. When it is non-empty it becomes the initial text and is
     * handed to PrefixTextWatcher2.
     */
    private String prefix;

    /**
     * Set by disableTextSelection and never cleared. While true, every touch release on a
     * non-password field disables the insertion handle again.
     */
    private boolean selectionDisabled;

    private DrawableClickListener drawableClickListener;

    /**
     * -1 means no android:maxLength was given. The class only stores this value and returns it.
     */
    private int maxLength = -1;

    public DBSEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable. The hit zone runs from the drawable's
     * left edge to the view's edge: a width of 600, a drawable of 48 and right padding of 24
     * accept any x of 528 or more.
     */
    private boolean isClickOnDrawable(float x) {
        return getCompoundDrawables()[2] != null && x >= (getWidth() - getCompoundDrawables()[2].getBounds().width() - getPaddingRight());
    }

    /**
     * Uses reflection to set the platform Editor's mInsertionControllerEnabled to false, so the
     * cursor insertion handle does not appear. Any failure, such as the field being absent on a
     * platform build, is swallowed and leaves the handle enabled.
     */
    private void disableInsertionHandle() {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(this);

            Field mInsertionControllerEnabledField = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.attrIds123);
        // attrs can be null when the view is built in code; maxLength then stays -1.
        maxLength = attrs != null ? attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", -1) : -1;
        int fontState = attributes.getInt(2, 1);
        prefix = attributes.getString(3);

        int inputType = getInputType();

        // A bit test on 0x80: visible password (0x90) and web password (0xE0) also carry this bit
        // and are turned into a masked text password. A numeric password (0x12) does not carry it
        // and is left alone.
        if ((inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) > 0) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

//        Set font from the xml attribute
        setTypeface(FontCache3.getTypeface(getContext(), fontState));

        if (!TextUtils.isEmpty(prefix)) {
            // The prefix is set before the watcher is added, so setting the initial text does not
            // trigger the watcher.
            setText(prefix);
            addTextChangedListener(new PrefixTextWatcher2(this, prefix));
        }

        // Recycled only after every attribute has been read. prefix was copied out earlier, so it
        // stays valid.
        attributes.recycle();
        // For password-type fields, selection, long-press and the cut/copy/paste action mode are
        // all turned off from the start.
        if (AnalyticsTracker.isPasswordInputType(this)) {
            setTextIsSelectable(false);
            setLongClickable(false);
            setCustomSelectionActionModeCallback(new DisabledActionModeCallback());
        }
    }

    /**
     * Applies the same selection blocking to any field. The flag also makes onTouchEvent keep the
     * insertion handle off.
     */
    public void disableTextSelection() {
        selectionDisabled = true;
        setTextIsSelectable(false);
        setLongClickable(false);
        setCustomSelectionActionModeCallback(new DisabledActionModeCallback());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getAutofillType() {
        // AUTOFILL_TYPE_NONE tells the autofill framework that this view has no value to fill or
        // save.
        return AUTOFILL_TYPE_NONE;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Walks the current call stack. If any frame is a method named canPaste and the field is a
     * password, it returns -1, so a paste check that needs a valid selection start fails. Each
     * call builds a full stack trace.
     */
    @Override
    public int getSelectionStart() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            if (stackTraceElement.getMethodName().equals("canPaste")) {
                if (AnalyticsTracker.isPasswordInputType(this)) {
                    return -1;
                }
            }
        }
        return super.getSelectionStart();
    }

    /**
     * Refreshes the end icon from the tag and the text. Empty text removes the icon. Because &&
     * short-circuits, the tag is read only when there is text, and it must then be non-null.
     */
    public void maskAndUnMaskIfPwd() {
        if (AnalyticsTracker.isPasswordInputType(this)) {
            if (StringUtils4.isNotEmpty(getText().toString()) && getTag().equals("PWD_MASKED")) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
            } else if (StringUtils4.isNotEmpty(getText().toString()) && getTag().equals("PWD_UNMASKED")) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_unmask_password), null);
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * The default pre-IME handling lets the input method see the key before this view handles it.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Acts only on ACTION_UP and always passes the event on to super, so normal cursor and focus
     * handling still runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (AnalyticsTracker.isPasswordInputType(this)) {
                if (isClickOnDrawable(motionEvent.getX())) {
                    if (getTag().equals("PWD_MASKED")) {
                        setTag("PWD_UNMASKED");
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_unmask_password), null);
                        // Only an exact masked text password becomes a visible text password.
                        // Every other type, such as a numeric password, becomes plain
                        // TYPE_CLASS_NUMBER, which shows the digits. setInputType itself swaps the
                        // transformation between hidden and visible.
                        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            setInputType(InputType.TYPE_CLASS_NUMBER);
                        }

                        if (drawableClickListener != null) {
                            drawableClickListener.onUnmaskClick();
                        }
                    } else {
                        setTag("PWD_MASKED");
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
                        // The reverse step: a visible text password becomes masked text. Every
                        // other type becomes a numeric password.
                        if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        } else {
                            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        }
                        if (drawableClickListener != null) {
                            drawableClickListener.onMaskClick();
                        }
                    }
                }

                // For password fields, the insertion handle is disabled on every release, whether
                // or not the icon was hit.
                disableInsertionHandle();
            } else {
                if (selectionDisabled) {
                    disableInsertionHandle();
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setDrawableClickListener(DrawableClickListener clickListener) {
        this.drawableClickListener = clickListener;
    }

    /**
     * Sets the masked state that onTouchEvent and maskAndUnMaskIfPwd expect. The icon appears only
     * when text already exists. The PWD_MASKED tag makes the first icon tap unmask the field.
     */
    public void setInputTypePassword(int inputType) {
        setInputType(inputType);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        if (StringUtils4.isNotEmpty(getText().toString())) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        setTag("PWD_MASKED");
    }

    /**
     * onUnmaskClick fires after the field switches to visible input, and onMaskClick fires after
     * it switches back.
     */
    public interface DrawableClickListener {
        void onUnmaskClick();

        void onMaskClick();
    }

    private class DisabledActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false cancels the action mode, so the cut/copy/paste bar never appears.
            return false; // prevent an action menu to be shown
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }

    /** Restarts the keyboard's input connection for this field, dropping any composing state. */
    public void resetInputState() {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(this);
        }
    }
}
