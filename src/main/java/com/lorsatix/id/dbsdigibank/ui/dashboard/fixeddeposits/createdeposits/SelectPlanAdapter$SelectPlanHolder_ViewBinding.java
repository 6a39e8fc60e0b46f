/*
 * Binds the four views of a SelectPlanHolder row by looking each one up by id in the inflated row
 * view, and clears them again on unbind. The constructor fills the holder's fields and keeps the
 * holder as its target. unbind nulls those fields and can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectPlanAdapter$SelectPlanHolder_ViewBinding implements Unbinder {
  private SelectPlanAdapter.SelectPlanHolder target;

  @UiThread
  public SelectPlanAdapter$SelectPlanHolder_ViewBinding(SelectPlanAdapter.SelectPlanHolder target,
      View source) {
    this.target = target;

    target.mTvSavedAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_saved_amount, "field 'mTvSavedAmount'", DBSTextView.class);
    target.mTvEarnedAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_earned_amount, "field 'mTvEarnedAmount'", DBSTextView.class);
    target.mInfoText = ViewFinder.findRequiredViewAsType(source, R.id.tv_info_text, "field 'mInfoText'", DBSTextView.class);
    target.separator = ViewFinder.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlanAdapter.SelectPlanHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSavedAmount = null;
    target.mTvEarnedAmount = null;
    target.mInfoText = null;
    target.separator = null;
  }
}
