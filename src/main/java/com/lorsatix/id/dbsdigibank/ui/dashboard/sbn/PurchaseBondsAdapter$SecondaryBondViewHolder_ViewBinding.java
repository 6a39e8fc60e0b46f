/*
 * Attaches six text fields of PurchaseBondsAdapter.SecondaryBondViewHolder to one row: bond name,
 * coupon rate, price, tvYTM, starts-from label and currency label. onBindViewHolder sets text on
 * these fields and toggles the visibility of tvStartsFrom and tvYTM, so every one must be bound
 * before a row is filled. unbind nulls them, and a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class PurchaseBondsAdapter$SecondaryBondViewHolder_ViewBinding implements Unbinder {
  private PurchaseBondsAdapter.SecondaryBondViewHolder target;

  @UiThread
  public PurchaseBondsAdapter$SecondaryBondViewHolder_ViewBinding(
      PurchaseBondsAdapter.SecondaryBondViewHolder target, View source) {
    this.target = target;

    target.tvBondName = ViewFinder.findRequiredView(source, R.id.item_tv_bond_title, "field 'tvBondName'", TextView.class);
    target.tvCouponRate = ViewFinder.findRequiredView(source, R.id.item_tv_coupon_rate, "field 'tvCouponRate'", TextView.class);
    target.tvPrice = ViewFinder.findRequiredView(source, R.id.item_tv_price_contain, "field 'tvPrice'", TextView.class);
    target.tvYTM = ViewFinder.findRequiredView(source, R.id.item_tv_ytm, "field 'tvYTM'", TextView.class);
    target.tvStartsFrom = ViewFinder.findRequiredView(source, R.id.item_tv_starts_from, "field 'tvStartsFrom'", TextView.class);
    // currency_label is also bound in the primary row. Each lookup searches only its own row's
    // source view, so the shared id does not clash.
    target.currencyName = ViewFinder.findRequiredView(source, R.id.currency_label, "field 'currencyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseBondsAdapter.SecondaryBondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBondName = null;
    target.tvCouponRate = null;
    target.tvPrice = null;
    target.tvYTM = null;
    target.tvStartsFrom = null;
    target.currencyName = null;
  }
}
