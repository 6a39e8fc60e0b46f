/*
 * Connects ChangeDeviceExistingNumberFragment to its inflated layout: the constructor looks up
 * each view by id, casts it to the field's type, stores it in the fragment, and attaches click
 * listeners that call resendOtp and verify. unbind reverses this and may run only once per
 * binding; afterwards the fragment's view fields are null, so fragment code running later must not
 * touch them.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ui.components.DBSOTPEditText;

public class ChangeDeviceExistingNumberFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private ChangeDeviceExistingNumberFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View resendOtpView;

  private View verifyButtonView;

  @UiThread
  public ChangeDeviceExistingNumberFragment_ViewBinding(
      final ChangeDeviceExistingNumberFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSmsPinEditText = ViewFinder.findViewAs(source, R.id.sms_pin_edit_text, "field 'mSmsPinEditText'", DBSOTPEditText.class);
    target.mEmailPinEditText = ViewFinder.findViewAs(source, R.id.email_pin_edit_text, "field 'mEmailPinEditText'", DBSOTPEditText.class);
    target.mOtpTimerTextView = ViewFinder.findViewAs(source, R.id.otp_timer_text_view, "field 'mOtpTimerTextView'", DBSTextView.class);
    target.mOtpErrorMsgTextView = ViewFinder.findViewAs(source, R.id.otp_error_msg_text_view, "field 'mOtpErrorMsgTextView'", DBSTextView.class);
    // The resend view is found once and used twice: cast into the field and given the click
    // listener.
    view = ViewFinder.findView(source, R.id.resend_otp_text_view, "field 'mResendOtpTextView' and method 'resendOtp'");
    target.mResendOtpTextView = ViewFinder.castView(view, R.id.resend_otp_text_view, "field 'mResendOtpTextView'", RoundedTextView.class);
    resendOtpView = view;
    // Taps reach the fragment through onDebouncedClick; the listener holds the final target, so it
    // keeps calling that instance until unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.resendOtp();
      }
    });
    view = ViewFinder.findView(source, R.id.verify_button, "field 'mVerifyButton' and method 'verify'");
    target.mVerifyButton = ViewFinder.castView(view, R.id.verify_button, "field 'mVerifyButton'", DBSButton.class);
    verifyButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.verify();
      }
    });
    target.mCloseButton = ViewFinder.findViewAs(source, R.id.btn_back, "field 'mCloseButton'", ImageView.class);
    target.mTextSmsPrefix = ViewFinder.findViewAs(source, R.id.text_phone_prefix, "field 'mTextSmsPrefix'", DBSTextView.class);
    target.mTextEmailPrefix = ViewFinder.findViewAs(source, R.id.text_email_prefix, "field 'mTextEmailPrefix'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    ChangeDeviceExistingNumberFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmsPinEditText = null;
    target.mEmailPinEditText = null;
    target.mOtpTimerTextView = null;
    target.mOtpErrorMsgTextView = null;
    target.mResendOtpTextView = null;
    target.mVerifyButton = null;
    target.mCloseButton = null;
    target.mTextSmsPrefix = null;
    target.mTextEmailPrefix = null;

    // Listeners are removed so the views no longer hold the fragment through their callbacks.
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;

    super.unbind();
  }
}
