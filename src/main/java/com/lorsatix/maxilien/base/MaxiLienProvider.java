/*
 * Declares what the host supplies to this module: account details, locale, a feature switch,
 * navigation to screens outside it, and data calls. An implementation is passed to
 * MaxiLienMFE.getInstance; calls that fetch or change data return LiveData, so callers observe the
 * result instead of waiting on it.
 */
package com.lorsatix.maxilien.base;

import androidx.lifecycle.LiveData;

import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;

import java.util.Locale;

public interface MaxiLienProvider {

    String getMaxiAccountNumber();

    String getMaxiAccountName();

    void launchMaxiTransactionHistory();

    void launchDigiStore();

    void launchDashboard();

    void launchKasisto();

   LiveData<MaxiLienResponse> createMaxiLien( MaxiLienListResponse maxiLien, OtherAccountsResponse.AcctDetl member , boolean isEnabled);

    LiveData<MaxiLienListResponse> getMaxiLienRewardsList();

    LiveData<Boolean> getMaxiTransactionHistory();

    LiveData<OtherAccountsResponse> getViewOtherAccounts();

    LiveData<MaxiLienDataModel> terminateMaxiLien(MaxiLienDataModel dataModel);

    boolean isEnabledForMaxiPocket();

    Locale getLocale();
}
