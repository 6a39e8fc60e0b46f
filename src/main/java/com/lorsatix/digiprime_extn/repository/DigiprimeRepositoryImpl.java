/*
 * Implements DigiPrimeRepository by forwarding the calls it supports to a DigiPrimeExtnProvider
 * and returning that provider's Rx Observables of AsyncResult, or its MutableLiveData, unchanged.
 * The converter arrives through the @Inject constructor, but the provider is set later through
 * setDigiPrimeExtnProvider, so that setter has to run before any forwarding method is called. The
 * class keeps no other state and adds no caching or scheduling of its own.
 */
package com.lorsatix.digiprime_extn.repository;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.IntroCardBenifitsUIModelDgPrime;
import com.lorsatix.digiprime.model.UpdateTresSchemeCodeReq;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.digiprime_extn.DigiPrimeExtnProvider;
import com.lorsatix.digiprime_extn.converter.PrimeUIModelConverter;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class DigiprimeRepositoryImpl implements DigiPrimeRepository {

    private PrimeUIModelConverter promptUIModelConverter;
    /**
     * This field is null until setDigiPrimeExtnProvider runs. Every forwarding method dereferences
     * it, so a call made before the setter throws NullPointerException.
     */
    private DigiPrimeExtnProvider digiPrimeExtnProvider;

    /**
     * Dagger reaches this constructor through DigiprimeRepositoryImpl_Factory. The provider is not
     * injected here, so whoever obtains the instance must also call setDigiPrimeExtnProvider.
     */
    @Inject
    public DigiprimeRepositoryImpl(PrimeUIModelConverter primeUIModelConverter) {
        this.promptUIModelConverter = primeUIModelConverter;
    }

    public PrimeUIModelConverter getPromptUIModelConverter() {
        return promptUIModelConverter;
    }

    /**
     * Replaces the provider for all later calls; Observables and LiveData already handed out still
     * come from the earlier provider.
     */
    public void setDigiPrimeExtnProvider(DigiPrimeExtnProvider digiPrimeExtnProvider){
        this.digiPrimeExtnProvider = digiPrimeExtnProvider;
    }

    @Override
    public void callMatLogForAddMoneyFlow() {
        digiPrimeExtnProvider.callMatLogForAddMoneyFlow();
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getCongratsPromptData() {
       return digiPrimeExtnProvider.getCongratsPromptData();
    }

    @Override
    public Observable<AsyncResult<EApiResponseModelDgPrime>> getEApiData(String journeyName, EApiRequestModel eApiRequestModel) {
        // Forwards to the provider's lookAlikeFeature, passing journeyName and the request model
        // through unchanged.
        return digiPrimeExtnProvider.lookAlikeFeature(journeyName, eApiRequestModel);
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getETBTermsConditionsData() {
        return digiPrimeExtnProvider.getETBTermsConditionsData();
    }

    @Override
    public Observable<AsyncResult<IntroCardBenifitsUIModelDgPrime>> getIntroCardBenifitsData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeAccUpgradedData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeCongratsPromptData() {
        return digiPrimeExtnProvider.getLookALikeCongratsPromptData();
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookAlikeTopUpInstructionsData() {
        return digiPrimeExtnProvider.getLookAlikeTopUpInstructionsData();
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookaLikeInfoData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getPrimeAddMoneyData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData(String journeyName) {
        // journeyName is passed to the provider unchanged, and the provider's Observable is
        // returned as is.
        return digiPrimeExtnProvider.getWhyUpgradedData(journeyName);
    }

    @Override
    public MutableLiveData<String> getSessionAlert() {
        // Returns the provider's shouldShowSessionAlert LiveData object itself, so observers see
        // whatever values the provider posts to it.
        return digiPrimeExtnProvider.shouldShowSessionAlert();
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresAddMoneyData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresCongratsPromptData() {
        return digiPrimeExtnProvider.getTresCongratsPromptData();
    }

    @Override
    public Observable<AsyncResult<IntroCardBenifitsUIModelDgPrime>> getTresIntroCardBenifitsData() {
        return null;
    }

    @Override
    public Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresTermsConditionsData() {
        return null;
    }

    @Override
    public void onEvent(String s, Object o) {

    }

    @Override
    public void processTaggingButtonEvent(String s, String s1) {

    }

    @Override
    public void processTaggingPageEvent(Map<String, Object> map) {

    }

    @Override
    public void updateBaseAppAccountUpgraded() {
        // Runs only for its side effect inside the provider; nothing is returned to report the
        // outcome.
        digiPrimeExtnProvider.updateBaseAppAccountUpgraded();
    }

    @Override
    public Observable<AsyncResult<EApiResponseModelDgPrime>> updateTresSchemeCode(String s, UpdateTresSchemeCodeReq updateTresSchemeCodeReq) {
        return null;
    }
}
