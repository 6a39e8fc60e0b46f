/*
 * Gives the rewards list screen two read-only streams, other accounts and lien rewards, each
 * passed straight through from the injected MaxiLienProvider.
 */
package com.lorsatix.maxilien.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.maxilien.base.MaxiLienProvider;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;

public class MaxiLienRewardsListViewModel extends ViewModel {

    MaxiLienProvider provider;

    public MaxiLienRewardsListViewModel(MaxiLienProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call returns whatever LiveData the provider hands back, with no caching in this class.
     */
    public LiveData<OtherAccountsResponse> getViewOtherAccounts() {
        return provider.getViewOtherAccounts();
    }

    public LiveData<MaxiLienListResponse> getMaxiLienRewardsList() {
        return provider.getMaxiLienRewardsList();
    }
}
