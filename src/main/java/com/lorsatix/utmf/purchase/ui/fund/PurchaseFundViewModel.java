/*
 * Backs the unit trust purchase screen. It loads deposit and investment accounts from the provider
 * under the "utPurchase" key, filters them, and hands them to the UI through mediator LiveData
 * fields that take only the first emission of each provider source. It also checks whether a fund
 * already sits in a portfolio's holdings, and it validates entered amounts, returning an error
 * string or "" when the amount is valid. The three mediators are fields, so repeated calls add
 * sources to the same object and the UI observes one stream per field.
 */
package com.lorsatix.utmf.purchase.ui.fund;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.PortfolioDetailsModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PurchaseFundViewModel extends BaseViewModel {
    MediatorLiveData<List<InvestmentAccount>> eligibleInvestmentAccountMediatorLiveData = new MediatorLiveData<>();
    MediatorLiveData<List<AccountModel>>      eligibleDepositAccountMediatorLiveData    = new MediatorLiveData<>();
    MediatorLiveData<Boolean>                 isInitialPurchaseLiveData                 = new MediatorLiveData<>();

    public PurchaseFundViewModel(Context context, UTPurchaseFundContract provider) {
        super(context, provider);
    }

    /**
     * Keeps an account only when all three hold: operating mode equals "Single" in any case, the
     * investment id starts with uppercase "IN", and one of its related ids is a non-empty
     * IFUAnumber. For example, mode "SINGLE" with id "IN01" is kept if it has that related id,
     * while id "in01" is dropped. A null or empty input gives an empty list, never null.
     */
    public List<InvestmentAccount> filterEligibleInvestmentAccount(List<InvestmentAccount> values) {
        List<InvestmentAccount> eligibleInvestmentAccounts = new ArrayList<>();

        if (!CommonUtils.collectionIsEmpty(values)) {
            for (InvestmentAccount account : values) {
                if (account.getOperatingMode().equalsIgnoreCase("Single")
                        && account.getInvestmentId().startsWith("IN")
                        && isInvestmentMandatoryValueAvailable(account.getRelatedIds())) {
                    eligibleInvestmentAccounts.add(account);
                }
            }
        }
        return eligibleInvestmentAccounts;
    }

    /**
     * fundShortCode is passed on to the inherited filterEligibleDepositAccount, and the filtered
     * list becomes the mediator's value.
     */
    public LiveData<List<AccountModel>> getAccountList(String fundShortCode) {
        LiveData<List<AccountModel>> accountModelLiveData = provider.getAccountList("utPurchase");
        eligibleDepositAccountMediatorLiveData.addSource(accountModelLiveData, values -> {
            // Removing the source inside its own callback makes each call one-shot, so later
            // emissions of the same provider data are ignored. A second call adds a fresh source
            // and overwrites the value on the shared mediator.
            eligibleDepositAccountMediatorLiveData.removeSource(accountModelLiveData);
            eligibleDepositAccountMediatorLiveData.setValue(filterEligibleDepositAccount(values, fundShortCode));
        });

        return eligibleDepositAccountMediatorLiveData;
    }

    public LiveData<List<InvestmentAccount>> getInvestmentAccountList() {
        LiveData<List<InvestmentAccount>> investmentAccountModels = provider.getInvestmentAccountList("utPurchase");
        // Works like getAccountList but with no fund code, filtering through
        // filterEligibleInvestmentAccount. It is also one-shot per call.
        eligibleInvestmentAccountMediatorLiveData.addSource(investmentAccountModels, values -> {
            eligibleInvestmentAccountMediatorLiveData.removeSource(investmentAccountModels);
            eligibleInvestmentAccountMediatorLiveData.setValue(filterEligibleInvestmentAccount(values));
        });
        return eligibleInvestmentAccountMediatorLiveData;
    }

    public LiveData<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request) {
        return provider.getTransactionCharges(request, "utPurchase");
    }

    /**
     * Returns true at the first related id whose type matches "IFUAnumber" in any case and whose
     * value is non-empty. An empty or null list gives false.
     */
    public boolean isInvestmentMandatoryValueAvailable(List<InvestmentAccount.RelatedId> relatedIds) {

        if (!CommonUtils.collectionIsEmpty(relatedIds)) {
            for (InvestmentAccount.RelatedId relatedId : relatedIds) {
                if (relatedId.getIdType().equalsIgnoreCase("IFUAnumber") && StringUtils2.isNotEmpty(relatedId.getIdValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * This will validate the initial purchase for Unit Trust/ MF
     * by searching the fund in the holdings of the portfolio.
     * @param String portfolioId portfolio ID of the account.
     * @param String fundCode Fund code.
     * */
    public LiveData<Boolean> validateInitialPurchase(@NonNull String portfolioId, @NonNull String fundCode) {
        // The lambda cannot reassign a captured local, so this mutable holder carries the match
        // flag out of the loop. A new one per call keeps each request from seeing an earlier
        // result.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        LiveData<PortfolioDetailsModel> portfolioDetailsModelLiveData = provider.getPortfolioDetailsModelDetails(portfolioId);
        isInitialPurchaseLiveData.addSource(portfolioDetailsModelLiveData, portfolioDetailsModel -> {
            // The value becomes true as soon as any holding's product code matches fundCode
            // ignoring case, meaning the fund is already held. It becomes false otherwise.
            for (PortfolioDetailsModel.UnitTrustHolding temp : portfolioDetailsModel.getUnitTrustHoldings()) {
                if (temp.getProductDetail().getCode().equalsIgnoreCase(fundCode)) {
                    atomicBoolean.set(true);
                    break;
                }
            }

            // The source is dropped before the value is set, so only the first portfolio emission
            // decides the result.
            this.isInitialPurchaseLiveData.removeSource(portfolioDetailsModelLiveData);
            this.isInitialPurchaseLiveData.setValue(atomicBoolean.get());
        });
        return isInitialPurchaseLiveData;
    }

    /**
     * An empty entered amount gives "" with no checks. An empty minimum or balance counts as 0, so
     * with no balance any positive amount fails.
     */
    public String validateInputAmount(String enteredAmount, String minInvestment, String clearBalance) {
        String resultError = "";
        if (StringUtils2.isNotEmpty(enteredAmount)) {
            minInvestment = StringUtils2.isEmpty(minInvestment) ? "0" : minInvestment;
            clearBalance = StringUtils2.isEmpty(clearBalance) ? "0" : clearBalance;

            double inputAmount = Double.parseDouble(enteredAmount);
            double minAmount = Double.parseDouble(minInvestment);
            double balanceAmount = Double.parseDouble(clearBalance);

            // The balance check runs first, so its error wins. With min 100, balance 50 and
            // entered 80, the result is the "greater than available" message, not the minimum one.
            if (Double.compare(inputAmount, balanceAmount) > 0) {
                resultError = context.getString(R.string.ut_purchase_error_amount_greater_than_available);
            } else if (Double.compare(inputAmount, minAmount) < 0) {
                resultError = context.getString(R.string.ut_purchase_error_amount_less_than_minimum);
            }
        }
        return resultError;
    }

    /**
     * Checks the entered amount against the minimum only. Empty input gives "", and an empty
     * minimum becomes 0, so any non-negative amount passes.
     */
    public String validateRSPInputAmount(String enteredAmount,String minInvestment) {
        String resultError = "";
        if (StringUtils2.isNotEmpty(enteredAmount)) {
            minInvestment = StringUtils2.isEmpty(minInvestment) ? "0" : minInvestment;

            double inputAmount = Double.parseDouble(enteredAmount);
            double minAmount = Double.parseDouble(minInvestment);


             if (Double.compare(inputAmount, minAmount) < 0) {
                resultError = context.getString(R.string.ut_purchase_error_amount_less_than_minimum);
            }
        }
        return resultError;
    }


}
