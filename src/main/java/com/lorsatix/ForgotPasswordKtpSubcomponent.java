package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordKTPFragment;

public interface ForgotPasswordKtpSubcomponent extends tc<ForgotPasswordKTPFragment> {
    interface ForgotPasswordKtpSubcomponentBuilder extends tc.a<ForgotPasswordKTPFragment> {
    }
}
