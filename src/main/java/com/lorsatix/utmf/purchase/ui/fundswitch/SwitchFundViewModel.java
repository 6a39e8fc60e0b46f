/*
 * Backs the fund switch screen, using the "utSwitch" key for provider calls. It loads and filters
 * deposit accounts through a one-shot mediator, delegates full-switch eligibility and charges to
 * the provider, and validates entered units. It also converts units to a display amount at a given
 * NAV, keeping the raw product in finalValue so getSwitchValue can return it later.
 */
package com.lorsatix.utmf.purchase.ui.fundswitch;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;

import java.util.List;

public class SwitchFundViewModel extends BaseViewModel {
    /**
     * A single mediator is shared by all getAccountList calls, so observers keep the same stream
     * across calls.
     */
    private MediatorLiveData<List<AccountModel>> eligibleDepositAccountMediatorLiveData = new MediatorLiveData<>();
    /**
     * Holds the last units times NAV product from calculateSwitchingAmount, and stays 0 until that
     * method runs.
     */
    private double finalValue =0;
    public SwitchFundViewModel(Context context, UTPurchaseFundContract provider) {
        super(context, provider);
    }

    public LiveData<List<AccountModel>> getAccountList(String fundShortCode) {
        LiveData<List<AccountModel>> accountModelLiveData = provider.getAccountList("utSwitch");
        // The source removes itself on its first emission, so only the first account list is
        // filtered. Another call adds a new source to the same mediator.
        eligibleDepositAccountMediatorLiveData.addSource(accountModelLiveData, values -> {
            eligibleDepositAccountMediatorLiveData.removeSource(accountModelLiveData);
            eligibleDepositAccountMediatorLiveData.setValue(filterEligibleDepositAccount(values, fundShortCode));
        });
        return eligibleDepositAccountMediatorLiveData;
    }

    public LiveData<Boolean> isEligibleForFullSwitch(String fundCode, String enteredUnit, String portfolioId) {
        return provider.eligiblityCheckForFullSwitch(fundCode, enteredUnit, portfolioId);
    }

    public LiveData<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request) {
        return provider.getTransactionCharges(request, "utSwitch");
    }

    public boolean validateEnteredUnitValue(String enteredUnit, String maximumHoldingUnit) {
        return CommonUtils.validateEnteredUnit(enteredUnit, maximumHoldingUnit);
    }

    /**
     * Empty strings count as 0, and the checks return the first failure in order. An entered value
     * of 0 or empty gives the invalid-unit message. Otherwise, with 100 available, a minimum
     * holding of 10 and 95 entered, 100-95=5 is below 10 and gives the min-holding message before
     * the minimum switching units check runs.
     */
    public String validEnteredUnitInlineError(String enteredUnit, String availableUnits, String minimumHoldingUnits, String minimumSwitchingUnits) {
        double enteredUnits = StringUtils2.isNotEmpty(enteredUnit) ? Double.parseDouble(enteredUnit) : 0.00;
        double clearBalance = StringUtils2.isNotEmpty(availableUnits) ? Double.parseDouble(availableUnits) : 0.00;
        double minHoldingUnits = StringUtils2.isNotEmpty(minimumHoldingUnits) ? Double.parseDouble(minimumHoldingUnits) : 0.00;
        double minSwitchingUnits = StringUtils2.isNotEmpty(minimumSwitchingUnits) ? Double.parseDouble(minimumSwitchingUnits) : 0.00;
        if (enteredUnits == 0) {
            return context.getString(com.lorsatix.utmf.purchase.R.string.ut_purchase_error_invalid_switching_unit);
        } else if ((clearBalance - enteredUnits) < minHoldingUnits) {
            return context.getString(com.lorsatix.utmf.purchase.R.string.ut_purchase_switch_unit_exceed_min_holding);
        } else if (enteredUnits < minSwitchingUnits) {
            return context.getString(com.lorsatix.utmf.purchase.R.string.ut_purchase_exceed_min_switching_unit);
        }
        return "";
    }

    /**
     * The display amount is units times NAV, rounded by "%.2f" and then grouped by CommonUtils.
     * For example, 10 units at NAV 1500.5 gives 15005.00. IDR funds get the "Rp" prefix, and any
     * other currency is prefixed with its own code.
     */
    public String calculateSwitchingAmount(String enteredAmount, String nav, String fundCurrencyCode) {

        double enteredAmountValue = StringUtils2.isNotEmpty(enteredAmount) ? Double.parseDouble(enteredAmount) : 0.00;
        double navValue = StringUtils2.isNotEmpty(nav) ? Double.parseDouble(nav) : 0.00;
        finalValue = enteredAmountValue * navValue;
        if ("IDR".equalsIgnoreCase(fundCurrencyCode)) {
         return String.format("%s %s", "Rp", CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(String.format("%.2f", finalValue)));
        } else {
        return String.format("%s %s", fundCurrencyCode, CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.format("%.2f", finalValue)));
}
    }

    /**
     * Returns the unrounded product from the last calculateSwitchingAmount call, e.g. "15005.0".
     * Before any call it returns "0.0".
     */
    public String getSwitchValue() {
        return String.valueOf(finalValue);
    }
}
