/*
 * Generated view binding that looks up the fragment's views in the root view and stores them in
 * its fields. It also attaches a debounced click listener on the report view that calls
 * onDisputeButtonClicked. unbind reverses this by clearing the fields and that listener, then the
 * base binding; a second call throws because the target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;

public class RecentTopTransactionsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private RecentTopTransactionsFragment target;

  /**
   * Kept so unbind can remove the click listener after the fields are nulled.
   */
  private View digistoreReportTransactionView;

  @UiThread
  public RecentTopTransactionsFragment_ViewBinding(RecentTopTransactionsFragment target,
      View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.errorLayout = ViewFinder.findRequiredViewAsType(source, R.id.error_type, "field 'errorLayout'", DBSTextView.class);
    target.reportTransaction = ViewFinder.findRequiredViewAsType(source, R.id.report_transaction, "field 'reportTransaction'", DBSTextView.class);
    // One lookup serves both the field and the click handler; castView then checks the view's
    // type.
    View view = ViewFinder.findRequiredView(source, R.id.digistore_report_transaction, "field 'digistoreReportTransaction' and method 'onDisputeButtonClicked'");
    target.digistoreReportTransaction = ViewFinder.castView(view,
        R.id.digistore_report_transaction, "field 'digistoreReportTransaction'", RoundedTextView.class);
    digistoreReportTransactionView = view;
    // Clicks reach onDisputeButtonClicked only through onDebouncedClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onDisputeButtonClicked();
      }
    });
    target.buttonsLayout = ViewFinder.findRequiredViewAsType(source, R.id.buttons_layout, "field 'buttonsLayout'",
        RelativeLayout.class);
    // The separators are bound as plain View, with no type check.
    target.separator1 = ViewFinder.findRequiredView(source, R.id.separator1, "field 'separator1'");
    target.separator2 = ViewFinder.findRequiredView(source, R.id.separator2, "field 'separator2'");
  }

  @Override
  public void unbind() {
    RecentTopTransactionsFragment target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.errorLayout = null;
    target.reportTransaction = null;
    target.digistoreReportTransaction = null;
    target.buttonsLayout = null;
    target.separator1 = null;
    target.separator2 = null;

    // Removing the listener drops its reference to the fragment.
    digistoreReportTransactionView.setOnClickListener(null);
    digistoreReportTransactionView = null;

    // Base bindings are released last.
    super.unbind();
  }
}
