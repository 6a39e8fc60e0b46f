/*
 * Fetches landing-page content from DigiPrimeRepository and republishes it through LiveData for
 * the screen to observe. Each loader subscribes to a repository Observable of AsyncResult with a
 * ResultObserver built from addResultAsyncStateHandler(), and adds the subscription to the
 * inherited disposables. On success most loaders check one required field before posting to their
 * own LiveData. A failure, or a missing field, posts a status string to the shared
 * displayServerErrorLiveData instead. Some LiveData are fed by more than one loader, and the
 * remaining methods pass calls such as analytics tagging straight to the repository.
 */
package com.lorsatix.digiprime.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.ApiException4;
import com.lorsatix.BaseViewModel2;
import com.lorsatix.Logger6;
import io.reactivex.Observable;
import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.IntroCardBenifitsUIModelDgPrime;
import com.lorsatix.digiprime.model.UpdateTresSchemeCodeReq;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.mfecore.network.rx.ResultObserver;

import java.util.Map;

import javax.inject.Inject;

public class LandingPageViewModel extends BaseViewModel2 {
    /**
     * Set once by the injected constructor and read by every loader and pass-through call; only
     * invokePageAnalytics checks it for null.
     */
    private DigiPrimeRepository repository;
    /**
     * Each getter returns the same MutableLiveData instance that the loaders post into, so the
     * screen observes the object that receives results. postValue delivers on the main thread, and
     * if several posts arrive before it runs, only the latest is dispatched.
     */
    private MutableLiveData<CongratsPromptUIModelDgPrime> congratsUIContainer = new MutableLiveData<>();
    private MutableLiveData<CongratsPromptUIModelDgPrime> tresCongratsUIContainer = new MutableLiveData<>();
    private MutableLiveData<CongratsPromptUIModelDgPrime> tresTermsUIContainer = new MutableLiveData<>();
    /**
     * Written by both loadPrimeAddMoneyData and loadTresAddMoneyData, so observers see whichever
     * result was posted last.
     */
    private MutableLiveData<CongratsPromptUIModelDgPrime> addMoneyUIContainer = new MutableLiveData<>();
    private MutableLiveData<WhyUpgradedUIModelDgPrime> whyUpgradedUIContainer = new MutableLiveData<>();
    /**
     * Fed by getIntroCardBenifitsData for both the Tres and the non-Tres source.
     */
    private MutableLiveData<IntroCardBenifitsUIModelDgPrime> introCardBeniftsUIContainer = new MutableLiveData<>();
    private MutableLiveData<CongratsPromptUIModelDgPrime> lookALikecongratsUIContainer = new MutableLiveData<>();
    private MutableLiveData<CongratsPromptUIModelDgPrime> lookAlikeIntroContainer = new MutableLiveData<>();
    private MutableLiveData<CongratsPromptUIModelDgPrime> lookAlikeTopUpInstructionsContainer = new MutableLiveData<>();
    /**
     * Shared error channel. Most loaders post "500" here when the call fails or when the response
     * lacks its required content; loadETBTermsConditionsData posts "403" for a response without
     * content.
     */
    private MutableLiveData<String> displayServerErrorLiveData = new MutableLiveData<>();
    /**
     * Only updateTresSchemeCode posts here, sending "500" from its failure path.
     */
    private MutableLiveData<String> displayInProgressLiveData = new MutableLiveData<>();
    /**
     * Holds the latest accepted getEApiData response; updateTresSchemeCode posts to tresEApiData
     * instead.
     */
    private MutableLiveData<EApiResponseModelDgPrime> eApiData = new MutableLiveData<>();
    private MutableLiveData<EApiResponseModelDgPrime> tresEApiData = new MutableLiveData<>();
    /**
     * Receives the whole ApiException4 from getEApiData so an observer can read its error body; it
     * is exposed through getErrorResponseLiveData.
     */
    private MutableLiveData<Throwable> baseResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<CongratsPromptUIModelDgPrime> etbTermsUIContainer = new MutableLiveData<>();


    @Inject
    public LandingPageViewModel(DigiPrimeRepository repo) {
        repository = repo;
    }

    public void callMatLogForAddMoneyFlow() {
        repository.callMatLogForAddMoneyFlow();
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getAddMoneyUIContainer() {
        return addMoneyUIContainer;
    }

    /**
     * Loads the congratulation prompt. A response whose wish container is null is treated like a
     * failure and posts "500", so congratsUIContainer only ever receives responses that have
     * content.
     */
    public void getCongratsPromptData() {
        // The subscription is kept in the inherited disposables. The two overrides below decide
        // which LiveData gets each outcome.
        disposables.add(repository.getCongratsPromptData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    congratsUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getCongratsUIContainer() {
        return congratsUIContainer;
    }

    public MutableLiveData<String> getDisplayInProgressLiveData() {
        return displayInProgressLiveData;
    }

    public MutableLiveData<String> getDisplayServerErrorLiveData() {
        return displayServerErrorLiveData;
    }

    public MutableLiveData<EApiResponseModelDgPrime> getEApiUIContainer() {
        return eApiData;
    }

    /**
     * Requests e-API data for one journey. Failures are split by type: an ApiException4 has its
     * error body logged and is forwarded whole to baseResponseMutableLiveData, while any other
     * Throwable becomes a plain "500" on the shared error channel.
     */
    public void getEApiData(String journeyName, EApiRequestModel eApiRequestModel) {
        disposables.add(repository.getEApiData(journeyName, eApiRequestModel).subscribe(new ResultObserver<EApiResponseModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                if (e instanceof ApiException4) {
                    ApiException4 apiException = (ApiException4) e;
                    Logger6.logMessage("Base Response Error" + apiException.getErrorBody());
                    baseResponseMutableLiveData.postValue(e);

                } else
                    displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(EApiResponseModelDgPrime o) {
                Logger6.logMessage("eApiModel" + o.toString());
                // A response is accepted only if getStatusDesc() is non-null. Otherwise the screen
                // gets "500" even though the call itself succeeded.
                if (o.getStatusDesc() != null)
                    eApiData.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");

            }
        }));
    }

    public MutableLiveData<Throwable> getErrorResponseLiveData() {
        return baseResponseMutableLiveData;
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getEtbTermsUIContainer() {
        return etbTermsUIContainer;
    }

    /**
     * isTres selects which repository source to call. Both sources go through the same handling
     * and land in introCardBeniftsUIContainer, so the most recent call's result is what observers
     * see.
     */
    public void getIntroCardBenifitsData(boolean isTres) {
        Observable<AsyncResult<IntroCardBenifitsUIModelDgPrime>> observable = isTres ? repository.getTresIntroCardBenifitsData() : repository.getIntroCardBenifitsData();
        disposables.add(observable.subscribe(new ResultObserver<IntroCardBenifitsUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(IntroCardBenifitsUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    introCardBeniftsUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    public MutableLiveData<IntroCardBenifitsUIModelDgPrime> getIntroCardBenifitsUIContainer() {
        return introCardBeniftsUIContainer;
    }

    /**
     * Same content check as getCongratsPromptData, but the result goes to the look-alike
     * congratulation container.
     */
    public void getLookALikeCongratsPromptData() {
        disposables.add(repository.getLookALikeCongratsPromptData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    lookALikecongratsUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getLookALikeCongratsUIContainer() {
        return lookALikecongratsUIContainer;
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getLookALikecIntroUIContainer() {
        return lookAlikeIntroContainer;
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getLookAlikeTopUpInstructionsContainer() {
        return lookAlikeTopUpInstructionsContainer;
    }

    /**
     * Unlike the other loaders, success posts straight to lookAlikeIntroContainer without checking
     * the wish container, so observers may receive a response whose content is null.
     */
    public void getLookaLikeInfoData() {
        disposables.add(repository.getLookaLikeInfoData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                lookAlikeIntroContainer.postValue(o);
            }
        }));
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getTresCongratsUIContainer() {
        return tresCongratsUIContainer;
    }

    public MutableLiveData<EApiResponseModelDgPrime> getTresEApiData() {
        return tresEApiData;
    }

    public MutableLiveData<CongratsPromptUIModelDgPrime> getTresTermsUIContainer() {
        return tresTermsUIContainer;
    }

    /**
     * journeyName is passed to the repository unchanged. A result is posted only if it has a
     * non-null wish container.
     */
    public void getWhyUpgradedData(String journeyName) {
        disposables.add(repository.getWhyUpgradedData(journeyName).subscribe(new ResultObserver<WhyUpgradedUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(WhyUpgradedUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    whyUpgradedUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    public MutableLiveData<WhyUpgradedUIModelDgPrime> getWhyUpgradedUIContainer() {
        return whyUpgradedUIContainer;
    }

    /**
     * Forwards a tagging-event map to the repository. The null check makes this a no-op, instead
     * of a NullPointerException, when no repository is set.
     */
    public void invokePageAnalytics(Map<String, Object> data) {
        if (this.repository != null) this.repository.processTaggingPageEvent(data);
    }

    /**
     * Follows the same pattern as the other loaders, but a response without a wish container posts
     * "403" rather than "500", which lets observers tell an empty response from a failed call.
     */
    public void loadETBTermsConditionsData() {
        disposables.add(repository.getETBTermsConditionsData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime userTermsCondition) {
                if (userTermsCondition.getDigiPrimeWishContainer() != null)
                    etbTermsUIContainer.postValue(userTermsCondition);
                else
                    displayServerErrorLiveData.postValue("403");
            }
        }));
    }

    /**
     * Prime variant of the add-money load; it shares addMoneyUIContainer with
     * loadTresAddMoneyData.
     */
    public void loadPrimeAddMoneyData() {
        disposables.add(repository.getPrimeAddMoneyData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    addMoneyUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    /**
     * Fills lookAlikeTopUpInstructionsContainer, which getLookAlikeTopUpInstructionsContainer
     * exposes, and requires a non-null wish container.
     */
    public void loadTopUpInstructionsData() {
        disposables.add(repository.getLookAlikeTopUpInstructionsData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    lookAlikeTopUpInstructionsContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    /**
     * Tres variant of the add-money load; it posts into the same addMoneyUIContainer as
     * loadPrimeAddMoneyData.
     */
    public void loadTresAddMoneyData() {
        disposables.add(repository.getTresAddMoneyData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    addMoneyUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    /**
     * Feeds tresCongratsUIContainer, applying the same wish-container check and "500" fallback as
     * the other prompt loaders.
     */
    public void loadTresCongratsPromptData() {
        disposables.add(repository.getTresCongratsPromptData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    tresCongratsUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    /**
     * Feeds tresTermsUIContainer. An empty response posts "500" here, unlike the "403" used by the
     * ETB terms loader.
     */
    public void loadTresTermsConditionsData() {
        disposables.add(repository.getTresTermsConditionsData().subscribe(new ResultObserver<CongratsPromptUIModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayServerErrorLiveData.postValue("500");
            }

            @Override
            public void success(CongratsPromptUIModelDgPrime o) {
                if (o.getDigiPrimeWishContainer() != null)
                    tresTermsUIContainer.postValue(o);
                else
                    displayServerErrorLiveData.postValue("500");
            }
        }));
    }

    /**
     * This replaces the LiveData object itself. Observers still attached to the previous instance
     * receive no later posts, so a screen has to read the getter again and re-observe after
     * calling this.
     */
    public void setAddMoneyUIContainer(MutableLiveData<CongratsPromptUIModelDgPrime> addMoneyUIContainer) {
        this.addMoneyUIContainer = addMoneyUIContainer;
    }

    /**
     * Follows the same replacement rule as setAddMoneyUIContainer. Failures from
     * updateTresSchemeCode then go to the new instance.
     */
    public void setDisplayInProgressLiveData(MutableLiveData<String> displayInProgressLiveData) {
        this.displayInProgressLiveData = displayInProgressLiveData;
    }

    /**
     * Follows the same replacement rule as setAddMoneyUIContainer for the ETB terms container.
     */
    public void setEtbTermsUIContainer(MutableLiveData<CongratsPromptUIModelDgPrime> etbTermsUIContainer) {
        this.etbTermsUIContainer = etbTermsUIContainer;
    }

    /**
     * Returns the LiveData supplied by the repository; this view model keeps no reference to it.
     */
    public MutableLiveData<String> showSessionAlert() {
        return this.repository.getSessionAlert();
    }

    public void updateBaseAppAccountUpgraded() {
        repository.updateBaseAppAccountUpgraded();
    }

    /**
     * Sends the scheme-code update for iNum. A successful response is logged and posted to
     * tresEApiData without any field check.
     */
    public void updateTresSchemeCode(String iNum, UpdateTresSchemeCodeReq reqBody) {
        disposables.add(repository.updateTresSchemeCode(iNum, reqBody).subscribe(new ResultObserver<EApiResponseModelDgPrime>(addResultAsyncStateHandler()) {
            @Override
            public void failure(Throwable e) {
                displayInProgressLiveData.postValue("500");
            }

            @Override
            public void success(EApiResponseModelDgPrime o) {
                Logger6.logMessage("eApiModel" + o.toString());
                tresEApiData.postValue(o);
            }
        }));
    }

    /**
     * Follows the same replacement rule as setAddMoneyUIContainer; later updateTresSchemeCode
     * results go to the new instance.
     */
    public void setTresEApiData(MutableLiveData<EApiResponseModelDgPrime> tresEApiData) {
        this.tresEApiData = tresEApiData;
    }

    /**
     * Follows the same replacement rule as setAddMoneyUIContainer for the Tres terms container.
     */
    public void setTresTermsUIContainer(MutableLiveData<CongratsPromptUIModelDgPrime> tresTermsUIContainer) {
        this.tresTermsUIContainer = tresTermsUIContainer;
    }
}
