/*
 * Binds the single icon image of a DepositIconsListAdapter row from the inflated row view, and
 * nulls it on unbind. unbind clears its own target first, so a second call throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.ViewFinder;

public class DepositIconsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositIconsListAdapter.ViewHolder target;

  @UiThread
  public DepositIconsListAdapter$ViewHolder_ViewBinding(DepositIconsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDepositIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_deposit_icon, "field 'mDepositIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositIconsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepositIcon = null;
  }
}
