/*
 * Loads the data for an account-upgraded screen from the repository and exposes the outcome
 * through two LiveData streams: either the loaded model or the error string "500". A screen calls
 * getLookALikeAccUpgradedData and observes both getters. The subscription is added to the
 * inherited disposables, so it is managed together with the view model.
 */
package com.lorsatix.digiprime.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.mfecore.network.rx.ResultObserver;
import com.lorsatix.BaseViewModel2;

import javax.inject.Inject;

public class AccountUpgradedVewModel extends BaseViewModel2 {
    private DigiPrimeRepository repository;
    private MutableLiveData<CongratsPromptUIModelDgPrime> lookALikeAccUpgradedUIContainer =
            new MutableLiveData<>();
    private MutableLiveData<String> displayServerErrorLiveData = new MutableLiveData<>();

    @Inject
    public AccountUpgradedVewModel(DigiPrimeRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<String> getDisplayServerErrorLiveData() {
        return displayServerErrorLiveData;
    }

    /**
     * Each call starts a new subscription. postValue is used because it is safe to call from any
     * thread. A success whose wish container is null is reported in the same way as a failure, so
     * observers only ever receive a model that has that container.
     */
    public void getLookALikeAccUpgradedData() {
        disposables.add(repository.getLookALikeAccUpgradedData()
                .subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
                    @Override
                    public void failure(Throwable e) {
                        displayServerErrorLiveData.postValue("500");
                    }

                    @Override
                    public void success(CongratsPromptUIModelDgPrime accountOpeningWishContainer) {
                        if (accountOpeningWishContainer.getDigiPrimeWishContainer() != null) {
                            lookALikeAccUpgradedUIContainer.postValue(accountOpeningWishContainer);
                        } else {
                            displayServerErrorLiveData.postValue("500");
                        }
                    }

                }));

    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getLookALikeAccUpgradedUIContainer() {
        return lookALikeAccUpgradedUIContainer;
    }
}
