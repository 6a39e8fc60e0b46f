/*
 * Connects the landing fragment's toolbar title, subtitle, tab layout and view pager fields to
 * views found in the source view, and clears them again on unbind. The constructor must run before
 * the fragment uses these fields. No click listeners are attached here, so unbind has only fields
 * to clear before calling the base class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

public class BondsLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private BondsLandingFragment target;

  @UiThread
  public BondsLandingFragment_ViewBinding(BondsLandingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(source, 2131363332, "field 'tvToolbarSubTitle'", DBSTextView.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", DBSViewPager.class);
  }

  @Override
  public void unbind() {
    BondsLandingFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
