package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;

/**
 * The static setters assign the injected presenters directly into the fragment's fields.
 */
public final class CreateUserFragmentInjection implements MembersInjector<CreateUserFragment> {

    public static void injectLoginHelper(CreateUserFragment instance, LoginPresenter loginHelper) {
        instance.loginPresenter = loginHelper;
    }

    /**
     * The createUserPresenter slot receives a ForgotPasswordPresenter.
     */
    public static void injectCreateUserPresenter(CreateUserFragment instance, ForgotPasswordPresenter createUserPresenter) {
        instance.createUserPresenter = createUserPresenter;
    }

    public static void injectLoginPresenter(CreateUserFragment instance, LoginPresenter loginPresenter) {
        injectLoginHelper(instance, loginPresenter);
    }

    /**
     * The verification presenter the component builds is the fragment's create-user presenter.
     */
    public static void injectVerificationPresenter(CreateUserFragment instance, ForgotPasswordPresenter verificationPresenter) {
        injectCreateUserPresenter(instance, verificationPresenter);
    }
}
