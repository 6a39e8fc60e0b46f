/*
 * Binds the title, value, sub-value, description and info-icon views of one row holder in the
 * confirmation fragment's options list, and releases them on unbind. The holder's constructor runs
 * this binding through ButterKnife.bind, so each row the adapter inflates gets its own instance.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class DisbursementConfirmationFragment$OptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisbursementConfirmationFragment.OptionsAdapter.ViewHolder target;

  @UiThread
  public DisbursementConfirmationFragment$OptionsAdapter$ViewHolder_ViewBinding(
      DisbursementConfirmationFragment.OptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", DBSTextView.class);
    target.mTextValue = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_value, "field 'mTextValue'", DBSTextView.class);
    target.mTextSubValue = ViewFinder.findRequiredViewAsType(source, R.id.text_subvalue, "field 'mTextSubValue'", DBSTextView.class);
    target.mTextDesc = ViewFinder.findRequiredViewAsType(source, R.id.text_desc, "field 'mTextDesc'", DBSTextView.class);
    // The info icon id comes from a different module's R class than the other four views.
    target.iv_info = ViewFinder.findRequiredViewAsType(source, com.lorsatix.utmf.purchase.R.id.iv_info, "field 'iv_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisbursementConfirmationFragment.OptionsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextValue = null;
    target.mTextSubValue = null;
    target.mTextDesc = null;
    target.iv_info = null;
  }
}
