/*
 * Lists everything the host app must supply for the MaxiLien module: locale, the user's Maxi
 * account name and number, a feature flag, screen launches, and data calls returning LiveData.
 * MaxiLienExt forwards each matching MaxiLienProvider call here unchanged.
 */
package com.lorsatix.maxilien_extn;

import androidx.lifecycle.LiveData;

import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;

import java.util.Locale;

public interface MaxiLienExtProvider {
    Locale getLocale();

    //region provide user maxi account info
    String getMaxiAccountName();
    String getMaxiAccountNumber();
    //endregion

    //region enable maxi feature
    boolean isEnabledForMaxiPocket();
    void launchDashboard();
    void launchDigiStore();
    void launchKasisto();

    void launchMaxiTransactionHistory();
    LiveData<Boolean> getMaxiTransactionHistory();
    //endregion

    LiveData<OtherAccountsResponse> getViewOtherAccounts();

    LiveData<MaxiLienListResponse> getMaxiLienRewardsList();

    LiveData<MaxiLienDataModel> terminateMaxiLien(MaxiLienDataModel maxiLienDataModel);

    /**
     * partialFirstAmount and the chosen account detail are passed through untouched from the
     * module's create request.
     */
    LiveData<MaxiLienResponse> createMaxiLien(MaxiLienListResponse reqUiModel, OtherAccountsResponse.AcctDetl acctDetail, boolean partialFirstAmount);

}
