/*
 * Binds DealsFragment's webView field to the R.id.webView view after the base binding runs, and on
 * unbind clears that field before handing over to the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class DealsFragment_ViewBinding extends AppBaseFragment_ViewBinding {

  private DealsFragment fragment;

  @UiThread
  public DealsFragment_ViewBinding(DealsFragment target, View source) {
    super(target, source);
    this.fragment = target;
    target.webView = ViewFinder.findViewAsType(source, R.id.webView, "field 'webView'",
        DBSCustomWebview.class);
  }

  @Override
  public void unbind() {
    DealsFragment target = this.fragment;
    // A null fragment means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    target.webView = null;
    super.unbind();
  }
}
