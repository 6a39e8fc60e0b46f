/*
 * Binds and releases DepositsActivity's content frame. The constructor runs the base binding, then
 * stores the required FrameLayout in mCLParent. unbind clears it once and throws
 * IllegalStateException if called again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ViewFinder;

public class DepositsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private DepositsActivity target;

  @UiThread
  public DepositsActivity_ViewBinding(DepositsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCLParent = ViewFinder.findRequiredViewAsType(source, R.id.content_frame, "field 'mCLParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DepositsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a second unbind stops at the guard above
    // instead of running twice.
    this.target = null;

    target.mCLParent = null;

    super.unbind();
  }
}
