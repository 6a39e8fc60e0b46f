/*
 * Binds the header row's single text view into HeaderViewHolder.mTextHeader when constructed and
 * clears that field on unbind. A second unbind throws IllegalStateException because the first call
 * nulls the stored target.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectFromAccountFragment$AccountsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SelectFromAccountFragment.AccountsAdapter.HeaderViewHolder target;

  @UiThread
  public SelectFromAccountFragment$AccountsAdapter$HeaderViewHolder_ViewBinding(SelectFromAccountFragment.AccountsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFromAccountFragment.AccountsAdapter.HeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the field, so any later unbind call fails at the check above.
    this.target = null;

    target.mTextHeader = null;
  }
}
