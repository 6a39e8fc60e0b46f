package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragment;

/**
 * Binds AgentScheduleFragment as the type; the callbacks interface adds no methods.
 */
public interface AgentScheduleContract extends tc<AgentScheduleFragment> {

    interface AgentScheduleCallbacks extends tc.a<AgentScheduleFragment> {

    }
}
