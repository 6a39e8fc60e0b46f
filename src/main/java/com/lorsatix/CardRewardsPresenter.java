/*
 * Loads card rewards and lending card data for a view through the injected api client. Each call
 * registers its subscription with addDisposable. A successful response is stored in the session
 * store before it reaches the view, and failures go through ApiErrorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CardRewardsPresenter extends BasePresenter<CardsRewardsCallback> implements PresenterCallback<CardsRewardsCallback> {
    @Inject
    public CardRewardsPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    // Maps a code to the name of its delivery channel.
    private static String getChannelName(String code) {
        // The switch gives the three known codes a slot from 1 to 3, and the ternary maps it to a
        // name: 1 gives Email, 2 SMS and 3 Push Notification, while any other code takes the
        // default and gives On Demand. A null code throws NullPointerException from the string
        // switch.
        char c;
        switch (code) {
            case "CC123EM985":
                c = 1;
                break;
            case "CC123PH987":
                c = 2;
                break;
            case "CC123PN986":
                c = 3;
                break;
            default:
                c = 65535;
                break;
        }
        return c != 1 ? c != 2 ? c != 3 ? "On Demand" : "Push Notification" : "SMS" : "Email";
    }

    @Override
    public void onEvent(RewardCategoryRequest cardsRewardsRequest) {
        addDisposable(apiService.getCardsRewards(cardsRewardsRequest).subscribe(new ApiResponseHandler<CardsRewardsResponse>(true, cardsRewardsRequest, CardsRewardsResponse.class, getView()) {
            @Override
            public void process(@NonNull CardsRewardsResponse cardsRewardsResponse) {
                // Stored before the view callback runs, so the session already holds this response
                // when onRewardsLoaded is called.
                CardRewardsPresenter.this.sessionStore.putData("retrieveRewardCategoryDtlsComposite", cardsRewardsResponse);
                CardRewardsPresenter.this.getView().onRewardsLoaded(cardsRewardsResponse);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable th) throws Exception {
                // The base handler runs first, and then the view gets only the exception message,
                // which may be null.
                super.accept(th);
                CardRewardsPresenter.this.getView().onRewardsError(th.getMessage());
            }
        }));
    }

    public void loadLendingCards(String channelCode) {
        // The stored session value, read with a default, is sent along with the mapped channel
        // name in the journey start headers.
        String adobeId = sessionStore.getData("AdobeLCIN", "");
        addDisposable(apiService.getCardEventSource(ApiHeaders.journeyStartHeaders(getChannelName(channelCode), adobeId)).subscribe(new ApiResponseHandler<CardEventSource>(null, CardEventSource.class, getView()) {
            @Override
            public void process(@NonNull CardEventSource cardEventSource) {
                CardRewardsPresenter.this.sessionStore.put("lending/cards/rewards", cardEventSource);
                // The response is stored even when it is unusable. The view gets the unavailable
                // callback if the HTTP code is not 200 or the account list is null or empty, and
                // the loaded callback otherwise.
                if (cardEventSource.getHttpCode() != 200 || cardEventSource.getCmsAccounts() == null || cardEventSource.getCmsAccounts().isEmpty()) {
                    CardRewardsPresenter.this.getView().onCardRewardsUnavailable(cardEventSource);
                } else {
                    CardRewardsPresenter.this.getView().onCardRewardsLoaded(cardEventSource);
                }
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable th) throws Exception {
                super.accept(th);
            }
        }));
    }
}
