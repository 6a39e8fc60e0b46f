/*
 * Forwards installment-creation requests unchanged to the provider and returns the provider's
 * LiveData. It holds no state of its own.
 */
package com.lorsatix.cc_sbi.viewmodel;

import androidx.lifecycle.LiveData;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationModel;

import java.util.List;

public class ReviewViewModel extends BaseViewModel {
    public ReviewViewModel(CcSbiProvider provider) {
        super(provider);
    }

    /**
     * The minimum and maximum amounts are passed on as the same strings, without parsing or
     * checks.
     */
    public LiveData<List<PlanModel>> createInstallment(List<InstallmentModel>installmentList,String minAmount,String maxAmount) {
        return provider.createInstallment(installmentList,minAmount,maxAmount);
    }

    public LiveData<BalConConfirmationModel> createInstallmentForBalCon(BalConConfirmationModel balanceToConvertModel) {
        return provider.createInstallmentForBalCon(balanceToConvertModel);
    }
}
