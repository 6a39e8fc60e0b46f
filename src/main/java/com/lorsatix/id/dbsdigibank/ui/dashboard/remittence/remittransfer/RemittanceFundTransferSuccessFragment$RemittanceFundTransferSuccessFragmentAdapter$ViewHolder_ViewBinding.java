/*
 * Binds the four text views of one success-list row holder from an inflated row view and sets
 * those holder fields to null again on unbind, so the fields are usable only between construction
 * and unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;

public class RemittanceFundTransferSuccessFragment$RemittanceFundTransferSuccessFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were set; null means unbind has already run.
   */
  private RemittanceFundTransferSuccessFragment.RemittanceFundTransferSuccessFragmentAdapter.ViewHolder target;

  @UiThread
  public RemittanceFundTransferSuccessFragment$RemittanceFundTransferSuccessFragmentAdapter$ViewHolder_ViewBinding(
      RemittanceFundTransferSuccessFragment.RemittanceFundTransferSuccessFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each of the four row views is looked up by id in the inflated row and stored on the holder,
    // with the quoted field description passed along with each lookup.
    target.confirmLable = ViewFinder.findRequiredViewAsType(source, R.id.lbl_valKey, "field 'confirmLable'", TextView.class);
    target.confirmLVal = ViewFinder.findRequiredViewAsType(source, R.id.lblVal, "field 'confirmLVal'", TextView.class);
    target.confirmSubLVal = ViewFinder.findRequiredViewAsType(source, R.id.lblSubVal, "field 'confirmSubLVal'", TextView.class);
    target.confirmSubSubLVal = ViewFinder.findRequiredViewAsType(source, R.id.lblSubSubVal, "field 'confirmSubSubLVal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemittanceFundTransferSuccessFragment.RemittanceFundTransferSuccessFragmentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row views.
    target.confirmLable = null;
    target.confirmLVal = null;
    target.confirmSubLVal = null;
    target.confirmSubSubLVal = null;
  }
}
