/*
 * Submits a loan confirmation by passing the model to the provider and returning the provider's
 * LiveData unchanged.
 */
package com.lorsatix.cc_loc.viewmodel;

import androidx.lifecycle.LiveData;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;

public class ReviewDisbursementViewModel extends BaseViewModel {
    public ReviewDisbursementViewModel(CcLocProvider provider) {
        super(provider);
    }

    public LiveData<LoanConfirmationModel> getLoanSubmission(LoanConfirmationModel loanConfirmationModel){
        return provider.getLoanSubmission(loanConfirmationModel);
    }
}
