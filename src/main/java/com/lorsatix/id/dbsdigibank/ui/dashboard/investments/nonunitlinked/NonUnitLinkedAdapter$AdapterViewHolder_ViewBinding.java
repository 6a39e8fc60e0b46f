/*
 * Binds the views of a row holder in the non-unit-linked list and later clears them. The
 * constructor looks up each required view in the row's root view and stores it in the holder's
 * matching field; unbind() nulls those fields again. The class name follows the holder's binary
 * name (outer$inner plus _ViewBinding), which is how ButterKnife.bind, called in the holder's
 * constructor, finds this class. The ids come from several modules' R classes and must match the
 * @BindView annotations on the holder.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class NonUnitLinkedAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  private NonUnitLinkedAdapter.AdapterViewHolder target;

  @UiThread
  public NonUnitLinkedAdapter$AdapterViewHolder_ViewBinding(
      NonUnitLinkedAdapter.AdapterViewHolder target, View source) {
    // The target is kept only so that unbind() can reach the holder's fields; clearing it makes a
    // second unbind() fail.
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
    target.tvSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", DBSTextView.class);
    target.tvAmount = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
    target.cl = ViewFinder.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // The divider is looked up as a plain View, not cast to a subtype, because the holder only
    // changes its visibility.
    target.bottomDivider = ViewFinder.findRequiredView(source, com.lorsatix.qris.R.id.bottom_divider, "field 'bottomDivider'");
    target.tvMktVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_val, "field 'tvMktVal'", DBSTextView.class);
    target.ivArrowNonUnit = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrow_non_unit, "field 'ivArrowNonUnit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonUnitLinkedAdapter.AdapterViewHolder target = this.target;
    // Each binding can be cleared once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAmount = null;
    target.cl = null;
    target.bottomDivider = null;
    target.tvMktVal = null;
    target.ivArrowNonUnit = null;
  }
}
