/*
 * Connects one account row's view holder to its inflated row. The constructor fills the holder's
 * name and number text views and puts a debounced click listener on the row that calls
 * OnClickViewAdapter. unbind reverses this, and target doubles as the still-bound flag, so a
 * second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.casa_transactionhistory_extn.R;
import com.lorsatix.ViewFinder;

public class AccountSelectionFragment$AccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountSelectionFragment.AccountAdapter.ViewHolder target;

  /**
   * Row view holding the click listener; only unbind reads it, to detach the listener.
   */
  private View view;

  @UiThread
  public AccountSelectionFragment$AccountAdapter$ViewHolder_ViewBinding(
      final AccountSelectionFragment.AccountAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextAccountName = ViewFinder.findRequiredViewAsType(source, R.id.tvHeader, "field 'mTextAccountName'", TextView.class);
    target.mTextAccountNo = ViewFinder.findRequiredViewAsType(source, R.id.tvSubHeader, "field 'mTextAccountNo'", TextView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    this.view = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSelectionFragment.AccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextAccountName = null;
    target.mTextAccountNo = null;

    view.setOnClickListener(null);
    view = null;
  }
}
