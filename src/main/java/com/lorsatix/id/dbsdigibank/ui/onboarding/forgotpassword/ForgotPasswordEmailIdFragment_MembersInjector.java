/*
 * Stores the given ForgotPasswordPresenter in the fragment's forgotPasswordPresenter field by
 * direct assignment, with no checks, so a null is stored as well.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.MembersInjector;
import com.lorsatix.ForgotPasswordPresenter;

public final class ForgotPasswordEmailIdFragment_MembersInjector implements MembersInjector<ForgotPasswordEmailIdFragment> {

    public static void injectPresenter(ForgotPasswordEmailIdFragment instance, ForgotPasswordPresenter presenter) {
        instance.forgotPasswordPresenter = presenter;
    }
}
