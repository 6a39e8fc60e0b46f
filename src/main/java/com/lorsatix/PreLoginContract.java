package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.AsyncResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the pre-login screen reads from its presenter: the card offers, the peek balance, the
 * screen state, the chat unread marker and the quick links.
 */
public interface PreLoginContract {

    CardOffersItem getCardOffers();

    Observable<AsyncResult<SummaryResponse>> getPeekBalance();

    MutableLiveData<HomeItemConfig> getScreenState();

    LiveData<Boolean> chatUnreadIndicator();

    MutableLiveData<List<MenuOption>> getQuickLinks();
}
