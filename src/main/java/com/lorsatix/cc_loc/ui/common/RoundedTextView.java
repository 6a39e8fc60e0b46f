/*
 * Draws a capsule-shaped text view whose fill colour changes while it is pressed. init reads the
 * resting and pressed colours from attributes, installs the capsule background and paints it with
 * the resting colour. onTouchEvent switches the fill to the pressed colour on ACTION_DOWN and back
 * on release, cancel or an outside touch. The background is mutated before it is recoloured, so
 * each instance has its own fill.
 */
package com.lorsatix.cc_loc.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.cc_loc.R;

public class RoundedTextView extends AppCompatTextView {
  /**
   * The mutated background that onTouchEvent recolours. It is set in setDrawableColor, where a
   * background that is not a GradientDrawable fails the cast.
   */
  GradientDrawable drawable;
  int bgColor;
  int tapColor;
  TypedArray typedArray;

  public RoundedTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    typedArray = context.obtainStyledAttributes(attrs, R.styleable.LOCFontStyle);
    // The resting colour defaults to transparent and the pressed colour to loc_button_ontouch.
    this.bgColor = typedArray.getColor(R.styleable.LOCFontStyle_locbgColor, Color.TRANSPARENT);
    setTapColor(typedArray.getColor(R.styleable.LOCFontStyle_loctapColor,
      getResources().getColor(R.color.loc_button_ontouch)));
    typedArray.recycle();
    this.setBackgroundResource(R.drawable.loc_ic_capsule_button);
    this.setDrawableColor(bgColor);

  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      drawable.setColor(tapColor);
      return super.onTouchEvent(event);
    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      drawable.setColor(bgColor);
    }
    return super.onTouchEvent(event);
  }

  public RoundedTextView(Context context) {
    super(context);
    init(context, null);
  }

  public RoundedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public void setTapColor(int tapColor) {
    this.tapColor = tapColor;
  }

  /**
   * The new colour also becomes the resting colour, so after the next touch release the fill
   * returns to it rather than to the XML colour.
   */
  public void setDrawableColor(int bgColor) {
    this.bgColor = bgColor;
    drawable = (GradientDrawable) getBackground().mutate();
    drawable.setColor(bgColor);
  }
}
