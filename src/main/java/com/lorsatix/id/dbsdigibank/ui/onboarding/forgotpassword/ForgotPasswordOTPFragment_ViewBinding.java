/*
 * Attaches the OTP fragment's five view fields to the inflated layout and later detaches them. The
 * constructor looks up each view by id and expected type and assigns it to the fragment. unbind
 * nulls the same fields, refuses a second call and then lets the base binding release its own
 * references.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSOTPEditText;

public class ForgotPasswordOTPFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private ForgotPasswordOTPFragment fragment;



  @UiThread
  public ForgotPasswordOTPFragment_ViewBinding(ForgotPasswordOTPFragment target, View source) {
    super(target, source);

    this.fragment = target;

    target.mOtpEditText = ViewFinder.findRequiredViewAsType(source, 2131363729, "field 'mOtpEditText'", DBSOTPEditText.class);
    target.mOtpTimerTextView = ViewFinder.findRequiredViewAsType(source, 2131367063, "field 'mOtpTimerTextView'", DBSTextView.class);
    target.mResendOtpTextView = ViewFinder.findRequiredViewAsType(source, 2131367138, "field 'mResendOtpTextView'", RoundedTextView.class);
    target.mOtpDescTextView = ViewFinder.findRequiredViewAsType(source, 2131367061, "field 'mOtpDescTextView'", DBSTextView.class);
    target.mOtpErrorMsgTextView = ViewFinder.findRequiredViewAsType(source, 2131367062, "field 'mOtpErrorMsgTextView'", DBSTextView.class);
  }


  @Override
  public void unbind() {
    ForgotPasswordOTPFragment target = this.fragment;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    target.mOtpEditText = null;
    target.mOtpTimerTextView = null;
    target.mResendOtpTextView = null;
    target.mOtpDescTextView = null;
    target.mOtpErrorMsgTextView = null;

    // The base class is cleaned up only after this class's fields are cleared.
    super.unbind();
  }
}
