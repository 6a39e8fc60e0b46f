/*
 * Connects AlertFragment's view fields to the views in its inflated layout and clears them again.
 * The constructor fills the fields after the base binding has run, and unbind nulls them once
 * before letting the base class release its own bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AlertFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private AlertFragment alertFragment;

  @UiThread
  public AlertFragment_ViewBinding(AlertFragment alertFragment, View view) {
    super(alertFragment, view);
    this.alertFragment = alertFragment;

    // The list is looked up as optional and may be left null, while the other three lookups are
    // required.
    alertFragment.rvOnboardingData = ViewFinder.findOptionalViewAsType(view, R.id.rvOnboardingData, "field 'rvOnboardingData'", RecyclerView.class);
    alertFragment.emptyResults = ViewFinder.findRequiredView(view, R.id.emptyResults, "field 'emptyResults'");
    alertFragment.tvEmptyMsg = ViewFinder.findRequiredViewAsType(view, R.id.tv_empty_msg, "field 'tvEmptyMsg'", DBSTextView.class);
    alertFragment.llList = ViewFinder.findRequiredViewAsType(view, R.id.llList, "field 'llList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlertFragment alertFragment = this.alertFragment;
    // The reference is cleared on the first call, so a second unbind fails here instead of
    // touching the fragment again.
    if (alertFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.alertFragment = null;

    alertFragment.rvOnboardingData = null;
    alertFragment.emptyResults = null;
    alertFragment.tvEmptyMsg = null;
    alertFragment.llList = null;

    super.unbind();
  }
}
