package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.MembersInjector;
import com.lorsatix.ForgotPasswordPresenter;

/**
 * Must run before onCreate, which passes forgotPasswordPresenter to setPresenters.
 */
public final class MotherMaidenFragment_MembersInjector implements MembersInjector<MotherMaidenFragment> {

    public static void injectPresenter(MotherMaidenFragment instance, ForgotPasswordPresenter presenter) {
        instance.forgotPasswordPresenter = presenter;
    }
}
