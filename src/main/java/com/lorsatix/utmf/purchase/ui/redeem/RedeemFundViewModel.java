/*
 * Backs the redeem screen. It computes the redemption value from units and NAV and keeps it in
 * finalValue for getRedemptionValue. It filters the redeem account list by currency, account
 * checks and sign type, and checks the entered units against holding limits. Network-backed checks
 * go through the provider from BaseViewModel; the rest is arithmetic on strings, where an empty
 * string counts as 0.
 */
package com.lorsatix.utmf.purchase.ui.redeem;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RedeemFundViewModel extends BaseViewModel {

    private MediatorLiveData<List<AccountModel>> eligibleAccountMediatorLiveData =
            new MediatorLiveData<>();
    /**
     * Last result of calculateAmountRedemption; stays 0 until that method runs.
     */
    private double finalValue = 0d;

    public RedeemFundViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        super(context, provider, fund);
    }

    public String calculateAmountRedemption(String units, String navPrice, String fundCurrency) {
        // Example: units 10 and NAV 1500.5 give 15005.0, formatted as 15005.00 before it reaches
        // the currency formatter.
        finalValue = (StringUtils2.isNotEmpty(units) ? Double.parseDouble(
                units) : 0) * (StringUtils2.isNotEmpty(navPrice) ? Double.parseDouble(
                navPrice) : 0);

        // IDR amounts get the Rp prefix and one CommonUtils formatter, while other currencies show
        // their own code and use another; %.2f follows the default locale, so the decimal
        // separator passed on depends on the device setting.
        if ("IDR".equalsIgnoreCase(fundCurrency)) {
            return String.format("%s %s", "Rp",
                    CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(String.format("%.2f",
                            finalValue)));
        } else {
            return String.format("%s %s", fundCurrency,
                    CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.format("%.2f",
                            finalValue)));
        }
    }

    public List<AccountModel> filterEligibleAccount(List<AccountModel> accountList,
                                                    String fundCurrency, String accountSign) {
        // Returns a new list, empty when collectionIsEmpty reports the input empty; an account is
        // kept only if it passes both the account checks and the sign check.
        List<AccountModel> list = new ArrayList<AccountModel>();
        if (!CommonUtils.collectionIsEmpty(accountList)) {
            for (AccountModel accountModel : accountList) {
                if (isValidAccount(accountModel, fundCurrency) && isValidAccountSignType(
                        accountModel, accountSign)) {
                    list.add(accountModel);
                }
            }
        }
        return list;
    }

    public LiveData<List<AccountModel>> getAccountList(String fundCurrency, String accountSign) {
        LiveData<List<AccountModel>> source = provider.getAccountList("utRedeem");
        // The source is removed on its first value, so only one emission is filtered into the
        // mediator; every call returns the same mediator object.
        eligibleAccountMediatorLiveData.addSource(source, list -> {
            eligibleAccountMediatorLiveData.removeSource(source);
            eligibleAccountMediatorLiveData.setValue(filterEligibleAccount(list, fundCurrency,
                    accountSign));
        });
        return eligibleAccountMediatorLiveData;
    }

    public String getRedemptionValue() {
        return String.valueOf(finalValue);
    }

    public LiveData<Boolean> isEligibleForFullSwitch(String fundCode, String fundHouseCode,
                                                     String units) {
        return provider.eligiblityCheckForFullSwitch(fundCode, fundHouseCode, units);
    }

    public boolean isValidAccount(AccountModel accountModel, String fundCurrency) {
        // All six conditions must hold, and the first failing check stops evaluation of the later
        // ones.
        return CommonUtils.isValidProdType(accountModel)
                && CommonUtils.isValidAccountType(accountModel)
                && !CommonUtils.isCreditFreezeAccount(accountModel)
                && !CommonUtils.isDormantAccount(accountModel)
                && !CommonUtils.isMasterAccount(accountModel)
                && CommonUtils.isValidAccountForInvestmentCurrency(accountModel, fundCurrency);

    }

    public boolean isValidAccountSignType(AccountModel accountModel, String accountSign) {
        // Only Single and JointOR, in any letter case, can match; any other sign returns false for
        // every account.
        return ("Single".equalsIgnoreCase(
                accountSign) && CommonUtils.isSingleAccount(accountModel)) || (
                "JointOR".equalsIgnoreCase(
                        accountSign) && CommonUtils.isJointAccount(accountModel));
    }

    public String validEnteredUnitInlineError(String enteredUnits, String totalUnits,
                                              String minimumRedemptionValue,
                                              String minDefRedemptionCriteria) {

        double enteredUnitAmt = (StringUtils2.isNotEmpty(enteredUnits) ? Double.parseDouble(
                enteredUnits) : 0);
        double availableBal = (StringUtils2.isNotEmpty(totalUnits) ? Double.parseDouble(
                totalUnits) : 0);
        double minRedeem = (StringUtils2.isNotEmpty(minimumRedemptionValue) ? Double.parseDouble(
                minimumRedemptionValue) : 0);
        double minUnits = (StringUtils2.isNotEmpty(minDefRedemptionCriteria) ? Double.parseDouble(
                minDefRedemptionCriteria) : 0);

        // Checked in order: zero units, or fewer than the minimum, gives the below-unit error
        // first. Example: holdings 100, minimum remaining 10 and an entry of 95 leave 5, so the
        // second error is returned. An empty string means the entry is valid.
        if (enteredUnitAmt == 0 || enteredUnitAmt < minUnits) {
            return context.getString(R.string.ut_purchase_redeem_error_below_redemption_unit);
        } else if ((availableBal - enteredUnitAmt) < minRedeem) {
            return context.getString(R.string.ut_purchase_redeem_error_enetred_redeemption_less_than_minimum);
        }

        return "";
    }

    public boolean validateEnteredUnitValue(String enteredUnit, String fundHoldings) {
        return CommonUtils.validateEnteredUnit(enteredUnit, fundHoldings);
    }
}
