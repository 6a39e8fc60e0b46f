/*
 * Binds the four row views of a merchant list item into MerchantPayeeListAdapter.ViewHolder and
 * clears them on unbind. It implements Unbinder directly, with no base binding and no click
 * listeners to detach.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class MerchantPayeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantPayeeListAdapter.ViewHolder target;

  @UiThread
  public MerchantPayeeListAdapter$ViewHolder_ViewBinding(MerchantPayeeListAdapter.ViewHolder target,
      View source) {
    // Held until unbind; null marks the binding as cleared.
    this.target = target;

    // The holder's fields are public, which lets this binding class assign them directly.
    target.mTextPayeeName = ViewFinder.findRequiredViewAsType(source, 2131363318, "field 'mTextPayeeName'", TextView.class);
    target.mTextAccount = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_account, "field 'mTextAccount'", TextView.class);
    target.mMerchantPayeeImage = ViewFinder.findRequiredViewAsType(source, 2131363299, "field 'mMerchantPayeeImage'", ImageView.class);
    target.mlayoutRow = ViewFinder.findRequiredViewAsType(source, R.id.dbid_layout_row, "field 'mlayoutRow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantPayeeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a second unbind throws instead of clearing twice.
    this.target = null;

    target.mTextPayeeName = null;
    target.mTextAccount = null;
    target.mMerchantPayeeImage = null;
    target.mlayoutRow = null;
  }
}
