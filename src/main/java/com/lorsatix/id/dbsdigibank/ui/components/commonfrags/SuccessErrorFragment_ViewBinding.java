/*
 * Wires the fragment's four view fields to views found by id in the inflated layout, on top of the
 * bindings done by AppBaseFragment_ViewBinding, and clears them again on unbind. The constructor
 * runs the base binding first. unbind nulls this class's fields before it calls the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.components.commonfrags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class SuccessErrorFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SuccessErrorFragment target;

  @UiThread
  public SuccessErrorFragment_ViewBinding(SuccessErrorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.centerIcon = ViewFinder.findRequiredViewAsType(source, 2131362647, "field 'centerIcon'", ImageView.class);
    target.titleText = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.subtitleText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris.R.id.subtitle, "field 'subtitleText'", TextView.class);
    target.buttonBottom = ViewFinder.findRequiredViewAsType(source, 2131362389, "field 'buttonBottom'", Button.class);
  }

  @Override
  public void unbind() {
    SuccessErrorFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerIcon = null;
    target.titleText = null;
    target.subtitleText = null;
    target.buttonBottom = null;

    super.unbind();
  }
}
