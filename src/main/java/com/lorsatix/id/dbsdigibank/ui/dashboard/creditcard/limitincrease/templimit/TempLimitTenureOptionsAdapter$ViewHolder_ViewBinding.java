/*
 * Assigns a TempLimitTenureOptionsAdapter.ViewHolder's title, subtitle and separator views, found
 * in a row's view hierarchy, and nulls them again in unbind. It has no base binding, unlike the
 * fragment bindings, so unbind only clears these three fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class TempLimitTenureOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TempLimitTenureOptionsAdapter.ViewHolder target;

  @UiThread
  public TempLimitTenureOptionsAdapter$ViewHolder_ViewBinding(
      TempLimitTenureOptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = ViewFinder.findRequiredViewAsType(source, 2131367207, "field 'mTvSubTitle'", TextView.class);
    // Bound as a plain View because the adapter only changes its visibility.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TempLimitTenureOptionsAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.separator = null;
  }
}
