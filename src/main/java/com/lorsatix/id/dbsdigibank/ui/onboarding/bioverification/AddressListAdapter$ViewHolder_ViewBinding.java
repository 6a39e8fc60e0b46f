/*
 * Binds one address row's views to the holder's fields and routes taps on the radio button to the
 * holder's OnClickViewAdapter through a debounced listener. unbind reverses this and can run only
 * once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind finds it null and throws.
   */
  private AddressListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener that the constructor set.
   */
  private View clickableView;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(final AddressListAdapter.ViewHolder holder, View view
      ) {
    target = holder;
    View view1;
    target.mAddressType = ViewFinder.findRequiredViewAsType(view, R.id.textview_address_type, "field 'mAddressType'", DBSTextView.class);
    target.mAddress = ViewFinder.findRequiredViewAsType(view, R.id.tvAddress, "field 'mAddress'", DBSTextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both for the error message if the view is missing.
    view1 = ViewFinder.findRequiredView(view, R.id.radioBtn, "field 'mAddressSelect' and method 'OnClickViewAdapter'");
    target.mAddressSelect = ViewFinder.castView(view1, R.id.radioBtn, "field 'mAddressSelect'", AppCompatRadioButton.class);
    clickableView = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view1) {
        holder.OnClickViewAdapter();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a nested or repeated unbind fails the check
    // above instead of running twice.
    this.target = null;

    target.mAddressType = null;
    target.mAddress = null;
    target.mAddressSelect = null;

    clickableView.setOnClickListener(null);
    clickableView = null;

  }
}
