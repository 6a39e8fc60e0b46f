/*
 * Connects a category row's views to its holder. It looks up the title text view, the separator
 * and the clickable content layout in the row view, and routes clicks on the layout through a
 * debounced listener to the holder's onItemClicked. unbind reverses this by clearing the holder's
 * fields and the listener, and it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TransactionCategoriesAdapter$TransactionCategoryHolder_ViewBinding
    implements Unbinder {
  private TransactionCategoriesAdapter.TransactionCategoryHolder target;

  private View contentLayout;

  @UiThread
  public TransactionCategoriesAdapter$TransactionCategoryHolder_ViewBinding(final TransactionCategoriesAdapter.TransactionCategoryHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", DBSTextView.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    // The layout is kept in contentLayout so unbind can remove its click listener.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiRM.R.id.cnt_layout, "method 'onItemClicked'");
    contentLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionCategoriesAdapter.TransactionCategoryHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is torn down once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.separator = null;

    contentLayout.setOnClickListener(null);
    contentLayout = null;
  }
}
