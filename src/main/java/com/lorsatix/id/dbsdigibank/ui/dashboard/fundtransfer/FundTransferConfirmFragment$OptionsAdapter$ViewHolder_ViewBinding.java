/*
 * Binds the four DBSTextView fields of an options-row holder by looking each one up in the row
 * view, and nulls those same fields on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class FundTransferConfirmFragment$OptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FundTransferConfirmFragment.OptionsAdapter.ViewHolder target;

  @UiThread
  public FundTransferConfirmFragment$OptionsAdapter$ViewHolder_ViewBinding(FundTransferConfirmFragment.OptionsAdapter.ViewHolder target, View source) {
    // target is kept only so that unbind can clear this same holder later.
    this.target = target;

    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", DBSTextView.class);
    target.mTextValue = ViewFinder.findRequiredViewAsType(source, 2131363345, "field 'mTextValue'", DBSTextView.class);
    target.mTextSubValue = ViewFinder.findRequiredViewAsType(source, 2131363333, "field 'mTextSubValue'", DBSTextView.class);
    target.mTextDesc = ViewFinder.findRequiredViewAsType(source, 2131363287, "field 'mTextDesc'", DBSTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // this.target is nulled before the fields, so a second unbind call finds null and throws
    // instead of clearing twice.
    FundTransferConfirmFragment.OptionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextValue = null;
    target.mTextSubValue = null;
    target.mTextDesc = null;
  }
}
