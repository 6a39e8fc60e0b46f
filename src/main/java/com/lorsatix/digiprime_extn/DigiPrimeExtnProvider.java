package com.lorsatix.digiprime_extn;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.model.WhyUpgradedUIModelDgPrime;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.oc5;

/**
 * Hooks the digiprime module calls into the host app. They are handed to the repository through
 * DigiprimeMFEExt.setDigiPrimeExtnProvider. Data calls wrap their results in AsyncResult.
 */
public interface DigiPrimeExtnProvider {


    void callMatLogForAddMoneyFlow();

    void updateBaseAppAccountUpgraded();

    oc5<AsyncResult<WhyUpgradedUIModelDgPrime>> getWhyUpgradedData(String data);

    oc5<AsyncResult<CongratsPromptUIModelDgPrime>> getLookALikeCongratsPromptData();

    oc5<AsyncResult<CongratsPromptUIModelDgPrime>> getTresCongratsPromptData();

    oc5<AsyncResult<CongratsPromptUIModelDgPrime>> getCongratsPromptData();

    oc5<AsyncResult<CongratsPromptUIModelDgPrime>> getLookAlikeTopUpInstructionsData();

    oc5<AsyncResult<CongratsPromptUIModelDgPrime>> getETBTermsConditionsData();

    oc5<AsyncResult<EApiResponseModelDgPrime>> lookAlikeFeature(String targetSubmissionCode, EApiRequestModel eApiRequestModel);

    MutableLiveData<String> shouldShowSessionAlert();

}
