/*
 * Connects UpdateMobileNumberFragment to its inflated views. The constructor finds the phone field
 * and the submit button, stores them in the fragment, and forwards focus changes and debounced
 * clicks to the fragment's handlers. It keeps both views so unbind can later detach their
 * listeners and clear the fragment's fields. unbind must follow the constructor and may run only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import butterknife.internal.Utils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.qris.R;

public class UpdateMobileNumberFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private UpdateMobileNumberFragment target;

  private View updatePhoneNumberView;

  private View submitView;

  @UiThread
  public UpdateMobileNumberFragment_ViewBinding(final UpdateMobileNumberFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in its
    // message. castView throws if the view is not a DBSTextInputLayout.
    view = Utils.findRequiredView(source, R.id.update_phone_number, "field 'updatePhoneNumber' and method 'doFocusChangeAction'");
    target.updatePhoneNumber = Utils.castView(view, R.id.update_phone_number, "field 'updatePhoneNumber'", DBSTextInputLayout.class);
    updatePhoneNumberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'updatePhoneNumberSubmit' and method 'onViewClicked'");
    target.updatePhoneNumberSubmit = Utils.castView(view, R.id.submit, "field 'updatePhoneNumberSubmit'", DBSButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateMobileNumberFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatePhoneNumber = null;
    target.updatePhoneNumberSubmit = null;

    updatePhoneNumberView.setOnFocusChangeListener(null);
    updatePhoneNumberView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
