/*
 * Binds the fragment's views to its fields by id and routes OK taps to callCreateFDAccountService
 * through a DebouncedClickListener. The constructor fills every bound field. unbind clears those
 * fields, detaches the OK listener and then calls the base unbind; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class YourDepositReadyFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held from construction until unbind; null marks the binding as cleared.
   */
  private YourDepositReadyFragment target;

  /**
   * Kept so unbind can remove the click listener from the OK button.
   */
  private View btnOkView;

  @UiThread public YourDepositReadyFragment_ViewBinding(final YourDepositReadyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mBtnBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    target.mTvMatureDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_matured_date, "field 'mTvMatureDate'", DBSTextView.class);
    target.mTvHeaderTittle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'mTvHeaderTittle'", DBSPageHeaderView.class);
    target.mInputLayoutSetName = ViewFinder.findRequiredViewAsType(source, R.id.input_fd_name, "field 'mInputLayoutSetName'", DBSTextInputLayout.class);
    target.mSelectIconRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.select_icon_recycler_view, "field 'mSelectIconRecyclerView'", RecyclerView.class);
    View view;
    // The OK view is found once, then both cast into mBtnOk and given the click listener; the
    // message string names the field and the method for lookup errors.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiRM.R.id.btn_ok, "field 'mBtnOk' and method 'callCreateFDAccountService'");
    target.mBtnOk = ViewFinder.castView(view, com.lorsatix.digiRM.R.id.btn_ok, "field 'mBtnOk'", DBSButton.class);
    btnOkView = view;
    // Taps pass through DebouncedClickListener before reaching the fragment's create-or-update
    // action.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View v) {
        target.callCreateFDAccountService();
      }
    });
    target.mTvListHeaderTittle = ViewFinder.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListHeaderTittle'", DBSTextView.class);
  }

  @Override public void unbind() {
    YourDepositReadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvMatureDate = null;
    target.mTvHeaderTittle = null;
    target.mInputLayoutSetName = null;
    target.mSelectIconRecyclerView = null;
    target.mBtnOk = null;
    target.mTvListHeaderTittle = null;

    // Removing the listener drops the anonymous listener's captured reference to target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    // The base class clears its own bindings after this class's fields.
    super.unbind();
  }
}
