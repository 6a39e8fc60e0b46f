package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.FieldInjector;
import com.lorsatix.ForgotPasswordPresenter;

/**
 * Must run before onCreate, which passes forgotPasswordPresenter to setPresenters.
 */
public final class MotherMaidenFragment_MembersInjector implements FieldInjector<MotherMaidenFragment> {

    public static void injectPresenter(MotherMaidenFragment instance, ForgotPasswordPresenter presenter) {
        instance.forgotPasswordPresenter = presenter;
    }
}
