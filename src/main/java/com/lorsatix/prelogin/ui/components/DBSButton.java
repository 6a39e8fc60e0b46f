/*
 * Button that reads an optional style_value attribute. When that value equals the pressable style
 * string, the button swaps its text colour while touched and leaves click handling to
 * AppCompatButton.
 */
package com.lorsatix.prelogin.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lorsatix.R;

public class DBSButton extends AppCompatButton {

  private String styleValue = null;

  public DBSButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // Reads from the DBSTextView styleable, so the button accepts the same style_value attribute;
    // the value stays null when it is not set.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DBSTextView);
    styleValue = typedArray.getString(R.styleable.DBSTextView_style_value);
    typedArray.recycle();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (styleValue != null && styleValue.equalsIgnoreCase(getResources().getString(R.string.style_value_pressable))) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        setTextColor(getResources().getColor(R.color.button_text_pressed));
      }

      // Up, cancel and outside all restore the default colour, so a touch that ends or is aborted
      // does not stay in the pressed colour.
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL
          || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        setTextColor(getResources().getColor(R.color.button_text_default));
      }
    }

    // Returns the superclass result in every case, so clicks still fire.
    return super.onTouchEvent(event);
  }
}
