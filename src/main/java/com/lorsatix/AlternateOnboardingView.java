/*
 * View contract for the alternate onboarding screen, adding showError, showMessage,
 * showAppointment and hideProgress2 callbacks to those inherited from LoginView.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;

public interface AlternateOnboardingView extends LoginView {

    void showError(BaseResponse baseError);
    void showMessage(String s);
    void showAppointment(RetrieveApointmentResponse response);
    void hideProgress2();
}
