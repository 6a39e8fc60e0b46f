/*
 * Fills the header holder's single mTextHeader field from its row view and clears it again on
 * unbind. Calling unbind a second time throws IllegalStateException, because target is nulled on
 * the first call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectToAccountFragment$AccountsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SelectToAccountFragment.AccountsAdapter.HeaderViewHolder target;

  @UiThread
  public SelectToAccountFragment$AccountsAdapter$HeaderViewHolder_ViewBinding(
      SelectToAccountFragment.AccountsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so a row layout without this id fails here instead of leaving the
    // field null.
    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectToAccountFragment.AccountsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHeader = null;
  }
}
