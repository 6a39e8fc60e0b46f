package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;

/**
 * Injector for MeetAgentLaterFragment; its Builder adds nothing to the base builder.
 */
public interface MeetAgentLaterComponent extends FragmentInjector<MeetAgentLaterFragment> {
    public interface Builder extends FragmentInjector.Builder<MeetAgentLaterFragment> {
    }
}
