/*
 * Fills and clears the view fields of the adapter's budget and category row holder. The
 * constructor looks up each child view of the row root by id and assigns it to a field of the
 * holder. unbind later nulls those same fields. The two calls are meant to run once each for a
 * holder: after the first unbind the target is gone, and a second call throws instead of clearing
 * again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SpendingSummaryAdapter$BudgetDetailViewHolder_ViewBinding implements Unbinder {
  private SpendingSummaryAdapter.BudgetDetailViewHolder target;

  @UiThread
  public SpendingSummaryAdapter$BudgetDetailViewHolder_ViewBinding(SpendingSummaryAdapter.BudgetDetailViewHolder target,
      View source) {
    this.target = target;

    // Ids come from three separate R classes (this module's, fd_create_extn and digiRM), so every
    // one of them must be present in the inflated row layout. The text argument names the holder
    // field being filled.
    target.mCLBudgetDetails = ViewFinder.findRequiredViewAsType(source, R.id.cl_budget_detail, "field 'mCLBudgetDetails'", ConstraintLayout.class);
    target.mTvCategoryName = ViewFinder.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mTvCategoryName'", DBSTextView.class);
    target.mTvPercentage = ViewFinder.findRequiredViewAsType(source, R.id.tv_percentage, "field 'mTvPercentage'", DBSTextView.class);
    target.mProgressBar = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvAmountSpent = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.tv_amount_spent, "field 'mTvAmountSpent'", DBSTextView.class);
    target.mTvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", DBSTextView.class);
    target.mCLHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.cl_header, "field 'mCLHeader'", ConstraintLayout.class);
    // The divider is read as a plain View, so no type is requested for it.
    target.mViewBottomDivider = ViewFinder.findRequiredView(source, R.id.view_bottom_divider, "field 'mViewBottomDivider'");
    target.mTvOverBudget = ViewFinder.findRequiredViewAsType(source, R.id.tv_over_budget, "field 'mTvOverBudget'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpendingSummaryAdapter.BudgetDetailViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing, so the holder can no longer be reached
    // through it.
    this.target = null;

    // Nulls every field that the constructor set, in the same order.
    target.mCLBudgetDetails = null;
    target.mTvCategoryName = null;
    target.mTvPercentage = null;
    target.mProgressBar = null;
    target.mTvAmountSpent = null;
    target.mTvHeader = null;
    target.mCLHeader = null;
    target.mViewBottomDivider = null;
    target.mTvOverBudget = null;
  }
}
