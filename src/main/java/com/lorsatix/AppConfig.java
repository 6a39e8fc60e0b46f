package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.AsyncResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * The host's data source for the pre-login offers module: handed to AppInjector.setModule and
 * provided to the module's view models through ConfigHolder2. Each stream emits the loading,
 * success and error states of one request as AsyncResult.
 */
public interface AppConfig {

    Observable<AsyncResult<NotificationAvailability>> fetchNotificationsAvailability(boolean showProgress);

    Observable<AsyncResult<SummaryResponse>> fetchPeekBalance();

    MutableLiveData<HomeItemConfig> getUiOptions();

    MutableLiveData<List<MenuOption>> getPreLoginOptions();

    CardOffersItem getPreloginBottomSlider();

    LiveData<Boolean> chatUnreadIndicator();
}
