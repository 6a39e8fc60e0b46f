/*
 * Static helpers that write injected objects into two MeetAgentNowFragment fields: a
 * BoothPresenter into presenter55 and a BioTypeViewModel into featureFlags. The entry points
 * injectBoothPresenter and injectBioTypeViewModel only delegate to injectHelper and injectRouter,
 * which do the assignments.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BoothPresenter;
import com.lorsatix.MembersInjector;

public final class MeetAgentNowFragment_MembersInjector implements MembersInjector<MeetAgentNowFragment> {

    public static void injectHelper(MeetAgentNowFragment meetAgentNowFragment, BoothPresenter presenter) {
        meetAgentNowFragment.presenter55 = presenter;
    }

    public static void injectRouter(MeetAgentNowFragment meetAgentNowFragment, BioTypeViewModel router) {
        meetAgentNowFragment.featureFlags = router;
    }

    public static void injectBoothPresenter(MeetAgentNowFragment instance, BoothPresenter presenter55) {
        injectHelper(instance, presenter55);
    }

    public static void injectBioTypeViewModel(MeetAgentNowFragment instance, BioTypeViewModel featureFlags) {
        injectRouter(instance, featureFlags);
    }
}
