package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;

public interface CardsRewardsCallback extends LoginView {

    void onRewardsLoaded(CardsRewardsResponse cardsRewardsResponse);

    /**
     * Failures report only the card token, which tells the view which card's rewards failed.
     */
    void onRewardsError(String cardToken);

    void onCardSelected(CardEventSource cardEventSource);

    void onCardRemoved(CardEventSource cardEventSource);
}
