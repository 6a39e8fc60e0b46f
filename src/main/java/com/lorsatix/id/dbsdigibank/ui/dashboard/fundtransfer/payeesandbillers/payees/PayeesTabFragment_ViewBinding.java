/*
 * Connects PayeesTabFragment's view fields to views in the inflated layout and wires the add-payee
 * row to addNewPayeeClick through a debounced click listener. The constructor sets everything up
 * and unbind undoes it, clearing every field and the listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class PayeesTabFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeesTabFragment fragment;

  /**
   * Kept apart from target.newPayeeView so unbind can still remove the click listener after that
   * field has been set to null.
   */
  private View newPayeeClickView;

  @UiThread
  public PayeesTabFragment_ViewBinding(final PayeesTabFragment target, View source) {
    super(target, source);

    fragment = target;

    target.payeesListViewParent = ViewFinder.findViewAsType(source, R.id.ll_payees_list_parent, "field 'payeesListViewParent'", LinearLayout.class);
    target.payeesListView = ViewFinder.findViewAsType(source, R.id.rv_payees_list, "field 'payeesListView'", RecyclerView.class);
    target.emptyResults = ViewFinder.findView(source, R.id.empty_results, "field 'emptyResults'");
    target.errorMessage = ViewFinder.findViewAsType(source, R.id.text_error, "field 'errorMessage'", DBSTextView.class);
    View view;
    // The same view fills the newPayeeView field and also receives the click handler.
    view = ViewFinder.findView(source, R.id.alt_ll_add_payee, "field 'newPayeeView' and method 'addNewPayeeClick'");
    target.newPayeeView = view;
    newPayeeClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.addNewPayeeClick();
      }
    });
    target.newPayeeText = ViewFinder.findViewAsType(source, R.id.dbid_text_new, "field 'newPayeeText'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    PayeesTabFragment target = fragment;
    // A second unbind call throws, because the first one set fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.payeesListViewParent = null;
    target.payeesListView = null;
    target.emptyResults = null;
    target.errorMessage = null;
    target.newPayeeView = null;
    target.newPayeeText = null;

    newPayeeClickView.setOnClickListener(null);
    newPayeeClickView = null;

    // The base bindings are cleared last, after this class has released its own fields.
    super.unbind();
  }
}
