package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.FieldInjector;
import com.lorsatix.ForgotPasswordSplitOtpPresenter;

/**
 * Takes the split-OTP presenter type rather than ForgotPasswordPresenter. The field must stay
 * non-private.
 */
public final class ForgotPasswordSplitOTPFragment_MembersInjector implements FieldInjector<ForgotPasswordSplitOTPFragment> {

    public static void injectPresenter(ForgotPasswordSplitOTPFragment instance, ForgotPasswordSplitOtpPresenter presenter) {
        instance.presenter = presenter;
    }
}
