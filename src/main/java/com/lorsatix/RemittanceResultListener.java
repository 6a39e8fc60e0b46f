package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;

/**
 * A remittance screen that shows the overseas-transfer landing data: the landing screen and its
 * recent-transfers tab are both handed the loaded RemittanceLandingResponse.
 */
public interface RemittanceResultListener extends LoginView {
    void onRemittanceLandingLoaded(RemittanceLandingResponse response);
}
