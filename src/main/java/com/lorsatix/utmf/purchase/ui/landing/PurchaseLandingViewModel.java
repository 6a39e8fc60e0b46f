/*
 * Passes the landing screen's data requests on to the shared provider and returns its LiveData
 * unchanged for most calls. Only the SID validation result is wrapped so that each call delivers a
 * single value. The single-type account search is done locally on the given list.
 */
package com.lorsatix.utmf.purchase.ui.landing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;

import java.util.List;

public class PurchaseLandingViewModel extends BaseViewModel {

    public PurchaseLandingViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        super(context, provider, fund);
    }

    public LiveData<Boolean> CheckAndfetchBondsCompositeData(String flowType) {
        return provider.getBondsCompositeData(flowType);
    }


    public LiveData<List<InvestmentAccount>> getInvestmentAccountList(String flowType) {
        return provider.getInvestmentAccountList(flowType);
    }

    @Nullable
    public InvestmentAccount getDBSSingleInvestmentAccount(@NonNull List<InvestmentAccount> investmentAccountList) {
        // Returns the first account with the single-type flag set, or null when there is none,
        // including for an empty list.
        for (InvestmentAccount investmentAccount : investmentAccountList) {
            if (investmentAccount.isDBSSingleTypeInvestmentID())
                return investmentAccount;
        }
        return null;
    }

    public LiveData<PurchaseValidation.SIDValidationResult> getSIDValidationResult(String investmentID) {
        // The wrapper removes the provider source after its first value, so each call's LiveData
        // delivers at most one result. Later provider updates therefore do not re-run the
        // fragment's checks through an old observer.
        MediatorLiveData<PurchaseValidation.SIDValidationResult> result = new MediatorLiveData<>();
        LiveData<PurchaseValidation.SIDValidationResult> source  = provider.getSIDValidationResult(investmentID);
        result.addSource(source, sidValidationResult -> {
            result.removeSource(source);
            result.setValue(sidValidationResult);
        });
        return result;
    }


    public LiveData<TransactionAllowanceModel> getTransactionAllowanceData(String fundCode , String fundId, String flowType) {
        return provider.getTransactionAllowanceList(fundCode, fundId, flowType);
    }

    public double getCustomerRiskProfileScore() {
        return provider.getCustomerRiskProfileScore();
    }

    public Fund getFund() {
        return fund;
    }
}
