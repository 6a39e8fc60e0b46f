/*
 * Binds five views of a transaction list row to the fields of
 * PartnerMerchantTransactionAdapter.AdapterViewHolder. The constructor looks up each view by id in
 * source and stores it, typed as DBSTextView or ConstraintLayout. unbind nulls those fields and
 * drops the target reference, and a second unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

/**
 * Unlike the fragment binding, this class has no base binding to call and no click listeners to
 * remove.
 */
public class PartnerMerchantTransactionAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  private PartnerMerchantTransactionAdapter.AdapterViewHolder target;

  @UiThread
  public PartnerMerchantTransactionAdapter$AdapterViewHolder_ViewBinding(PartnerMerchantTransactionAdapter.AdapterViewHolder target,
      View source) {
    this.target = target;

    // The ids come from three different R classes, matching the @BindView ids on the holder's
    // fields.
    target.paymentName = ViewFinder.findRequiredViewAsType(source, concrete.dbs.id.dbsdigibank.R.id.tranParticularTv, "field 'paymentName'", DBSTextView.class);
    target.transactionId = ViewFinder.findRequiredViewAsType(source, R.id.transaction_id, "field 'transactionId'", DBSTextView.class);
    target.tvAmount = ViewFinder.findRequiredViewAsType(source, com.lorsatix.casa_manageaccount_extn.R.id.amount, "field 'tvAmount'", DBSTextView.class);
    target.paymentHeader = ViewFinder.findRequiredViewAsType(source, concrete.dbs.id.dbsdigibank.R.id.tranHeaderDateTv, "field 'paymentHeader'", DBSTextView.class);
    target.layout = ViewFinder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerMerchantTransactionAdapter.AdapterViewHolder target = this.target;
    // target is nulled by the first unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentName = null;
    target.transactionId = null;
    target.tvAmount = null;
    target.paymentHeader = null;
    target.layout = null;
  }
}
