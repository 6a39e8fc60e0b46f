/*
 * Darkens a button's text while it is pressed and restores it on release, but only for buttons
 * whose custom tag attribute matches a particular string resource.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.oblalio.dbsunittrustlanding.R;

public class DBSButton extends AppCompatButton {

  /**
   * Read from the DBSButton tag attribute; the single-argument constructor skips init, so a button
   * created that way keeps null and gets no press colouring.
   */
  private String tag = null;

  public DBSButton(Context context) {
    super(context);
  }

  public DBSButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public DBSButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context ctx, AttributeSet attrs) {
    TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.DBSButton);
    tag = typedArray.getString(R.styleable.DBSButton_tag);
    typedArray.recycle();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (tag != null && tag.equalsIgnoreCase(getResources().getString(R.string.utlanding_secondaryCta))) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        setTextColor(getResources().getColor(R.color.utlanding_black_tint));
      }
      // Cancel and outside are handled as well, so a press that is interrupted or leaves the
      // button does not leave the text darkened.
      if (event.getAction() == MotionEvent.ACTION_UP
          || event.getAction() == MotionEvent.ACTION_CANCEL
          || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        setTextColor(getResources().getColor(R.color.utlanding_colorPrimaryText));
      }
    }
    // The event always reaches AppCompatButton afterwards, so click handling and the returned
    // handled flag are the same as for a plain button.
    return super.onTouchEvent(event);
  }
}
