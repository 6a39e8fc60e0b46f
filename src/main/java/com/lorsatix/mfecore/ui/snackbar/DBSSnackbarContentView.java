/*
 * Custom content view for a Material snackbar that inflates its own layout into itself and exposes
 * the message TextView so callers can set its text.
 */
package com.lorsatix.mfecore.ui.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.ViewIds;
import com.lorsatix.LayoutRes2;
import com.google.android.material.snackbar.ContentViewCallback;

public class DBSSnackbarContentView extends ConstraintLayout implements ContentViewCallback {

  protected TextView contentTextView;

  public DBSSnackbarContentView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView();
  }

  private void initView() {
    inflate(getContext(), LayoutRes2.snackbar_content, this);
    // Lets children draw into the padding area instead of being cut off at it.
    setClipToPadding(false);
    contentTextView = (TextView)findViewById(ViewIds.content_tv);
  }

  /**
   * Left empty, so showing and hiding the snackbar adds no extra animation of this content.
   */
  @Override
  public void animateContentIn(int delay, int duration) {

  }

  @Override
  public void animateContentOut(int delay, int duration) {

  }

  public TextView getContentTextView() {
    return contentTextView;
  }
}
