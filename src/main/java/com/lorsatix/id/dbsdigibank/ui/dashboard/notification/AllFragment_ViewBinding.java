/*
 * Binds AllFragment's list, container and empty-state views from its layout and clears them on
 * unbind, following the same pattern as the alert tab's binding.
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

public class AllFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private AllFragment allFragment;

  @UiThread
  public AllFragment_ViewBinding(AllFragment allFragment, View view) {
    super(allFragment, view);
    this.allFragment = allFragment;

    // Optional lookup: rvOnboardingData may be left null, while the other three lookups are
    // required.
    allFragment.rvOnboardingData = ViewFinder.findOptionalViewAsType(view, R.id.rvOnboardingData, "field 'rvOnboardingData'", RecyclerView.class);
    allFragment.emptyResults = ViewFinder.findRequiredView(view, R.id.emptyResults, "field 'emptyResults'");
    allFragment.tvEmptyMsg = ViewFinder.findRequiredViewAsType(view, R.id.tv_empty_msg, "field 'tvEmptyMsg'", DBSTextView.class);
    allFragment.llList = ViewFinder.findRequiredViewAsType(view, R.id.llList, "field 'llList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllFragment allFragment = this.allFragment;
    if (allFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw instead of nulling the fields
    // twice.
    this.allFragment = null;

    allFragment.rvOnboardingData = null;
    allFragment.emptyResults = null;
    allFragment.tvEmptyMsg = null;
    allFragment.llList = null;

    // The fragment's fields are nulled before the base class releases its own bindings.
    super.unbind();
  }
}
