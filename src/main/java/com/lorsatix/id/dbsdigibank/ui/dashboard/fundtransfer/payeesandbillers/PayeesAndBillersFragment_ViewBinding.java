/*
 * Attaches the tab layout, view pager and toolbar title of PayeesAndBillersFragment from the
 * inflated root, each looked up as required by ID and type after the base class binds its own
 * fields. unbind clears the fragment reference and those three fields before the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

public class PayeesAndBillersFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeesAndBillersFragment fragment;

  @UiThread
  public PayeesAndBillersFragment_ViewBinding(PayeesAndBillersFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    fragment.viewPager = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.view_pager, "field 'viewPager'", DBSViewPager.class);
    fragment.toolBarTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    PayeesAndBillersFragment fragment = this.fragment;
    // A second unbind finds the reference already null and throws instead of clearing again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tabLayout = null;
    fragment.viewPager = null;
    fragment.toolBarTitle = null;

    super.unbind();
  }
}
