/*
 * Changes the button's text color while it is pressed, but only when its styled tag attribute
 * equals the secondary call-to-action string, ignoring case. A press sets a tint color, and
 * release, cancel or an outside touch sets the primary text color again. The event always goes on
 * to the base button, so the normal pressed state and clicks still work.
 */
package com.lorsatix.utmf.purchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lorsatix.utmf.purchase.R;

/**
 * Custom button Extends {@link AppCompatButton}
 */
public class DBSButton extends AppCompatButton {

  private String tag = null;

  /**
   * Without attributes init is not run, so tag stays null and touches never change the color.
   */
  public DBSButton(Context context) {
    super(context);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs , R.styleable.DBSButton);
    tag = typedArray.getString(R.styleable.DBSButton_tag);
    typedArray.recycle();
  }


  public DBSButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public DBSButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (tag != null && tag.equalsIgnoreCase(getResources().getString(R.string.ut_purchase_secondaryCta))) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        setTextColor(getResources().getColor(R.color.black_tint));
      }
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        setTextColor(getResources().getColor(R.color.colorPrimaryText));
      }
    }
    return super.onTouchEvent(event);
  }
}
