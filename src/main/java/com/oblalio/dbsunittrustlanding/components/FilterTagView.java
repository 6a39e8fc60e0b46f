/*
 * A DBSTextView whose background is set, in every constructor, to the filter tag selector
 * drawable.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public class FilterTagView extends DBSTextView {
  private Context context;

  public FilterTagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initTheme(context);
  }

  public FilterTagView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initTheme(context);
  }

  public FilterTagView(Context context) {
    super(context);
    this.context = context;
    initTheme(context);
  }

  private void initTheme(Context context) {
    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.greytheme_filter_tag_selector);
    // mutate gives this view its own drawable state, so selection changes on one tag don't show on
    // other views using the same resource; a missing drawable throws NullPointerException here.
    Objects.requireNonNull(drawable).mutate();
    setBackgroundDrawable(drawable);
  }
}
