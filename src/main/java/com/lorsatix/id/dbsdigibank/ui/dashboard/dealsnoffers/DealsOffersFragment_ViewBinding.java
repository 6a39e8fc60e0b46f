/*
 * Connects DealsOffersFragment's two view fields to the views with matching ids in the given
 * source view and clears them again on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class DealsOffersFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DealsOffersFragment target;

  @UiThread
  public DealsOffersFragment_ViewBinding(DealsOffersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.errorLayout = ViewFinder.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.mRvOffers = ViewFinder.findRequiredViewAsType(source, R.id.rvOffers, "field 'mRvOffers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealsOffersFragment target = this.target;
    // A second unbind throws, because the target reference is dropped before the fields are
    // cleared and the base bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.mRvOffers = null;

    super.unbind();
  }
}
