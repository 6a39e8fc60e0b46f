/*
 * Attaches the tvEmptyMessage field of PurchaseBondsAdapter.PurchaseBondEmptyViewHolder to the row
 * view in which the adapter shows the empty-list text. unbind nulls it, and calling unbind twice
 * throws IllegalStateException because target is cleared on the first call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;

public class PurchaseBondsAdapter$PurchaseBondEmptyViewHolder_ViewBinding implements Unbinder {
  private PurchaseBondsAdapter.PurchaseBondEmptyViewHolder target;

  @UiThread
  public PurchaseBondsAdapter$PurchaseBondEmptyViewHolder_ViewBinding(
      PurchaseBondsAdapter.PurchaseBondEmptyViewHolder target, View source) {
    this.target = target;

    target.tvEmptyMessage = ViewFinder.findRequiredView(source, 2131366831, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseBondsAdapter.PurchaseBondEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyMessage = null;
  }
}
