/*
 * View model that loads pre-login offers from the AppConfig repository and publishes them through
 * a MutableLiveData. getPreLoginOffers subscribes with a ResultObserver built from
 * addResultAsyncStateHandler and keeps the subscription in disposables. postValue lets the success
 * result arrive from any thread. getBottomSheetTabOneData builds a fixed list of 12 items titled
 * "Title 0" to "Title 11" with matching descriptions.
 */
package com.lorsatix;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.ResultObserver;

import java.util.ArrayList;

import javax.inject.Inject;

public class PreLoginOffersViewModel extends BaseViewModel2 {

     private final AppConfig repository;

    @Inject
    public PreLoginOffersViewModel(AppConfig repository) {
        this.repository = repository;
    }

    private final MutableLiveData<PreLoginOffersModel> preLoginOffersModelLiveData =
            new MutableLiveData<>();


    public ArrayList<BottomSheetItem> getBottomSheetTabOneData() {
        ArrayList<BottomSheetItem> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            BottomSheetItem item = new BottomSheetItem();
            item.setTitle("Title " + i);
            item.setDescription("Description " + i);
            list.add(item);
        }
        return list;
    }

    public void getPreLoginOffers() {

        // Each call adds one more subscription to disposables and may post a new value to the same
        // LiveData.
        disposables.add(repository.getPreLoginOffers(false)
                .subscribe(new ResultObserver<PreLoginOffersModel>(addResultAsyncStateHandler()) {
                    @Override
                    public void success(PreLoginOffersModel response) {
                        preLoginOffersModelLiveData.postValue(response);
                    }
                }));

    }

    public MutableLiveData<PreLoginOffersModel> getPreLoginOffersModelLiveData() {
        return preLoginOffersModelLiveData;
    }
}
