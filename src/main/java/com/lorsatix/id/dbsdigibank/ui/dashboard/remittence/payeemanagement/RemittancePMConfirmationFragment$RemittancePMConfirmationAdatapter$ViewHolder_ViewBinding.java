/*
 * Binds the two TextViews of one confirmation list row to the adapter's ViewHolder. The
 * constructor looks up each view by id as a required view of the given type and stores the holder.
 * unbind nulls the holder's fields and works once only: a second call finds target already null
 * and throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;

public class RemittancePMConfirmationFragment$RemittancePMConfirmationAdatapter$ViewHolder_ViewBinding implements Unbinder {
  private RemittancePMConfirmationFragment.RemittancePMConfirmationAdatapter.ViewHolder target;

  @UiThread
  public RemittancePMConfirmationFragment$RemittancePMConfirmationAdatapter$ViewHolder_ViewBinding(
      RemittancePMConfirmationFragment.RemittancePMConfirmationAdatapter.ViewHolder target, View source) {
    this.target = target;

    target.confirmLable = ViewFinder.findRequiredViewAsType(source, R.id.rpm_conf_lable, "field 'confirmLable'", TextView.class);
    target.confirmLVal = ViewFinder.findRequiredViewAsType(source, R.id.rpm_conf_value, "field 'confirmLVal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemittancePMConfirmationFragment.RemittancePMConfirmationAdatapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmLable = null;
    target.confirmLVal = null;
  }
}
