/*
 * Dagger Android injector for MeetAgentLaterFragment; its nested Builder is the matching
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;
import dagger.android.AndroidInjector;

public interface MeetAgentLaterComponent extends AndroidInjector<MeetAgentLaterFragment> {
    public interface Builder extends AndroidInjector.Factory<MeetAgentLaterFragment> {
    }
}
