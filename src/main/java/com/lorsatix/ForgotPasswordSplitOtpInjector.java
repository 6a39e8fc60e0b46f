package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSplitOTPFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to ForgotPasswordSplitOTPFragment; the nested Builder uses the same type argument.
 */
public interface ForgotPasswordSplitOtpInjector extends AndroidInjector<ForgotPasswordSplitOTPFragment> {

    interface Builder extends AndroidInjector.Factory<ForgotPasswordSplitOTPFragment> {
    }
}
