/*
 * Attaches the fragment's web view from the inflated layout and detaches it when the view is torn
 * down.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class LoadPdfFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LoadPdfFragment target;

  @UiThread
  public LoadPdfFragment_ViewBinding(LoadPdfFragment target, View source) {
    super(target, source);
    this.target = target;

    target.webView = ViewFinder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", DBSCustomWebview.class);
  }

  @Override
  public void unbind() {
    LoadPdfFragment target = this.target;
    // Calling unbind twice throws. The web view field is cleared before the base binding releases
    // its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
