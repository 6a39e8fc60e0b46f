/*
 * Binds the title text view and the separator view of AddressListAdapter.ViewHolder from an item
 * layout. ButterKnife.bind, called in the ViewHolder constructor, finds this class by its name.
 * unbind clears both fields and throws if it is called again.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The separator is bound as a plain View because the adapter only changes its visibility.
    target.seperator = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.seperator, "field 'seperator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.seperator = null;
  }
}
