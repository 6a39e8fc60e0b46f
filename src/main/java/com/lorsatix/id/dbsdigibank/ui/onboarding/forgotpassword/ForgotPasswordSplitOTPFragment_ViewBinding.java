/*
 * Connects ForgotPasswordSplitOTPFragment's annotated fields to views found under a given root
 * view and sends taps on the resend link and the verify button to resendOtp and verify. The
 * constructor fills every field and installs both click listeners. unbind reverses this once,
 * nulling the fields and detaching the listeners before handing over to the base class.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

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

public class ForgotPasswordSplitOTPFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private ForgotPasswordSplitOTPFragment target;

  /**
   * Kept so unbind can detach the click listeners; these hold the plain views, separate from the
   * typed fields.
   */
  private View resendOtpView;

  private View verifyButtonView;

  @UiThread
  public ForgotPasswordSplitOTPFragment_ViewBinding(ForgotPasswordSplitOTPFragment target,
      View source) {
    // Base bindings are made first, then this class's own fields.
    super(target, source);
    this.target = target;

    // Each field is filled from the view with its id and cast to the declared type; the quoted
    // string describes the field for the lookup.
    target.mSmsPinEditText = ViewFinder.findRequiredViewAsType(source, R.id.et_sms_pin, "field 'mSmsPinEditText'", DBSOTPEditText.class);
    target.mEmailPinEditText = ViewFinder.findRequiredViewAsType(source, R.id.et_email_pin, "field 'mEmailPinEditText'", DBSOTPEditText.class);
    target.mOtpTimerTextView = ViewFinder.findRequiredViewAsType(source, R.id.txt_otp_timer, "field 'mOtpTimerTextView'", DBSTextView.class);
    target.mOtpErrorMsgTextView = ViewFinder.findRequiredViewAsType(source, R.id.txt_otp_error, "field 'mOtpErrorMsgTextView'", DBSTextView.class);
    // The resend view is looked up once and used for the typed field, the stored view and the
    // click listener.
    View view = ViewFinder.findRequiredView(source, R.id.txt_resend_otp, "field 'mResendOtpTextView' and method 'resendOtp'");
    target.mResendOtpTextView = ViewFinder.castView(view, R.id.txt_resend_otp, "field 'mResendOtpTextView'", RoundedTextView.class);
    resendOtpView = view;
    // Taps pass through DebouncedClickListener, whose onDebouncedClick calls resendOtp.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.resendOtp();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_verify, "field 'mVerifyButton' and method 'verify'");
    target.mVerifyButton = ViewFinder.castView(view, R.id.btn_verify, "field 'mVerifyButton'", DBSButton.class);
    verifyButtonView = view;
    // The verify button is wired the same way, and onDebouncedClick calls verify.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.verify();
      }
    });
    target.mCloseButton = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'mCloseButton'", ImageView.class);
    target.mTextSmsPrefix = ViewFinder.findRequiredViewAsType(source, R.id.txt_sms_prefix, "field 'mTextSmsPrefix'", DBSTextView.class);
    target.mTextEmailPrefix = ViewFinder.findRequiredViewAsType(source, R.id.txt_email_prefix, "field 'mTextEmailPrefix'", DBSTextView.class);
    target.noticeHeaderText = ViewFinder.findRequiredViewAsType(source, R.id.txt_notice_title, "field 'noticeHeaderText'", DBSTextView.class);
  }

  /**
   * Calling it twice throws IllegalStateException, because the first call clears target.
   */
  @Override
  public void unbind() {
    ForgotPasswordSplitOTPFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.noticeHeaderText = null;

    // Removing the listeners drops their references to the fragment before the views are
    // forgotten.
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;

    super.unbind();
  }
}
