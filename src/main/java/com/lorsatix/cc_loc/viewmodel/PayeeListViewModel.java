/*
 * Forwards payee-list requests (LOC payees and CASA accounts) and the selection event to the
 * shared CcLocProvider, without keeping any state of its own.
 */
package com.lorsatix.cc_loc.viewmodel;

import androidx.lifecycle.LiveData;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse;
import com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse;

public class PayeeListViewModel extends BaseViewModel {

    public PayeeListViewModel(CcLocProvider provider) {
        super(provider);
    }

    public LiveData<LOCPayeeListResponse> getLocPayees(){
        return provider.getLocPayees();
    }

    public LiveData<CASAAccountsResponse> getCASAAccounts(){
        return provider.getCASAAccounts();
    }

    /**
     * Returns nothing despite its name; it only passes the model to the provider, and any result
     * must come back by another route.
     */
    public void getLocSelectionMatEvents(LoanConfirmationModel loanConfirmationModel){
        provider.getLocSelectionMat(loanConfirmationModel);
    }
}
