/*
 * View callback that receives loaded cross-sell offers, added to the LoginView callbacks.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse;

public interface CrossSellOffersView extends LoginView {

    void onCrossSellOffersLoaded(CMPCrossSellOffersResponse response);
}
