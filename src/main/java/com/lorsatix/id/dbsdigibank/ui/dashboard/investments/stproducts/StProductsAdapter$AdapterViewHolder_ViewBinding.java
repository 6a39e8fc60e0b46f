/*
 * Fills the four view fields of StProductsAdapter.AdapterViewHolder from its item layout and nulls
 * them again on unbind. AdapterViewHolder's constructor triggers it through ButterKnife.bind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class StProductsAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  private StProductsAdapter.AdapterViewHolder target;

  @UiThread
  public StProductsAdapter$AdapterViewHolder_ViewBinding(StProductsAdapter.AdapterViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
    target.tvAmount = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.cl = ViewFinder.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // The divider is fetched as a plain View with no type cast, since the holder only toggles its
    // visibility.
    target.bottomDivider = ViewFinder.findRequiredView(source, com.lorsatix.qris.R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StProductsAdapter.AdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects repeated calls.
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.cl = null;
    target.bottomDivider = null;
  }
}
