/*
 * Copies five row views of a CCListAdapter.ViewHolder out of an inflated item view into the
 * holder's fields, and clears them again on unbind. The constructor fills the fields in one pass,
 * and unbind nulls them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class CCListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; null once unbind has run, which marks the binding as cleared.
   */
  private CCListAdapter.ViewHolder target;

  @UiThread
  public CCListAdapter$ViewHolder_ViewBinding(CCListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.serviceProvider = ViewFinder.findRequiredViewAsType(source, R.id.text_name, "field 'serviceProvider'", TextView.class);
    target.cardNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_account, "field 'cardNumber'", TextView.class);
    target.customerName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_account_number, "field 'customerName'", TextView.class);
    // The separator id comes from a different module's R class than the other four ids.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CCListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.serviceProvider = null;
    target.cardNumber = null;
    target.customerName = null;
    target.separator = null;
  }
}
