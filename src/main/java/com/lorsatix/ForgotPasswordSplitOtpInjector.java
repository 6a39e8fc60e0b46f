package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSplitOTPFragment;

/**
 * Binds tc to ForgotPasswordSplitOTPFragment; the nested Builder uses the same type argument.
 */
public interface ForgotPasswordSplitOtpInjector extends tc<ForgotPasswordSplitOTPFragment> {

    interface Builder extends tc.a<ForgotPasswordSplitOTPFragment> {
    }
}
