/*
 * Looks up the divider view in a spacer row and stores it in the holder. unbind() later drops that
 * reference, so the holder no longer points at the row's view.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class SelectBillerForRechargeFragment$SelectItemAdapter$LineViewHolder_ViewBinding implements Unbinder {
  private SelectBillerForRechargeFragment.SelectItemAdapter.LineViewHolder target;

  @UiThread
  public SelectBillerForRechargeFragment$SelectItemAdapter$LineViewHolder_ViewBinding(SelectBillerForRechargeFragment.SelectItemAdapter.LineViewHolder target,
      View source) {
    this.target = target;

    target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBillerForRechargeFragment.SelectItemAdapter.LineViewHolder target = this.target;
    // A second unbind() throws, because the first call already set target to null. Target is
    // cleared before its fields, so the guard catches any reuse.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
  }
}
