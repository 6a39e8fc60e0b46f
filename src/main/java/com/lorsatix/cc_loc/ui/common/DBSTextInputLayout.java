/*
 * Composes a vertical LinearLayout holding a Material TextInputLayout that wraps a DBSEditText,
 * followed by a hidden message line used for error and success text. The constructors run init,
 * which builds the input block first and then the message line, so the message takes the edit
 * text's side paddings and sits beneath it. The layout registers itself as the edit text's
 * TextWatcher and forwards each callback to one external watcher. It clears any shown error when
 * the text changes or focus arrives. Clickable, focusable and enabled state set on the layout are
 * pushed down to the edit text, and long-press copy/paste follows them.
 */
package com.lorsatix.cc_loc.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.utils.MFEStringUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class DBSTextInputLayout extends LinearLayout implements View.OnFocusChangeListener, TextWatcher {

  private TextInputLayout textInputLayout;
  private DBSEditText editText;
  private DBSTextView textView;
  /**
   * Single external watcher; addTextChangedListener replaces it rather than adding, so only the
   * most recently added one gets callbacks.
   */
  private TextWatcher textWatcher;
  /**
   * Stored by setOnFocusChangeListener and called from onFocusChange with this layout as the view,
   * not the edit text.
   */
  private View.OnFocusChangeListener onFocusChangeListener;
  private boolean errorEnabled;
  /**
   * End compound drawable captured once at construction from the XML attrs; setEnabled hides and
   * restores it, and when it is null setEnabled leaves text colours and drawables alone.
   */
  private Drawable rightDrawable;
  /**
   * Side paddings of the edit text, defaulting to loc_dimen_14 when unset in XML; the message line
   * reuses them as margins so it lines up with the typed text.
   */
  private int editTextLeftPadding;
  private int editTextRightPadding;

  /**
   * Does not touch the edit text: the layout is already registered on it and relays each event to
   * this watcher.
   */
  public void addTextChangedListener(TextWatcher watcher) {
    this.textWatcher = watcher;
  }

  public void afterTextChanged(Editable editable) {
    if (this.textWatcher != null) {
      this.textWatcher.afterTextChanged(editable);
    }
  }

  public void beforeTextChanged(CharSequence charsequence, int start, int before, int count) {
    if (this.textWatcher != null) {
      this.textWatcher.beforeTextChanged(charsequence, start, before, count);
    }
  }

  /**
   * The message line starts GONE, so it takes no space until setError or setSuccess shows it. Its
   * top margin of 8 is raw pixels, unlike the other sizes, which come from resources.
   */
  private void configureErrorText(Context context) {
    this.textView = new DBSTextView(context);
    this.textView.setId(View.generateViewId());
    this.textView.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.roboto_regular));
    LinearLayout.LayoutParams llphone =
      new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    llphone.setMargins(this.editTextLeftPadding, 8, this.editTextRightPadding, 0);
    this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.loc_textsize_13));
    this.textView.setLayoutParams(llphone);
    this.textView.setGravity(Gravity.START);
    this.textView.setTextColor(Color.RED);
    this.textView.setVisibility(View.GONE);
    this.addView(this.textView, llphone);
  }

  /**
   * Long-press, and with it the copy/paste menu, is allowed only while the edit text is clickable,
   * focusable and focusable in touch mode; if any one is false it is turned off on both the edit
   * text and the wrapper. Each of those three setters calls this so it stays in step.
   */
  public void setCopyPaste() {
    if (this.editText.isClickable() && this.editText.isFocusable() && this.editText.isFocusableInTouchMode()) {
      this.textInputLayout.setLongClickable(true);
      editText.setLongClickable(true);
    } else {
      this.textInputLayout.setLongClickable(false);
      editText.setLongClickable(false);
    }
  }

  private void configureTextInputLayout(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LOCTextInputLayout);
    String inputText = a.getString(R.styleable.LOCTextInputLayout_loc_text);
    // topPadding is used three ways: as the top padding of the wrapper, the bottom padding of the
    // edit text, and the default side padding.
    int defaultPadding = this.getDimensionInPixels(R.dimen.loc_dimen_5);
    int topPadding = this.getDimensionInPixels(R.dimen.loc_dimen_14);
    editTextLeftPadding = (int) a.getDimension(R.styleable.LOCTextInputLayout_loc_edit_text_padding_left, topPadding);
    editTextRightPadding = (int) a.getDimension(R.styleable.LOCTextInputLayout_loc_edit_text_padding_right, topPadding);

    this.textInputLayout = new TextInputLayout(this.getContext());
    this.textInputLayout.setId(View.generateViewId());
    this.textInputLayout.setBackgroundResource(R.drawable.loc_bg_textinputlayout);
    this.textInputLayout.setHintTextAppearance(R.style.LOCDBSTextInputLayoutStyle_Text);
    this.textInputLayout.setPadding(0, topPadding, 0, 0);
    LayoutParams ll = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    ll.setMargins(0, 0, 0, 0);

    // The edit text gets the same attrs, so attributes set in XML, such as a max length or an end
    // drawable, apply to it.
    // Built in code there are no attrs, and DBSEditText's attrs constructor reads them.
    this.editText = attrs != null ? new DBSEditText(context, attrs) : new DBSEditText(context);
    editText.setId(View.generateViewId());
    if (!MFEStringUtils.isEmpty(inputText)) {
      editText.setText(inputText);
    }
    editText.setPadding(editTextLeftPadding, defaultPadding, editTextRightPadding, topPadding);
    b.C(this.editText, this);
    // Registering the layout itself lets onTextChanged hide messages before the external watcher
    // sees the change.
    editText.addTextChangedListener(this);
    LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // The transparent background leaves the wrapper's background as the visible frame around the
    // field.
    editText.setBackgroundColor(Color.TRANSPARENT);
    this.editText.setLayoutParams(llparam);
    // Runs after the attrs constructor, so long-click follows the clickable and focusable values
    // set in XML.
    setCopyPaste();
    this.textInputLayout.addView(this.editText, llparam);
    this.editText.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.roboto_regular));
    addView(this.textInputLayout, ll);
    this.textInputLayout.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.roboto_regular));
    // end drawable of the edit text
    rightDrawable = editText.getCompoundDrawablesRelative()[2];
    // Recycled only after every attribute is read; the TypedArray must not be used after this.
    a.recycle();
  }

  /**
   * With COMPLEX_UNIT_PX, applyDimension returns its input unchanged, so the result is the
   * resource dimension in pixels cut to an int, for example 14.7px becomes 14.
   */
  private int getDimensionInPixels(int resourceId) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(resourceId), getResources().getDisplayMetrics());
  }

  /**
   * Reads the private mMax field of each InputFilter.LengthFilter on the edit text through
   * reflection. Returns -1 when there is no such filter or the field cannot be read; with several
   * length filters the last one read wins.
   */
  private int getMaxLengthForTextView() {
    int editTextMaxLength = -1;

    InputFilter[] filterArray = editText.getFilters();
    for (InputFilter filter : filterArray) {
      if (filter instanceof InputFilter.LengthFilter) {
        try {
          Field mMax = filter.getClass().getDeclaredField("mMax");

          mMax.setAccessible(true);
          if (mMax.isAccessible()) {
            editTextMaxLength = mMax.getInt(filter);
          }
        } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException exception) {
          // max length stays unknown
        }
      }
    }
    return editTextMaxLength;
  }

  public DBSEditText getEditText() {
    return editText;
  }

  public Editable getText() {
    return this.editText.getText();
  }

  /**
   * Order matters: configureErrorText uses the paddings set in configureTextInputLayout and is
   * added after it, so the message line appears below the input in this vertical layout.
   */
  private void init(Context context, AttributeSet attrs) {
    this.setOrientation(VERTICAL);
    this.setPadding(0, 0, 0, 0);
    this.configureTextInputLayout(context, attrs);
    this.configureErrorText(context);
  }

  /**
   * Clears any error once focus arrives, so a stale message disappears as soon as the user returns
   * to the field.
   */
  public void onFocusChange(View v, boolean hasFocus) {
    if (this.onFocusChangeListener != null) {
      this.onFocusChangeListener.onFocusChange(this, hasFocus);
    }
    if (hasFocus) {
      this.setErrorEnabled(false);
    }
  }

  /**
   * Any change, including one made through setText, hides the current error or success message
   * before the external watcher runs.
   */
  public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
    this.setErrorEnabled(false);
    if (this.textWatcher != null) {
      this.textWatcher.onTextChanged(charsequence, start, before, count);
    }
  }

  /**
   * The stored watcher is dropped only if it is the same instance that was added; any other
   * watcher leaves it in place.
   */
  public void removeTextChangedListener(TextWatcher watcher) {
    if (this.textWatcher == watcher) {
      this.textWatcher = null;
    }
    editText.removeTextChangedListener(watcher);
  }

  /**
   * The call sets the edit text's clickable flag, not the layout's own, and copy/paste is
   * recomputed from it.
   */
  @Override
  public void setClickable(boolean clickable) {
    this.editText.setClickable(clickable);
    setCopyPaste();
    b.B(this.editText,v -> performClick());
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Every enable or disable hides the message line. Text colour and end drawable change only
    // when an end drawable was captured at construction; the wrapper background changes either
    // way.
    super.setEnabled(enabled);
    editText.setEnabled(enabled);
    setErrorEnabled(false);
    if (rightDrawable != null) {
      if (enabled) {
        editText.setTextColor(getResources().getColor(R.color.loc_colorB2));
        editText.setHintTextColor(getResources().getColor(R.color.loc_colorGreyGradient));
        editText.setCompoundDrawables(null, null, rightDrawable, null);
      } else {
        editText.setTextColor(getResources().getColor(R.color.loc_disabledColor));
        editText.setHintTextColor(getResources().getColor(R.color.loc_colorGreyGradient));
        editText.setCompoundDrawables(null, null, null, null);
      }
    }
    textInputLayout.setBackgroundResource(enabled ? R.drawable.loc_bg_textinputlayout : R.drawable.loc_layer_disabled_textinputlayout);
  }

  /**
   * Null or empty text is ignored and leaves any current message as it is; setErrorEnabled(false)
   * is the way to clear it. Selecting the wrapper switches it to its selected look while the error
   * shows.
   */
  public void setError(String error) {
    if (!TextUtils.isEmpty(error)) {
      errorEnabled = true;
      textInputLayout.setSelected(true);
      textView.setText(error);
      textView.setTextColor(getResources().getColor(R.color.loc_dbs_red_color));
      textView.setVisibility(VISIBLE);
    }
  }

  /**
   * Passing true only stores the flag. Only false changes the views: it empties and hides the
   * message line and deselects the wrapper.
   */
  public void setErrorEnabled(boolean enabled) {
    this.errorEnabled = enabled;
    if (!this.errorEnabled) {
      textInputLayout.setSelected(false);
      this.textView.setText("");
      this.textView.setVisibility(View.GONE);
    }
  }

  public void setErrorLeft() {
    this.textView.setGravity(Gravity.LEFT);
  }

  @Override
  public void setFocusable(boolean focusable) {
    editText.setFocusable(focusable);
    setCopyPaste();
  }

  @Override
  public void setFocusableInTouchMode(boolean focusableInTouchMode) {
    editText.setFocusableInTouchMode(focusableInTouchMode);
    setCopyPaste();
  }

  public void setHint(String hintText) {
    this.editText.setHint(hintText);
  }

  public void setHintForTextInputLayout(String hintText) {
    this.textInputLayout.setHint(hintText);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
    this.editText.setOnEditorActionListener(actionListener);
  }

  @Override
  public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
    this.onFocusChangeListener = onFocusChangeListener;
  }

  @Override
  public void setOnTouchListener(OnTouchListener onTouchListener) {
    editText.setOnTouchListener(onTouchListener);
  }

  public void setSelection(int index) {
    this.editText.setSelection(index);
  }

  /**
   * Like setError it ignores empty text. It reuses the same message line in loc_colorSuccess and
   * does not change the wrapper's selected state.
   */
  public void setSuccess(String success) {
    if (!TextUtils.isEmpty(success)) {
      errorEnabled = false;
      textView.setText(success);
      textView.setTextColor(getResources().getColor(R.color.loc_colorSuccess));
      textView.setVisibility(VISIBLE);
    }
  }

  /**
   * Null leaves the field unchanged. The cursor goes to the end of the text but not past the max
   * length: with a 10-character length filter and a 15-character text, the selection is placed at
   * 10, because the filter keeps only the first 10 characters.
   */
  public void setText(String text) {
    if (text != null) {
      editText.setText(text);
      // Once text is set through this method, the floating hint is shown in loc_colorG1.
      textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.loc_colorG1)));

      int maxLength = getMaxLengthForTextView();
      if (maxLength != -1 && text.length() > maxLength) {
        editText.setSelection(maxLength);
      } else {
        editText.setSelection(text.length());
      }
    }
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    this.editText.setVisibility(visibility);
  }

  /**
   * The int is passed on as a text appearance style resource, not as a colour value.
   */
  public void textHintColor(int hintColor) {
    this.textInputLayout.setHintTextAppearance(hintColor);
  }

  /**
   * Inflation path from XML; the same attrs also reach the inner edit text through
   * configureTextInputLayout.
   */
  public DBSTextInputLayout(final Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs);
  }

  public DBSTextInputLayout(final Context context) {
    super(context);
    this.init(context, null);
  }

  public DBSTextInputLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.init(context, attrs);
  }
}
