/*
 * Binds TransferPurposeFragment's RecyclerView, search field and empty-state group from the
 * inflated layout, after the base binding has run, and nulls them again in unbind. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ut_landing_extn.R;

public class TransferPurposeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private TransferPurposeFragment target;

  @UiThread
  public TransferPurposeFragment_ViewBinding(TransferPurposeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPurposeList = ViewFinder.findRequiredViewAsType(source, R.id.find_bank_list, "field 'mPurposeList'", RecyclerView.class);
    target.searchText = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    TransferPurposeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurposeList = null;
    target.searchText = null;
    target.groupEmpty = null;

    // This class clears its own three fields first and then passes teardown to the base binding,
    // which reverses the order used in the constructor.
    super.unbind();
  }
}
