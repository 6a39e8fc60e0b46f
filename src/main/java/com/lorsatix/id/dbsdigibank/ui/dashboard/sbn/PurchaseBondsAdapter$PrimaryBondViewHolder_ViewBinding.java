/*
 * Attaches the four text fields of PurchaseBondsAdapter.PrimaryBondViewHolder to views inside one
 * list row: bond name, coupon rate, days left and currency label. The adapter fills these fields
 * in onBindViewHolder. The class implements Unbinder directly, so unbind has no base binding to
 * call. unbind nulls the four fields, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class PurchaseBondsAdapter$PrimaryBondViewHolder_ViewBinding implements Unbinder {
  private PurchaseBondsAdapter.PrimaryBondViewHolder target;

  @UiThread
  public PurchaseBondsAdapter$PrimaryBondViewHolder_ViewBinding(PurchaseBondsAdapter.PrimaryBondViewHolder target,
      View source) {
    this.target = target;

    target.bondName = ViewFinder.findRequiredView(source, R.id.item_ttv_bond_title, "field 'bondName'", TextView.class);
    target.couponRate = ViewFinder.findRequiredView(source, 2131363239, "field 'couponRate'", TextView.class);
    target.daysLeft = ViewFinder.findRequiredView(source, R.id.item_tv_daysleft, "field 'daysLeft'", TextView.class);
    target.currencyName = ViewFinder.findRequiredView(source, R.id.currency_label, "field 'currencyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseBondsAdapter.PrimaryBondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bondName = null;
    target.couponRate = null;
    target.daysLeft = null;
    target.currencyName = null;
  }
}
