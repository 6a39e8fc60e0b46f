package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordCVVFragment;

/**
 * Both this contract and its callback are typed to ForgotPasswordCVVFragment.
 */
public interface ForgotPasswordCvvContract extends tc<ForgotPasswordCVVFragment> {

    interface ForgotPasswordCvvCallback extends tc.a<ForgotPasswordCVVFragment> {

    }
}
