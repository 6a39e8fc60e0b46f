/*
 * Connects a SaveMoneyFragment to its layout by finding five views in the given root, casting each
 * to its expected type, and storing it in the fragment's matching field. unbind clears those
 * fields and then the base binding, and it throws if the binding was already cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SaveMoneyFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SaveMoneyFragment target;

  @UiThread
  public SaveMoneyFragment_ViewBinding(SaveMoneyFragment target, View source) {
    // The base binding runs first, so its views are set before this class's own.
    super(target, source);

    this.target = target;

    target.mTvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", DBSTextView.class);
    target.mInputLayoutAmount = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayoutAmount, "field 'mInputLayoutAmount'", DBSTextInputLayout.class);
    target.mRcvPlans = ViewFinder.findRequiredViewAsType(source, R.id.rcv_plans, "field 'mRcvPlans'", RecyclerView.class);
    target.listContainer = ViewFinder.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", LinearLayout.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'header'", DBSPageHeaderView.class);
  }

  @Override
  public void unbind() {
    SaveMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the clearing below makes a second unbind fail at the check above
    // instead of clearing twice.
    this.target = null;

    target.mTvInfo = null;
    target.mInputLayoutAmount = null;
    target.mRcvPlans = null;
    target.listContainer = null;
    target.header = null;

    super.unbind();
  }
}
