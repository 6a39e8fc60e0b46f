/*
 * Attaches the tvHeader field of PurchaseBondsAdapter.PurchaseBondHeaderViewHolder to the section
 * header row. The R class comes from the casa_transactionhistory_extn package, the same one named
 * in the holder's @BindView. unbind nulls the field and throws IllegalStateException if called
 * again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.casa_transactionhistory_extn.R;
import com.lorsatix.ViewFinder;

public class PurchaseBondsAdapter$PurchaseBondHeaderViewHolder_ViewBinding implements Unbinder {
  private PurchaseBondsAdapter.PurchaseBondHeaderViewHolder target;

  @UiThread
  public PurchaseBondsAdapter$PurchaseBondHeaderViewHolder_ViewBinding(
      PurchaseBondsAdapter.PurchaseBondHeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeader = ViewFinder.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseBondsAdapter.PurchaseBondHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
