/*
 * Binds the PIN-change activity's WebView field to its view and clears it again, with the base
 * binding handling the inherited fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;

public class DCPinChangeActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private DCPinChangeActivity target;

  @UiThread
  public DCPinChangeActivity_ViewBinding(DCPinChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = ViewFinder.findRequiredViewAsType(source, 2131367653, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DCPinChangeActivity target = this.target;
    // A second unbind call fails here because the first call has already nulled the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
