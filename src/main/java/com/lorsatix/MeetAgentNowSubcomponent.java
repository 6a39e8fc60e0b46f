package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.MeetAgentNowFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MeetAgentNowFragment; Factory creates it.
 */
public interface MeetAgentNowSubcomponent extends AndroidInjector<MeetAgentNowFragment> {
    interface Factory extends AndroidInjector.Factory<MeetAgentNowFragment> {
    }
}
