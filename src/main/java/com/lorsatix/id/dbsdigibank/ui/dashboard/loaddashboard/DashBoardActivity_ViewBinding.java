/*
 * Binds DashBoardActivity's tab layout and view pager from the source view after the base activity
 * binding has run. unbind reverses this: it clears its own target reference, nulls both fields,
 * and then hands off to the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

public class DashBoardActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private DashBoardActivity target;

  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.fragmentViewpager = ViewFinder.findRequiredViewAsType(source, 2131367625, "field 'fragmentViewpager'", DBSViewPager.class);
  }

  @Override
  public void unbind() {
    DashBoardActivity target = this.target;
    // Because this.target is cleared on the first call, a second unbind reaches this check and
    // throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.fragmentViewpager = null;

    super.unbind();
  }
}
