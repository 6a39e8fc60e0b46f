/*
 * Callback interface for a screen that receives an agent schedule or a schedule error, on top of
 * LoginView's onData.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleResponse;

public interface AgentScheduleView extends LoginView {

    @Override
    void onData(Object agentResponse);

    void onScheduleLoaded(AgentScheduleResponse agentResponse);

    void onScheduleError(String agentResponse);
}
