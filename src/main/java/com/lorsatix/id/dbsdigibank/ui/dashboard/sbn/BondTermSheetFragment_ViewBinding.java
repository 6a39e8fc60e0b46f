/*
 * Attaches BondTermSheetFragment's webView and imgKasisto fields to views found in the inflated
 * source view, and clears them again in unbind. The constructor runs on the UI thread after
 * inflation. unbind may run only once, because the first call nulls target and a second call
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class BondTermSheetFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private BondTermSheetFragment target;

  @UiThread
  public BondTermSheetFragment_ViewBinding(BondTermSheetFragment target, View source) {
    super(target, source);

    this.target = target;

    target.webView = ViewFinder.findRequiredView(source, 2131363523, "field 'webView'", DBSCustomWebview.class);
    target.imgKasisto = ViewFinder.findRequiredView(source, 2131362325, "field 'imgKasisto'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BondTermSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imgKasisto = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
