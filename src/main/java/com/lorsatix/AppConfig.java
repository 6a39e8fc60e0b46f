package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.AsyncResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the pre-login screens read from the host app: notification availability, the peek balance,
 * the offers, the home options and menus, the bottom slider and the chat unread state. The host
 * hands its implementation to AppInjector.setModule.
 */
public interface AppConfig {

    Observable<AsyncResult<NotificationAvailability>> fetchNotificationsAvailability(boolean refresh);

    Observable<AsyncResult<SummaryResponse>> fetchPeekBalance();

    Observable<AsyncResult<PreLoginOffersModel>> getPreLoginOffers(boolean refresh);

    MutableLiveData<HomeItemConfig> getUiOptions();

    MutableLiveData<List<MenuOption>> getPreLoginOptions();

    CardOffersItem getPreloginBottomSlider();

    LiveData<Boolean> chatUnreadIndicator();
}
