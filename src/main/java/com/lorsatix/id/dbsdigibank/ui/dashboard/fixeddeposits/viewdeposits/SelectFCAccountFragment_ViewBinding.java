/*
 * Binds SelectFCAccountFragment's list and toolbar fields from the inflated view and wires a
 * debounced click on the new-entry row to doNewPayeeClickAction. unbind clears the fields and the
 * listener again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class SelectFCAccountFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SelectFCAccountFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View newPayeeView;

  @UiThread
  public SelectFCAccountFragment_ViewBinding(final SelectFCAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mListOtherAccounts = ViewFinder.findRequiredViewAsType(source, R.id.rv_other_accounts, "field 'mListOtherAccounts'", RecyclerView.class);
    target.toolbarLayout = ViewFinder.findRequiredView(source, R.id.include, "field 'toolbarLayout'");
    View view;
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_new_payee, "method 'doNewPayeeClickAction'");
    newPayeeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doNewPayeeClickAction();
      }
    });
  }

  @Override
  public void unbind() {
    SelectFCAccountFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListOtherAccounts = null;
    target.toolbarLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    newPayeeView.setOnClickListener(null);
    newPayeeView = null;

    super.unbind();
  }
}
