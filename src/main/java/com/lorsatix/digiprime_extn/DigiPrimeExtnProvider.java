/*
 * Contract the DigiPrime extension uses for data and actions supplied from outside it. It covers
 * content for the why-upgraded, congrats-prompt, top-up and terms screens as Observables of
 * AsyncResult, and a call that takes a submission code and request model and returns an
 * EApiResponseModelDgPrime. It also has callbacks for an add-money log and for marking the base
 * app account upgraded, plus a LiveData of session-alert strings. DigiprimeMFEExt passes an
 * implementation on to its repository through setDigiPrimeExtnProvider.
 */
package com.lorsatix.digiprime_extn;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import io.reactivex.Observable;

public interface DigiPrimeExtnProvider {


    void callMatLogForAddMoneyFlow();

    void updateBaseAppAccountUpgraded();

    Observable<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData(String data);

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeCongratsPromptData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getTresCongratsPromptData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getCongratsPromptData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getLookAlikeTopUpInstructionsData();

    Observable<AsyncResult<CongratsPromptUIModelDgPrime>> getETBTermsConditionsData();

    Observable<AsyncResult<EApiResponseModelDgPrime>> lookAlikeFeature(String targetSubmissionCode, EApiRequestModel eApiRequestModel);

    MutableLiveData<String> shouldShowSessionAlert();

}
