/*
 * Binds DisbursementDepositFragment's list, fdText, error and container views from the root once
 * the base binding runs. It clears them on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class DisbursementDepositFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DisbursementDepositFragment target;

  @UiThread
  public DisbursementDepositFragment_ViewBinding(DisbursementDepositFragment target, View source) {
    super(target, source);

    this.target = target;

    // These ids must match the @BindView ids on the fragment's fields.
    target.certificatesList = ViewFinder.findRequiredViewAsType(source, 2131362652, "field 'certificatesList'", RecyclerView.class);
    target.fdText = ViewFinder.findRequiredView(source, 2131363831, "field 'fdText'");
    target.noListError = ViewFinder.findRequiredView(source, 2131365241, "field 'noListError'");
    target.recyclerLayout = ViewFinder.findRequiredView(source, 2131365690, "field 'recyclerLayout'");
  }

  @Override
  public void unbind() {
    DisbursementDepositFragment target = this.target;
    // Throws if unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificatesList = null;
    target.fdText = null;
    target.noListError = null;
    target.recyclerLayout = null;

    // This class's fields are cleared first, then the base class releases its own.
    super.unbind();
  }
}
