/*
 * Binds the in-app browser dialog's toolbar layout to mToolbarLayout and clears it on unbind; the
 * dialog fragment looks up its other views itself.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.qris.R;

public class FatcaInAppBrowserFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private FatcaInAppBrowserFragment target;

  @UiThread
  public FatcaInAppBrowserFragment_ViewBinding(FatcaInAppBrowserFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbarLayout = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'",LinearLayout.class);
  }

  /**
   * Throws on a second call. It nulls target, clears the one field, then calls super.unbind last.
   */
  @Override
  public void unbind() {
    FatcaInAppBrowserFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mToolbarLayout = null;

    super.unbind();
  }
}
