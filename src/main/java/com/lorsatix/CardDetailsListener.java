/*
 * Extends LoginView with a callback for card detail results and a default hook that passes a
 * loaded party-products response on to onData unchanged.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

public interface CardDetailsListener extends LoginView {

  void onCardDetailsResult(boolean isCard, int position, RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl);

    /** The party's products: handed to onData, where the screens take it. */
    default void onPartyProductsLoaded(com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse response) {
        onData(response);
    }
}
