/*
 * Connects ChangeDeviceNewNumberFragment to its layout. It finds the phone input and the Done
 * button, stores them in the fragment's fields, and routes their clicks through debounced
 * listeners to editNumberClick() and verify(). unbind() undoes all of this and may run only once
 * per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class ChangeDeviceNewNumberFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ChangeDeviceNewNumberFragment target;

  /**
   * The raw views are kept only so unbind can detach their click listeners.
   */
  private View phoneNumberView;

  private View doneButtonView;

  @UiThread
  public ChangeDeviceNewNumberFragment_ViewBinding(final ChangeDeviceNewNumberFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view must exist in the layout and is cast to DBSTextInputLayout. Tapping it only clears
    // the field's error state.
    view = ViewFinder.findRequiredView(source, R.id.phone_number_et_ctrl, "field 'mNewPhoneNumberEditText' and method 'editNumberClick'");
    target.mNewPhoneNumberEditText = ViewFinder.castView(view, R.id.phone_number_et_ctrl, "field 'mNewPhoneNumberEditText'", DBSTextInputLayout.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.editNumberClick();
      }
    });
    // The Done button's debounced click starts validation and the verify request.
    view = ViewFinder.findRequiredView(source, R.id.btn_done, "field 'mDoneButton' and method 'verify'");
    target.mDoneButton = ViewFinder.castView(view, R.id.btn_done, "field 'mDoneButton'", DBSButton.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.verify();
      }
    });
  }

  @Override public void unbind() {
    ChangeDeviceNewNumberFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPhoneNumberEditText = null;
    target.mDoneButton = null;

    // Listeners are removed before references are dropped, so a late click cannot reach a fragment
    // that has been unbound.
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;

    super.unbind();
  }
}
