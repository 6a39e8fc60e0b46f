/*
 * View contract extending LoginView with one callback that receives the status response.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.EsbnStatusResponse;

public interface EsbnStatusView extends LoginView {
    void showEsbnStatus(EsbnStatusResponse esbnStatusResponse);
}
