package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import com.lorsatix.MembersInjector;
import com.lorsatix.MaxiAccountDetailsPresenter;

/**
 * Sets the maxi savings presenter of the success fragment, by direct assignment with no checks.
 */
public final class MaxiSavingsSuccessFragmentMembersInjector implements MembersInjector<MaxiSavingsSuccessFragment> {
    public static void injectMaxiSavingsPresenter(MaxiSavingsSuccessFragment instance, MaxiAccountDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
