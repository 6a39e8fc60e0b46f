/*
 * View contract that adds one callback, which receives the loaded remittance landing response.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;

public interface RemittanceLandingView extends LoginView {
   void onRemittanceLandingLoaded(RemittanceLandingResponse data);
}
