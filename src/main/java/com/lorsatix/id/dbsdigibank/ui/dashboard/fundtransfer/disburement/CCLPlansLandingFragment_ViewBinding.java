/*
 * Finds the three views of CCLPlansLandingFragment by id in the inflated layout and clears them
 * again on unbind, on top of the base dialog binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CCLPlansLandingFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private CCLPlansLandingFragment target;

  @UiThread
  public CCLPlansLandingFragment_ViewBinding(CCLPlansLandingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is typed, so the view at each id must be of the declared class.
    target.cclSelectedTransAmount = ViewFinder.findRequiredViewAsType(source, 2131362542, "field 'cclSelectedTransAmount'", DBSTextView.class);
    target.ccInstallementsPlansListView = ViewFinder.findRequiredViewAsType(source, 2131362535, "field 'ccInstallementsPlansListView'", RecyclerView.class);
    target.tvListLabel = ViewFinder.findRequiredViewAsType(source, 2131366965, "field 'tvListLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CCLPlansLandingFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cclSelectedTransAmount = null;
    target.ccInstallementsPlansListView = null;
    target.tvListLabel = null;

    // The subclass fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
