/*
 * Binds the fragment's required recycler_view into mRelationshipStatusList after the base binding
 * has run. On unbind it clears that field before the base class releases its own views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class RetrieveFieldDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RetrieveFieldDetailsFragment target;

  @UiThread
  public RetrieveFieldDetailsFragment_ViewBinding(RetrieveFieldDetailsFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mRelationshipStatusList = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRelationshipStatusList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RetrieveFieldDetailsFragment target = this.target;
    // Throws on a second unbind, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelationshipStatusList = null;

    // The base unbind runs last so that this subclass's field is released first.
    super.unbind();
  }
}
