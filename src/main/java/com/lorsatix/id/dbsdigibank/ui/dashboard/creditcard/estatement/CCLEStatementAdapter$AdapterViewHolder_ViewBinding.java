/*
 * Binds one statement row: the clickable container, the month-year label and the divider. A click
 * on the container goes to the holder's onDownloadClick. unbind nulls the three fields and removes
 * the click listener, and it throws IllegalStateException if called again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CCLEStatementAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  private CCLEStatementAdapter.AdapterViewHolder target;

  private View llView;

  @UiThread
  public CCLEStatementAdapter$AdapterViewHolder_ViewBinding(final CCLEStatementAdapter.AdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // The row container is both a field and the click source, so it is found once and then cast to
    // ConstraintLayout.
    view = ViewFinder.findRequiredView(source, R.id.statement_ll , "field 'll' and method 'onDownloadClick'");
    target.ll = ViewFinder.castView(view, R.id.statement_ll , "field 'll'", ConstraintLayout.class);
    llView = view;
    // Clicks pass through DebouncedClickListener before the holder builds and opens the statement
    // URL.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onDownloadClick();
      }
    });
    target.tvStatementMonthYear = ViewFinder.findRequiredViewAsType(source, R.id.statement_month_year , "field 'tvStatementMonthYear'", DBSTextView.class);
    // A plain View lookup with no cast, because the divider field is typed as View.
    target.viewDivider = ViewFinder.findRequiredView(source, R.id.view_divider  , "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CCLEStatementAdapter.AdapterViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.tvStatementMonthYear = null;
    target.viewDivider = null;

    llView.setOnClickListener(null);
    llView = null;
  }
}
