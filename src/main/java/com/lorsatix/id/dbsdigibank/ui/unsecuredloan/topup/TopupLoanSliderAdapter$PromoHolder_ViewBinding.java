/*
 * Fills the three text fields of a PromoHolder from a promo row's view tree by resource id, and
 * clears them again on unbind. As with the other holder bindings, the target reference is dropped
 * on the first unbind, so calling unbind again throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class TopupLoanSliderAdapter$PromoHolder_ViewBinding implements Unbinder {
  private TopupLoanSliderAdapter.PromoHolder target;

  @UiThread
  public TopupLoanSliderAdapter$PromoHolder_ViewBinding(TopupLoanSliderAdapter.PromoHolder target,
      View source) {
    this.target = target;

    target.tvPromo = ViewFinder.findRequiredViewAsType(source, 2131367258, "field 'tvPromo'", DBSTextView.class);
    target.tvAddRemove = ViewFinder.findRequiredViewAsType(source, 2131367251, "field 'tvAddRemove'", DBSTextView.class);
    target.tvPromoAddedLabel = ViewFinder.findRequiredViewAsType(source, 2131367259, "field 'tvPromoAddedLabel'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupLoanSliderAdapter.PromoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is stopped by the check
    // above.
    this.target = null;

    target.tvPromo = null;
    target.tvAddRemove = null;
    target.tvPromoAddedLabel = null;
  }
}
