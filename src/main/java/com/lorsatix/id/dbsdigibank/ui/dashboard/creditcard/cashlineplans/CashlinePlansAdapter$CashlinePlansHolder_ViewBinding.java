/*
 * Fills the nine view fields of a CashlinePlansAdapter.CashlinePlansHolder from its inflated row,
 * and sets all of them back to null on unbind. These include the interest-rate, cancellation-fee
 * and info-icon views that the details holder lacks. The instance keeps a reference to the holder
 * until unbind, which may be called at most once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CashlinePlansAdapter$CashlinePlansHolder_ViewBinding implements Unbinder {
  private CashlinePlansAdapter.CashlinePlansHolder target;

  @UiThread
  public CashlinePlansAdapter$CashlinePlansHolder_ViewBinding(CashlinePlansAdapter.CashlinePlansHolder target,
      View source) {
    this.target = target;

    target.tvPlanDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'tvPlanDesc'", DBSTextView.class);
    target.tvAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.tvCurrencyLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_currency_label, "field 'tvCurrencyLabel'", DBSTextView.class);
    target.tvUnstrikedInterestRate = ViewFinder.findRequiredViewAsType(source, R.id.tv_unstriked_interest_rate, "field 'tvUnstrikedInterestRate'", DBSTextView.class);
    target.tvStrikedInterestRate = ViewFinder.findRequiredViewAsType(source, R.id.tv_striked_interest_rate, "field 'tvStrikedInterestRate'", DBSTextView.class);
    target.tvCancellationFee = ViewFinder.findRequiredViewAsType(source, R.id.tv_cancellation_fee, "field 'tvCancellationFee'", DBSTextView.class);
    // ivInfo is looked up as an ImageView rather than a DBSTextView. Its id, like the seperator id
    // below, comes from an R class other than the imported one.
    target.ivInfo = ViewFinder.findRequiredViewAsType(source, com.lorsatix.utmf.purchase.R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvPlanAmountPer = ViewFinder.findRequiredViewAsType(source, R.id.tv_plan_amount_per, "field 'tvPlanAmountPer'", DBSTextView.class);
    // seperator is kept as a plain View because the adapter only changes its visibility.
    target.seperator = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.seperator, "field 'seperator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashlinePlansAdapter.CashlinePlansHolder target = this.target;
    // A repeated call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.tvPlanDesc = null;
    target.tvAmount = null;
    target.tvCurrencyLabel = null;
    target.tvUnstrikedInterestRate = null;
    target.tvStrikedInterestRate = null;
    target.tvCancellationFee = null;
    target.ivInfo = null;
    target.tvPlanAmountPer = null;
    target.seperator = null;
  }
}
