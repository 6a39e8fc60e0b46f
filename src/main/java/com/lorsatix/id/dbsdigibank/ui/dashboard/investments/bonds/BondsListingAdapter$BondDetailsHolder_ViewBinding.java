/*
 * Fills the five view fields of a bond list row holder from its item view and empties them again
 * on unbind. It implements butterknife's Unbinder directly instead of extending a base binding, so
 * unbind has no parent cleanup to call. The holder's constructor triggers this binding through
 * ButterKnife.bind, once for each holder.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class BondsListingAdapter$BondDetailsHolder_ViewBinding implements Unbinder {
  private BondsListingAdapter.BondDetailsHolder target;

  @UiThread
  public BondsListingAdapter$BondDetailsHolder_ViewBinding(BondsListingAdapter.BondDetailsHolder target,
      View source) {
    this.target = target;

    // Every view is required; each description string names the holder field it fills.
    target.tvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", DBSTextView.class);
    target.cl = ViewFinder.findRequiredViewAsType(source, 2131362685, "field 'cl'", ConstraintLayout.class);
    target.dbidTextBondName = ViewFinder.findRequiredViewAsType(source, 2131363276, "field 'dbidTextBondName'", DBSTextView.class);
    target.dbidTextDate = ViewFinder.findRequiredViewAsType(source, 2131363284, "field 'dbidTextDate'", DBSTextView.class);
    target.dbidTextBondPrice = ViewFinder.findRequiredViewAsType(source, 2131363277, "field 'dbidTextBondPrice'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BondsListingAdapter.BondDetailsHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvHeader = null;
    target.cl = null;
    target.dbidTextBondName = null;
    target.dbidTextDate = null;
    target.dbidTextBondPrice = null;
  }
}
