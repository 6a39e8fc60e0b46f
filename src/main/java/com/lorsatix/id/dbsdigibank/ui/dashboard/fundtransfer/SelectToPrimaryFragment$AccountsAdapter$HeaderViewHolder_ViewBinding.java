/*
 * Binds the single header text view of a SelectToPrimaryFragment list header into its
 * HeaderViewHolder and clears it again on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SelectToPrimaryFragment$AccountsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SelectToPrimaryFragment.AccountsAdapter.HeaderViewHolder target;

  /**
   * Expects to run on the UI thread, where RecyclerView creates its holders.
   */
  @UiThread
  public SelectToPrimaryFragment$AccountsAdapter$HeaderViewHolder_ViewBinding(SelectToPrimaryFragment.AccountsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectToPrimaryFragment.AccountsAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, because the first call already nulled the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHeader = null;
  }
}
