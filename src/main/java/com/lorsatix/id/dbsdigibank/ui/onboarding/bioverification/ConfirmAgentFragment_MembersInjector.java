/*
 * Static helpers that put an injected BoothPresenter into ConfirmAgentFragment.boothPresenter;
 * injectBoothPresenter only forwards to injectHelper, which does the single assignment.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.BoothPresenter;
import com.lorsatix.MembersInjector;

public final class ConfirmAgentFragment_MembersInjector implements MembersInjector<ConfirmAgentFragment> {

    public static void injectHelper(ConfirmAgentFragment confirmAgentFragment, BoothPresenter presenter) {
        confirmAgentFragment.boothPresenter = presenter;
    }

    public static void injectBoothPresenter(ConfirmAgentFragment instance, BoothPresenter boothPresenter) {
        injectHelper(instance, boothPresenter);
    }
}
