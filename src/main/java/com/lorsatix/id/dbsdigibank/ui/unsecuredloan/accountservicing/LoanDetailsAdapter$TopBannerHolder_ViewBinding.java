/*
 * Binds the top-up banner holder's card view by id as a DBSCardview and clears it on unbind, which
 * may run only once per binding because the target reference is dropped first and a repeat call
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSCardview;

public class LoanDetailsAdapter$TopBannerHolder_ViewBinding implements Unbinder {
  private LoanDetailsAdapter.TopBannerHolder target;

  @UiThread
  public LoanDetailsAdapter$TopBannerHolder_ViewBinding(LoanDetailsAdapter.TopBannerHolder target,
      View source) {
    this.target = target;

    target.cardview = ViewFinder.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", DBSCardview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanDetailsAdapter.TopBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the card view.
    target.cardview = null;
  }
}
