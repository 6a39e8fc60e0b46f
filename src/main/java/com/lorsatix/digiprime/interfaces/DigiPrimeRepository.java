/*
 * Declares the data contract for the DigiPrime flow, extending DigiprimeMFEAdobeBridge. Content
 * getters return RxJava Observables that wrap a UI model in AsyncResult, so callers subscribe and
 * read the result state rather than receiving the model directly. Two calls post a request model
 * to a caller-supplied URL and emit EApiResponseModelDgPrime. The void methods trigger side
 * effects, and getSessionAlert exposes a LiveData string for observers.
 */
package com.lorsatix.digiprime.interfaces;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.IntroCardBenifitsUIModelDgPrime;
import com.lorsatix.digiprime.model.UpdateTresSchemeCodeReq;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import io.reactivex.Observable;

public interface DigiPrimeRepository extends DigiprimeMFEAdobeBridge {
    void updateBaseAppAccountUpgraded();

    MutableLiveData<String> getSessionAlert();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getCongratsPromptData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getETBTermsConditionsData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresTermsConditionsData();

    Observable<AsyncResult<IntroCardBenifitsUIModelDgPrime>> getIntroCardBenifitsData();

    Observable<AsyncResult<IntroCardBenifitsUIModelDgPrime>> getTresIntroCardBenifitsData();

    /**
     * Overload taking a type string; the no-argument form below emits the same model type.
     */
    Observable<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData(String type);

    Observable<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresAddMoneyData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getPrimeAddMoneyData();
    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresCongratsPromptData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeCongratsPromptData();
    /**
     * The endpoint URL is passed in by the caller rather than fixed by the contract, and
     * updateTresSchemeCode below emits the same response model.
     */
    Observable<AsyncResult<EApiResponseModelDgPrime>> getEApiData(String url, EApiRequestModel request);

    Observable<AsyncResult<EApiResponseModelDgPrime>> updateTresSchemeCode(String url, UpdateTresSchemeCodeReq request);

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookAlikeTopUpInstructionsData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeAccUpgradedData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookaLikeInfoData();

    void callMatLogForAddMoneyFlow();
}
