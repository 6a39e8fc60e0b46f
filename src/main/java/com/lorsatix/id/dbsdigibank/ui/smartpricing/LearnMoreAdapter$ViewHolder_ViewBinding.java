/*
 * Looks up the two text views of a learn-more row by id, stores them in the holder's fields and
 * clears them again on unbind. Each binding can be cleared only once, because the first unbind
 * drops its reference to the holder.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.casa_manageaccount_extn.R;
import com.lorsatix.ViewFinder;

public class LearnMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearnMoreAdapter.ViewHolder target;

  @UiThread
  public LearnMoreAdapter$ViewHolder_ViewBinding(LearnMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.amountLabel = ViewFinder.findRequiredViewAsType(source, R.id.amount_label, "field 'amountLabel'", TextView.class);
    target.amount = ViewFinder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnMoreAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountLabel = null;
    target.amount = null;
  }
}
