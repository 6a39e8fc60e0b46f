/*
 * View callbacks for a bond purchase: accrued interest, error text and a created buy order, plus
 * those inherited from LoginView.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;

public interface BondBuyView extends LoginView{

    void showAccruedInterest(OriBuyOfferAccuredInterestResponse response);

    void showError(String response);

    void onBuyOrderCreated(EventData response);
}
