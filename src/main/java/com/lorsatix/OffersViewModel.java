/*
 * View model for pre-login offers that exposes LiveData to the UI. Notification availability is
 * fetched asynchronously from the repository and posted to its own LiveData. The bottom slider
 * item is read synchronously and posted when requested. UI options, pre-login options and the chat
 * unread flag come straight from the repository's own LiveData.
 */
package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.ResultObserver;

import java.util.List;

import javax.inject.Inject;

public class OffersViewModel extends BaseViewModel2
{
    private final AppConfig repository;

    private final MutableLiveData<NotificationAvailability> notificationsAvailabilityModelLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<SummaryResponse> peekBalanceModelMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<HomeItemConfig> uiOptionsModelMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<CardOffersItem> preloginBottomSliderMutableLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<List<MenuOption>> preLoginOptionsModelMutableLiveData =
            new MutableLiveData<>();

    @Inject
    public OffersViewModel(AppConfig repository)
    {
        this.repository = repository;
    }

    /**
     * Each call starts a new subscription and adds it to disposables. postValue lets the result
     * arrive on any thread, and observers are notified on the main thread.
     */
    public void getNotifications() {
        disposables.add(repository.fetchNotificationsAvailability(true)
                .subscribe(new ResultObserver<NotificationAvailability>(this.addResultAsyncStateHandler()) {
                    @Override
                    public void success(NotificationAvailability response) {
                        notificationsAvailabilityModelLiveData.postValue(response);
                    }
                }));
    }

    public MutableLiveData<NotificationAvailability> getNotificationsAvailabilityModelLiveData() {
        return notificationsAvailabilityModelLiveData;
    }

    /**
     * Returns the repository's LiveData rather than uiOptionsModelMutableLiveData, so observers
     * see whatever the repository posts.
     */
    public MutableLiveData<HomeItemConfig> getUiOptionsModelData() {
        return repository.getUiOptions();
    }


    public MutableLiveData<CardOffersItem> getPreLoginBottomSliderData() {
        return preloginBottomSliderMutableLiveData;
    }


    public MutableLiveData<List<MenuOption>> getPreLoginOptionsModelMutableLiveDataList(){return repository.getPreLoginOptions();}


    /**
     * Reads the current slider item from the repository and posts it; observers of
     * getPreLoginBottomSliderData receive it.
     */
    public void getPreloginBottomSliderMutableLiveData() {

        preloginBottomSliderMutableLiveData.postValue(repository.getPreloginBottomSlider());

    }

    public LiveData<Boolean> chatUnreadIndicator() {
        return repository.chatUnreadIndicator();
    }

}
