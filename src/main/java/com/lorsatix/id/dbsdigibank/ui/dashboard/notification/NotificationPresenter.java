/*
 * Loads the notification list through the API client and hands each successful response to the
 * view. It also splits and counts cards by category. Category matching ignores case and accepts
 * both singular and plural forms, "ALERT"/"ALERTS" and "DEAL"/"DEALS". A card is new when its
 * status is "NEW" or "N". For example, with cards (ALERT, NEW), (alerts, READ) and (DEAL, n),
 * getAlertCards returns two cards, countNewAlerts returns 1 and countNewDeals returns 1.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import androidx.annotation.NonNull;

import com.lorsatix.BasePresenter;
import com.lorsatix.ApiClient;
import com.lorsatix.NotificationQuery;
import com.lorsatix.NotificationView;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NotificationPresenter extends BasePresenter<NotificationView> {

    @Inject
    public NotificationPresenter(@Named("api") ApiClient api) {
        super(api);
    }

    /**
     * Returns a new list and never null. A null response or an empty card list gives an empty
     * list, and the cards keep their original order.
     */
    public List<NotificationFragmentResponse.CardList> getAlertCards(NotificationFragmentResponse response) {
        List<NotificationFragmentResponse.CardList> alerts = new ArrayList<>();
        if (response != null && !CollectionUtils.isEmpty(response.getCardList())) {
            List<NotificationFragmentResponse.CardList> cards = response.getCardList();
            for (NotificationFragmentResponse.CardList card : cards) {
                if (card.getCategory().equalsIgnoreCase("ALERTS") || card.getCategory().equalsIgnoreCase("ALERT")) {
                    alerts.add(card);
                }
            }
        }
        return alerts;
    }

    /**
     * Counts only cards that are both in the alert category and unread, so a READ alert adds
     * nothing.
     */
    public int countNewAlerts(NotificationFragmentResponse response) {
        int count = 0;
        if (response != null && !CollectionUtils.isEmpty(response.getCardList())) {
            List<NotificationFragmentResponse.CardList> cards = response.getCardList();
            for (NotificationFragmentResponse.CardList card : cards) {
                if (
                                (card.getCategory().equalsIgnoreCase("ALERT") || card.getCategory().equalsIgnoreCase("ALERTS")) && (card.getStatus().equalsIgnoreCase("NEW") || card.getStatus().equalsIgnoreCase("N"))
                ) {
                    count++;
                }
            }

        }

        return count;
    }

    /**
     * Same filtering as getAlertCards but for deal categories. The returned list holds the same
     * card objects, so status changes made on them show up in the response too.
     */
    public List<NotificationFragmentResponse.CardList> getDealCards(NotificationFragmentResponse response) {
        List<NotificationFragmentResponse.CardList> offers = new ArrayList<>();
        if (response != null && !CollectionUtils.isEmpty(response.getCardList())) {
            List<NotificationFragmentResponse.CardList> cards = response.getCardList();
            for (NotificationFragmentResponse.CardList card : cards) {
                if (card.getCategory().equalsIgnoreCase("DEAL") || card.getCategory().equalsIgnoreCase("DEALS")

                ) {
                    offers.add(card);
                }
            }
        }
        return offers;
    }

    /**
     * Returns 0 for a null response or an empty card list.
     */
    public int countNewDeals(NotificationFragmentResponse response) {
        int count = 0;
        if (response != null && !CollectionUtils.isEmpty(response.getCardList())) {
            List<NotificationFragmentResponse.CardList> cards = response.getCardList();
            for (NotificationFragmentResponse.CardList card : cards) {
                if (
                                (card.getCategory().equalsIgnoreCase("DEAL") || card.getCategory().equalsIgnoreCase("DEALS")) && (card.getStatus().equalsIgnoreCase("NEW") || card.getStatus().equalsIgnoreCase("N"))
                ) {
                    count++;
                }
            }

        }

        return count;
    }

    /**
     * Always passes true as the in-progress flag for ApiResponseHandler.
     */
    public void loadNotifications(NotificationQuery deviceToken) {
        fetchNotifications(true, deviceToken);
    }

    public void fetchNotifications(final boolean isApiInProgress, NotificationQuery query) {

        // The subscription goes through addDisposable, and errorHandler receives any error from
        // the stream.
        addDisposable(apiService.getNotificationFragment(query).subscribe(new ApiResponseHandler<NotificationFragmentResponse>(isApiInProgress, query, NotificationFragmentResponse.class, getView()) {

            @Override
            public void process(@NonNull NotificationFragmentResponse response) {
                // The response is stored in sessionStore under
                // "retrieveInappCorrespondenceNewList" before the view is shown it.
                sessionStore.put("retrieveInappCorrespondenceNewList", response);
                getView().showNotifications(response);
                countNewAlerts(response);
                countNewDeals(response);
            }
        }, errorHandler));

    }



    /**
     * Lets callers choose the in-progress flag that loadNotifications(query) fixes at true.
     */
    public void loadNotifications(boolean isApiInProgress, NotificationQuery query) {
        fetchNotifications(isApiInProgress, query);
    }
}
