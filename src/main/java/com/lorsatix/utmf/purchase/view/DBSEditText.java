/*
 * An edit text that, when built with attributes, reads a max length and a prefix, turns any
 * password variation into a masked text password, and seeds the text with the prefix before adding
 * a PrefixTextWatcher. For password fields the view tag is shared state: setInputTypePassword sets
 * "PWD_MASKED", a tap on the trailing icon flips it between "PWD_MASKED" and "PWD_UNMASKED" and
 * swaps the input type, and maskAndUnMaskIfPwd reads it to choose the icon. Key events seen before
 * the input method go to an optional listener.
 */
package com.lorsatix.utmf.purchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.lorsatix.StringUtils2;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

public class DBSEditText extends DBSEditTextView {
  public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
  private String prefix;
  /**
   * Stays -1 when the view has no maxLength attribute or was built without attributes.
   */
  private int mMaxLength = -1;
  private KeyImeChange keyImeChangeListener;


  public DBSEditText(Context context) {
    super(context);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);
    // Reads the raw android maxLength attribute written on the view's own XML tag, not from
    // styles, defaulting to -1.
    mMaxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", -1);
    prefix = typedArray.getString(R.styleable.FontStyle_prefix);
    // Keeps only the variation bits; for textPassword, TYPE_CLASS_TEXT |
    // TYPE_TEXT_VARIATION_PASSWORD, this leaves TYPE_TEXT_VARIATION_PASSWORD, which the check
    // below matches.
    int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
    if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
      setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      // Any password variation is replaced with a text password and masked at inflation.
      setTransformationMethod(PasswordTransformationMethod
          .getInstance());
    }
    if (!TextUtils.isEmpty(prefix)){
      // The prefix is written before the watcher is added, so the watcher does not see this first
      // text.
      setText(prefix);
      addTextChangedListener(new PrefixTextWatcher(this, prefix));
    }
    typedArray.recycle();
  }

  public int getMaxLength() {
    return mMaxLength;
  }

  public String getPrefix() {
    return prefix;
  }

  /**
   * Picks the trailing icon from the tag: the mask icon for "PWD_MASKED", the unmask icon for
   * "PWD_UNMASKED", and no icon when the text is empty; non-password fields are left unchanged.
   */
  public void maskAndUnMaskIfPwd() {
    if (ViewUtils.isPasswordField(this)) {
      if (StringUtils2.isNotEmpty(getText().toString()) && getTag().equals("PWD_MASKED")) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
      } else if (StringUtils2.isNotEmpty(getText().toString()) && getTag().equals("PWD_UNMASKED")) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_unmask_password), null);
      } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
      }
    }
  }


  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if (keyImeChangeListener != null) {
      keyImeChangeListener.onKeyIme(keyCode, event);
    }
    // The listener is only notified; it cannot consume the event, whose result comes from the base
    // view.
    return super.onKeyPreIme(keyCode, event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (ViewUtils.isPasswordField(this)) {
        // Index 2 is the right-hand drawable, so a password field with no icon there ignores taps.
        if (getCompoundDrawables()[2] != null) {
          // Hit test measured back from the right edge by the icon's width, e.g. a view 400 wide
          // with a 48-wide icon accepts x >= 352.
          if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
            if (getTag().equals("PWD_MASKED")) {
              setTag("PWD_UNMASKED");
              setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_unmask_password), null);
              // The text password and visible password switch with each other; any other type falls
              // back to a number when unmasking or a number password when masking.
              if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
              } else {
                setInputType(InputType.TYPE_CLASS_NUMBER);
              }
            } else {
              setTag("PWD_MASKED");
              setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
              if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
              } else {
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
              }
            }
          }
        }
      }
    }
    return super.onTouchEvent(event);
  }

  /**
   * Applies the given type with masking and marks the field "PWD_MASKED"; the mask icon is shown
   * only while the text is empty, otherwise the icon is removed.
   */
  public void setInputTypePassword(int inputType) {
    setInputType(inputType);
    setTransformationMethod(PasswordTransformationMethod
        .getInstance());

    if (StringUtils2.isEmpty2(getText().toString())) {
      setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_mask_password), null);
    } else {
      setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }
    setTag("PWD_MASKED");
  }

  public void setKeyImeChangeListener(KeyImeChange keyImeChangeListener) {
    this.keyImeChangeListener = keyImeChangeListener;
  }


  public DBSEditText(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public DBSEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * Receives key events that reach onKeyPreIme, before the input method handles them.
   */
  public interface KeyImeChange {
    void onKeyIme(int keyCode, KeyEvent event);
  }

}
