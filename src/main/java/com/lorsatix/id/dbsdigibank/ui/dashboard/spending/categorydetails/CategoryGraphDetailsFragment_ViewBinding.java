/*
 * Finds the fragment's views in the inflated layout, assigns them to its fields, and wires the
 * set-limit button's click to setSpendingLimit. unbind reverses this by clearing every field and
 * the click listener, and it can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class CategoryGraphDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private CategoryGraphDetailsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewSetLimit;

  @UiThread
  public CategoryGraphDetailsFragment_ViewBinding(final CategoryGraphDetailsFragment target,
      View source) {
    // The base binding runs first, so base-class fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.mGraphView = ViewFinder.findRequiredViewAsType(source, R.id.graph_view, "field 'mGraphView'", DBSGraphView.class);
    target.mRvTransactionList = ViewFinder.findRequiredViewAsType(source, R.id.rv_transactionhistory_data, "field 'mRvTransactionList'", RecyclerView.class);
    target.mTvSpentAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_spent_amount, "field 'mTvSpentAmount'", DBSTextView.class);
    target.mTvFrequency = ViewFinder.findRequiredViewAsType(source, R.id.tv_frequency, "field 'mTvFrequency'", DBSTextView.class);
    // One lookup serves both the mTvSetLimit field and the click handler, so the view is found
    // once and then cast.
    view = ViewFinder.findRequiredView(source, R.id.btn_set_limit, "field 'mTvSetLimit' and method 'setSpendingLimit'");
    target.mTvSetLimit = ViewFinder.castView(view, R.id.btn_set_limit, "field 'mTvSetLimit'", RoundedTextView.class);
    viewSetLimit = view;
    // Clicks arrive through onDebouncedClick, which calls setSpendingLimit on the bound fragment.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.setSpendingLimit();
      }
    });
    target.tv_no_transactionhistory_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_transactionhistory_title, "field 'tv_no_transactionhistory_title'", DBSTextView.class);
    target.spentProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.spentProgressBar, "field 'spentProgressBar'", ProgressBar.class);
    target.spentPercentage = ViewFinder.findRequiredViewAsType(source, R.id.spentPercentage, "field 'spentPercentage'", DBSTextView.class);
    target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryGraphDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views.
    target.mGraphView = null;
    target.mRvTransactionList = null;
    target.mTvSpentAmount = null;
    target.mTvFrequency = null;
    target.mTvSetLimit = null;
    target.tv_no_transactionhistory_title = null;
    target.spentProgressBar = null;
    target.spentPercentage = null;
    target.container = null;

    // Removing the listener stops the view from holding the anonymous listener and, through it,
    // the fragment.
    viewSetLimit.setOnClickListener(null);
    viewSetLimit = null;

    // The base fields are cleared after this class's own fields.
    super.unbind();
  }
}
