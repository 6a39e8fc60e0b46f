/*
 * Finds each view of an FDAdapter row by id in the row's root view and stores it in the matching
 * AccountsViewHolder field. unbind later clears those fields again. Each lookup passes ViewFinder
 * a label that names the field it fills.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class FDAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FDAdapter.AccountsViewHolder target;

  @UiThread
  public FDAdapter$AccountsViewHolder_ViewBinding(FDAdapter.AccountsViewHolder target, View source) {
    this.target = target;

    target.tvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", DBSTextView.class);
    // The ids come from several R classes (this module's, cc_loc_extn, fd_create_extn and
    // fd_create), so each one must resolve to a view inside the same inflated row.
    target.mImageIcon = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_img_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_acnt_name, "field 'mTextName'", DBSTextView.class);
    target.mTextNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_acnt_no, "field 'mTextNumber'", DBSTextView.class);
    target.mTextBalance = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance, "field 'mTextBalance'", DBSTextView.class);
    target.mTextDate = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_acnt_date, "field 'mTextDate'", DBSTextView.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FDAdapter.AccountsViewHolder target = this.target;
    // unbind may run only once: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // is still referenced.
    target.tvHeader = null;
    target.mImageIcon = null;
    target.mTextName = null;
    target.mTextNumber = null;
    target.mTextBalance = null;
    target.mTextDate = null;
    target.separator = null;
  }
}
