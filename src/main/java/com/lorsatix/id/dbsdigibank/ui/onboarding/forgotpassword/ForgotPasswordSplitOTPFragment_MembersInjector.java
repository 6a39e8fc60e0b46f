/*
 * Sets the split OTP fragment's presenter field to the given ForgotPasswordPresenter2 by direct
 * assignment, with no checks, so a null is stored as well.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.MembersInjector;
import com.lorsatix.ForgotPasswordPresenter2;

public final class ForgotPasswordSplitOTPFragment_MembersInjector implements MembersInjector<ForgotPasswordSplitOTPFragment> {

    public static void injectPresenter(ForgotPasswordSplitOTPFragment instance, ForgotPasswordPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
