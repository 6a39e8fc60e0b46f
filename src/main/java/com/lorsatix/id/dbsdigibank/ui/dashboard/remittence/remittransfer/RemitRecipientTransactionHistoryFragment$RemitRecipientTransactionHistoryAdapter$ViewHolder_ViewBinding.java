/*
 * Binds the seven views of one transaction-history row to the fields of the adapter's ViewHolder,
 * and clears them again in unbind. The constructor looks each view up in the row's root by id and
 * casts it to the field's type; the quoted text names the field being bound. The ids come from
 * three modules' R classes, so the row layout has to contain all of them. ButterKnife.bind in the
 * ViewHolder constructor is what creates this object.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class RemitRecipientTransactionHistoryFragment$RemitRecipientTransactionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemitRecipientTransactionHistoryFragment.RemitRecipientTransactionHistoryAdapter.ViewHolder target;

  @UiThread
  public RemitRecipientTransactionHistoryFragment$RemitRecipientTransactionHistoryAdapter$ViewHolder_ViewBinding(
      RemitRecipientTransactionHistoryFragment.RemitRecipientTransactionHistoryAdapter.ViewHolder target, View source) {
    // Kept so that unbind can reach the same holder; it is the only state this object has.
    this.target = target;

    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DBSTextView.class);
    target.mDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc_left, "field 'mDescription'", DBSTextView.class);
    target.mSubDescription = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
    target.mAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", DBSTextView.class);
    target.mCurrency = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_currency, "field 'mCurrency'", DBSTextView.class);
    target.mStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatus'", DBSTextView.class);
    target.clTransDetail = ViewFinder.findRequiredViewAsType(source, R.id.cl_trans_detail, "field 'clTransDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemitRecipientTransactionHistoryFragment.RemitRecipientTransactionHistoryAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once;
    // nulling the fields afterwards drops the holder's references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.mDescription = null;
    target.mSubDescription = null;
    target.mAmount = null;
    target.mCurrency = null;
    target.mStatus = null;
    target.clTransDetail = null;
  }
}
