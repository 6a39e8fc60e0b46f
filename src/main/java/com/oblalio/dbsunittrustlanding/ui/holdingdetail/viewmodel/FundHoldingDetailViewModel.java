/*
 * Gives a fund-holding detail screen its debit account list for an ISIN by passing the call to the
 * inherited mfeContract, returning that LiveData without change.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.oblalio.dbsunittrustlanding.base.MfeBaseViewModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.AccountModel;

import java.util.List;

public class FundHoldingDetailViewModel extends MfeBaseViewModel {
    public FundHoldingDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<AccountModel>> getDebitAccountList(String isin) {
        return mfeContract.getAccountList(isin);
    }
}
