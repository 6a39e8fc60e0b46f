/*
 * View callbacks for an onboarding flow, adding to LoginView: error, warning and success outcomes,
 * plus a response listing available agents.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.RetrieveAvailAgentResponse;

public interface OnboardingView3 extends LoginView {

    void onError(String refernceNumber);

    void onWarning(String message);

    void onSuccess(BaseResponse baseResponse);

    void onAgentsAvailable(RetrieveAvailAgentResponse agentResponse);

}
