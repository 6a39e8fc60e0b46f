package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

/**
 * Binds the offers web view by resource id and keeps the target until unbind.
 */
public class OffersWebFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private OffersWebFragment target;

  @UiThread
  public OffersWebFragment_ViewBinding(OffersWebFragment target, View source) {
    super(target, source);

    this.target = target;

    target.offersWebView = ViewFinder.findRequiredViewAsType(source, R.id.offersWebView, "field 'offersWebView'", DBSCustomWebview.class);
  }

  @Override
  public void unbind() {
    OffersWebFragment target = this.target;
    // Unbind runs once. A second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offersWebView = null;

    super.unbind();
  }
}
