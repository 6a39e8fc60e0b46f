/*
 * Binds one confirmation-list row. The constructor looks up the row's four text views in source by
 * id and stores them in the holder's fields, and unbind sets those fields back to null. The
 * binding keeps its holder in target so the fields are cleared only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;

public class RemittanceFundTransferConfirmationFragment$RemitFundTransferConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemittanceFundTransferConfirmationFragment.RemitFundTransferConfirmationAdapter.ViewHolder target;

  @UiThread
  public RemittanceFundTransferConfirmationFragment$RemitFundTransferConfirmationAdapter$ViewHolder_ViewBinding(
      RemittanceFundTransferConfirmationFragment.RemitFundTransferConfirmationAdapter.ViewHolder target,
      View source) {
    // target also serves as the bound flag, because unbind reads it and then nulls it.
    this.target = target;

    target.confirmLable = ViewFinder.findRequiredViewAsType(source, R.id.tx_label, "field 'confirmLable'", TextView.class);
    target.confirmLVal = ViewFinder.findRequiredViewAsType(source, R.id.tx_label_val, "field 'confirmLVal'", TextView.class);
    target.confirmSubLVal = ViewFinder.findRequiredViewAsType(source, R.id.tx_subName, "field 'confirmSubLVal'", TextView.class);
    target.confirmSubSubLVal = ViewFinder.findRequiredViewAsType(source, R.id.txt_sub_label_val, "field 'confirmSubSubLVal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemittanceFundTransferConfirmationFragment.RemitFundTransferConfirmationAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call left target null, and the holder's
    // fields are cleared only on that first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmLable = null;
    target.confirmLVal = null;
    target.confirmSubLVal = null;
    target.confirmSubSubLVal = null;
  }
}
