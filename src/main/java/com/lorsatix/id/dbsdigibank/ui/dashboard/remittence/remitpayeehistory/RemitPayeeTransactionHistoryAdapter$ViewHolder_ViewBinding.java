/*
 * Binds the ten views of one transaction-history list row to the fields of
 * RemitPayeeTransactionHistoryAdapter.ViewHolder and clears them again. The class name follows the
 * Target_ViewBinding pattern that ButterKnife uses to find a binding class for ButterKnife.bind.
 * The constructor looks each view up by id in the row's root view, taking ids from several
 * modules' R classes (ut_landing_extn, digiprime_extn, cc_loc, fd_create). The text views and the
 * constraint layout are fetched with a type, while the three separators are plain Views. unbind
 * nulls all ten fields and works only once, because the target reference is cleared first and a
 * second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class RemitPayeeTransactionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private RemitPayeeTransactionHistoryAdapter.ViewHolder target;

  @UiThread
  public RemitPayeeTransactionHistoryAdapter$ViewHolder_ViewBinding(
      RemitPayeeTransactionHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DBSTextView.class);
    target.mDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescription'", DBSTextView.class);
    target.mSubDescription = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
    target.mAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", DBSTextView.class);
    target.mCurrency = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_currency, "field 'mCurrency'", DBSTextView.class);
    target.mStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatus'", DBSTextView.class);
    target.clTransDetail = ViewFinder.findRequiredViewAsType(source, R.id.cl_trans_detail, "field 'clTransDetail'", ConstraintLayout.class);
    // The separators are only shown or hidden by the adapter, so they are bound as plain Views
    // without a type check.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    target.dateSeparatorTop = ViewFinder.findRequiredView(source, R.id.view_top_date_separator, "field 'dateSeparatorTop'");
    target.dateSeparatorBottom = ViewFinder.findRequiredView(source, R.id.view_bottom_date_separator, "field 'dateSeparatorBottom'");
  }

  /**
   * Subclasses that override unbind are required to call this implementation so that these fields
   * are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemitPayeeTransactionHistoryAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so that a repeated unbind throws instead of
    // running again.
    this.target = null;

    target.tvDate = null;
    target.mDescription = null;
    target.mSubDescription = null;
    target.mAmount = null;
    target.mCurrency = null;
    target.mStatus = null;
    target.clTransDetail = null;
    target.separator = null;
    target.dateSeparatorTop = null;
    target.dateSeparatorBottom = null;
  }
}
