/*
 * Binds the failed-OTP fragment's header and body text views from the inflated layout, and clears
 * them again on unbind. The constructor sets both fields on the fragment. unbind nulls them and
 * its own target before the base class unbinds.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.digiRM.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class OnBoardingVerifyOtpFailedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private OnBoardingVerifyOtpFailedFragment target;

  @UiThread
  public OnBoardingVerifyOtpFailedFragment_ViewBinding(OnBoardingVerifyOtpFailedFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", DBSTextView.class);
    target.tvBody = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_body, "field 'tvBody'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    OnBoardingVerifyOtpFailedFragment target = this.target;
    // Guards against a second unbind. target is cleared right after this check, so any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvBody = null;

    super.unbind();
  }
}
