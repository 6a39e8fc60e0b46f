/*
 * Fetches a SummaryResponse through the injected AppConfig and publishes it on a MutableLiveData.
 * getPeekBalance subscribes to fetchPeekBalance, adds the subscription to disposables, and posts
 * each successful result.
 */
package com.lorsatix;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.ResultObserver;

import javax.inject.Inject;

public class PeekBalanceViewModel extends BaseViewModel2 {
    private final AppConfig repository;

    private final MutableLiveData<SummaryResponse> peekBalanceModelMutableLiveData = new MutableLiveData<>();

    @Inject
    public PeekBalanceViewModel(AppConfig repository) {
        this.repository = repository;
    }

    public MutableLiveData<SummaryResponse> getPeekBalanceModelMutableLiveData() {
        return peekBalanceModelMutableLiveData;
    }

    public void getPeekBalance() {
        disposables.add(repository.fetchPeekBalance()
                .subscribe(new ResultObserver<SummaryResponse>(addResultAsyncStateHandler(), false) {
                    @Override
                    public void success(SummaryResponse appConfigDataModel) {
                        // postValue can be called from any thread. If several values are posted
                        // before the main thread runs, only the latest is delivered.
                        peekBalanceModelMutableLiveData.postValue(appConfigDataModel);
                    }
                }));
    }
}
