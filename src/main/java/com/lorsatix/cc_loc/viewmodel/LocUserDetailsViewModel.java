/*
 * Forwards payee-detail lookups (categories, the beneficiary name for a new payee and the bank
 * list) directly to the shared CcLocProvider, without caching or changing the results.
 */
package com.lorsatix.cc_loc.viewmodel;

import androidx.lifecycle.LiveData;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse;
import com.lorsatix.cc_loc.ui.payeelist.BeneficiaryNameResponse;
import com.lorsatix.cc_loc.ui.payeelist.NewPayeeDataModel;

public class LocUserDetailsViewModel extends BaseViewModel {
    public LocUserDetailsViewModel(CcLocProvider provider) {
        super(provider);
    }

    public String[] getCategories(){
         return provider.getCategories();
    }

    /**
     * Each call asks the provider again, so observers of an earlier call's LiveData do not see
     * later results.
     */
    public LiveData<BeneficiaryNameResponse> getLocBeneficiaryName(NewPayeeDataModel newPayeeDataModel){
        return provider.getLocBeneficiaryName(newPayeeDataModel);
    }

    public LiveData<BanksDetailsResponse> getBanks(){
        return provider.getBanks();
    }
}
