/*
 * Binds one row of CompletedSBNBondAdapter. textViewName is taken from tv_field and
 * textViewVersion from tv_value, and an id missing from the row layout fails at bind time. unbind
 * nulls both fields and may run only once. No listener is attached, so there is nothing else to
 * detach.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CompletedSBNBondAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CompletedSBNBondAdapter.MyViewHolder target;

  @UiThread
  public CompletedSBNBondAdapter$MyViewHolder_ViewBinding(CompletedSBNBondAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewName = ViewFinder.findRequiredViewAsType(source, R.id.tv_field, "field 'textViewName'", TextView.class);
    target.textViewVersion = ViewFinder.findRequiredViewAsType(source, R.id.tv_value, "field 'textViewVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedSBNBondAdapter.MyViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise clear an already released holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewVersion = null;
  }
}
