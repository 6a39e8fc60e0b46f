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

    /** Opens the card's rewards summary; screens that show no summary leave it. */
    default void openCardSummary(CardEventSource cardEventSource) {
    }

    /** The card rewards answer listed cards: the summary opens. */
    default void onCardRewardsLoaded(CardEventSource cardEventSource) {
        openCardSummary(cardEventSource);
    }

    /** The card rewards answer had no cards (or failed): reported as onCardSelected does. */
    default void onCardRewardsUnavailable(CardEventSource cardEventSource) {
        onCardSelected(cardEventSource);
    }
}
