/*
 * Fills and clears the two view fields of the empty-expenses row holder, in the same
 * construct-then-unbind pair used for the budget row. The ids are resolved from the qris module's
 * R class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class SpendingSummaryAdapter$EmptyExpensesViewHolder_ViewBinding implements Unbinder {
  private SpendingSummaryAdapter.EmptyExpensesViewHolder target;

  @UiThread
  public SpendingSummaryAdapter$EmptyExpensesViewHolder_ViewBinding(SpendingSummaryAdapter.EmptyExpensesViewHolder target,
      View source) {
    this.target = target;

    target.mTvNoExpenses = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_expenses, "field 'mTvNoExpenses'", DBSTextView.class);
    target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpendingSummaryAdapter.EmptyExpensesViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind finds nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoExpenses = null;
    target.divider = null;
  }
}
