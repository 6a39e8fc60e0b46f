/*
 * Binds the header text view of a HeaderViewHolder from its item view and breaks that link again
 * on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectRemitPayeeFragment$AccountsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here marks the binding as already
   * cleared.
   */
  private SelectRemitPayeeFragment.AccountsAdapter.HeaderViewHolder target;

  @UiThread
  public SelectRemitPayeeFragment$AccountsAdapter$HeaderViewHolder_ViewBinding(final SelectRemitPayeeFragment.AccountsAdapter.HeaderViewHolder target,
      final View source) {
    this.target = target;

    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final SelectRemitPayeeFragment.AccountsAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws here, so unbind may run at most once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHeader = null;
  }
}
