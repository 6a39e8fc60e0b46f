/*
 * Assigns the given ForgotPasswordPresenter to the fragment's presenter64 field by direct
 * assignment, with no checks, so a null value is kept too.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.MembersInjector;
import com.lorsatix.ForgotPasswordPresenter;

public final class ForgotPasswordOTPFragment_MembersInjector implements MembersInjector<ForgotPasswordOTPFragment> {

    public static void injectPresenter(ForgotPasswordOTPFragment instance, ForgotPasswordPresenter presenter) {
        instance.presenter64 = presenter;
    }
}
