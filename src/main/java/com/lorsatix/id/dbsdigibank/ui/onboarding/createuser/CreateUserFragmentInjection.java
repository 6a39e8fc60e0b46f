package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import com.lorsatix.MembersInjector;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;

/**
 * Sets the create user fragment's login and verification presenters, by direct assignment with no checks.
 */
public final class CreateUserFragmentInjection implements MembersInjector<CreateUserFragment> {
    public static void injectLoginPresenter(CreateUserFragment instance, LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    public static void injectVerificationPresenter(CreateUserFragment instance, ForgotPasswordPresenter createUserPresenter) {
        instance.createUserPresenter = createUserPresenter;
    }
}
