package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment;

/**
 * Injector component for ForgotPasswordOTPFragment, with its creator declared as nested builder.
 */
public interface ForgotPasswordOtpViewComponent extends ComponentInjector<ForgotPasswordOTPFragment> {

    public interface ForgotPasswordOtpViewComponentBuilder extends ComponentInjector.Creator<ForgotPasswordOTPFragment> {
    }
}
