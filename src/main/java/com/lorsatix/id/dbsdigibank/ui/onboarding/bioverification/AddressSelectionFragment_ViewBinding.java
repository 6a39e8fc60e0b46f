/*
 * Binds AddressSelectionFragment's list, new-address button and next button, and routes button
 * taps to new_address and next through debounced listeners. unbind clears these fields and
 * listeners, then hands over to the base binding's unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.qris_extn.R;

public class AddressSelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Cleared in unbind, so a second unbind throws.
   */
  private AddressSelectionFragment target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View newAddressButtonView;

  /**
   * Kept for the same reason as newAddressButtonView.
   */
  private View nextButtonView;

  @UiThread
  public AddressSelectionFragment_ViewBinding(final AddressSelectionFragment fragment, View view) {
    // The base binding binds the inherited fragment views before this class binds its own.
    super(fragment, view);
    target = fragment;
    View newAddressButton;
    target.mAdrsListOption = ViewFinder.findRequiredViewAsType(view, R.id.address_list, "field 'mAdrsListOption'", RecyclerView.class);
    newAddressButton = ViewFinder.findRequiredView(view, R.id.new_address, "field 'mNewAddressButton' and method 'new_address'");
    target.mNewAddressButton = ViewFinder.castView(newAddressButton, R.id.new_address, "field 'mNewAddressButton'", DBSButton.class);
    newAddressButtonView = newAddressButton;
    newAddressButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view1) {
        fragment.new_address();
      }
    });
    View nextButton = ViewFinder.findRequiredView(view, R.id.dbid_btn_lanjut, "field 'mNextButton' and method 'next'");
    target.mNextButton = ViewFinder.castView(nextButton, R.id.dbid_btn_lanjut, "field 'mNextButton'", DBSButton.class);
    nextButtonView = nextButton;
    nextButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view1) {
        fragment.next();
      }
    });

  }

  @Override
  public void unbind() {
    AddressSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdrsListOption = null;
    target.mNewAddressButton = null;
    target.mNextButton = null;

    newAddressButtonView.setOnClickListener(null);
    newAddressButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
