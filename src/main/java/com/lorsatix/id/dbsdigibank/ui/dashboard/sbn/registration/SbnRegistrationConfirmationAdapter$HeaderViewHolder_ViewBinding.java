/*
 * Fills a HeaderViewHolder's two text fields from the inflated header row, and clears them on
 * unbind. The class name matches what ButterKnife.bind looks up for the nested holder class, so
 * the holder constructor reaches this class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SbnRegistrationConfirmationAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SbnRegistrationConfirmationAdapter.HeaderViewHolder holder;

  @UiThread
  public SbnRegistrationConfirmationAdapter$HeaderViewHolder_ViewBinding(
      SbnRegistrationConfirmationAdapter.HeaderViewHolder holder, View source) {
    this.holder = holder;

    // The ids here must match the @BindView ids on HeaderViewHolder's fields.
    holder.tv_desc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", DBSTextView.class);
    holder.dbid_text_amount = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_amount, "field 'dbid_text_amount'", DBSTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SbnRegistrationConfirmationAdapter.HeaderViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder first makes a repeated unbind throw IllegalStateException instead of
    // clearing the fields again.
    this.holder = null;

    holder.tv_desc = null;
    holder.dbid_text_amount = null;
  }
}
