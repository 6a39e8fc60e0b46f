package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;

/**
 * The static setters assign the injected presenters directly into the fragment's fields.
 */
public final class CreateUserFragmentMembersInjector implements MembersInjector<CreateUserFragment> {

    public static void injectLoginHelper(CreateUserFragment instance, LoginPresenter loginHelper) {
        instance.loginPresenter = loginHelper;
    }

    /**
     * The createUserPresenter slot receives a ForgotPasswordPresenter.
     */
    public static void injectCreateUserPresenter(CreateUserFragment instance, ForgotPasswordPresenter createUserPresenter) {
        instance.createUserPresenter = createUserPresenter;
    }
}
