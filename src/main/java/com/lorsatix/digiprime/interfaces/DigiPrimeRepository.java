package com.lorsatix.digiprime.interfaces;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.IntroCardBenifitsUIModelDgPrime;
import com.lorsatix.digiprime.model.UpdateTresSchemeCodeReq;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.Observable2;

/**
 * Data source behind the DigiPrime screens. Content getters return Observable2 streams of
 * AsyncResult, and the congrats, terms, add-money and look-alike screens all share
 * CongratsPromptUIModelDgPrime as their payload.
 */
public interface DigiPrimeRepository extends DigiprimeMFEAdobeBridge {
    void updateBaseAppAccountUpgraded();

    /**
     * Returned as MutableLiveData, so holders can post values to it as well as observe it.
     */
    MutableLiveData<String> getSessionAlert();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getCongratsPromptData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getETBTermsConditionsData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getTresTermsConditionsData();

    Observable2<AsyncResult<IntroCardBenifitsUIModelDgPrime>> getIntroCardBenifitsData();

    Observable2<AsyncResult<IntroCardBenifitsUIModelDgPrime>> getTresIntroCardBenifitsData();

    Observable2<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData(String type);

    Observable2<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getTresAddMoneyData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getPrimeAddMoneyData();
    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getTresCongratsPromptData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeCongratsPromptData();
    /**
     * The endpoint url is passed in on each call. The result type is shared with
     * updateTresSchemeCode.
     */
    Observable2<AsyncResult<EApiResponseModelDgPrime>> getEApiData(String url, EApiRequestModel request);

    Observable2<AsyncResult<EApiResponseModelDgPrime>> updateTresSchemeCode(String url, UpdateTresSchemeCodeReq request);

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getLookAlikeTopUpInstructionsData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeAccUpgradedData();

    Observable2<AsyncResult<CongratsPromptUIModelDgPrime>> getLookaLikeInfoData();

    void callMatLogForAddMoneyFlow();
}
