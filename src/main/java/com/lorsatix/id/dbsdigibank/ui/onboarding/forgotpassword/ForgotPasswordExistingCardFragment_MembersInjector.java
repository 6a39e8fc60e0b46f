/*
 * Puts the given ForgotPasswordPresenter straight into the presenter field of
 * ForgotPasswordExistingCardFragment, with no checks, so a null argument is stored as null.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.MembersInjector;
import com.lorsatix.ForgotPasswordPresenter;

public final class ForgotPasswordExistingCardFragment_MembersInjector implements MembersInjector<ForgotPasswordExistingCardFragment> {

    public static void injectPresenter(ForgotPasswordExistingCardFragment instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
