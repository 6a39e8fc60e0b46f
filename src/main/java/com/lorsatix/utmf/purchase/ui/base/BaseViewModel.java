package com.lorsatix.utmf.purchase.ui.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.InformationItem;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base ViewModel holding the context, provider and fund shared by the screens.
 */

public class BaseViewModel extends ViewModel {

    protected Context context;
    protected UTPurchaseFundContract provider;
    protected Fund fund;

    /**
     * Constructor to set the context and provider
     *
     * @param context  context used to build view data
     * @param provider provider to get fund data
     */
    public BaseViewModel(Context context, UTPurchaseFundContract provider) {
        this.context = context;
        this.provider = provider;
    }


    /**
     * Constructor to set the context, provider and Fund
     *
     * @param context context used to build view data
     * @param fund    fund data
     */
    public BaseViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        this.context = context;
        this.provider = provider;
        this.fund = fund;
    }


    /**
     * Returns a new list holding, in input order, the accounts that pass every check. It is empty
     * when collectionIsEmpty reports the input as empty or no account qualifies. The input list is
     * not modified.
     */
    public List<AccountModel> filterEligibleDepositAccount(List<AccountModel> deposit, String productCIP) {
        List<AccountModel> eligibleAccounts = new ArrayList<>();
        if (!CommonUtils.collectionIsEmpty(deposit)) {
            for (AccountModel account : deposit) {
                if (CommonUtils.isValidProdType(account) &&
                        CommonUtils.isValidAccountType(account) &&
                        CommonUtils.isSingleAccount(account) &&
                        !CommonUtils.isDebitFreezeAccount(account) &&
                        !CommonUtils.isDormantAccount(account) &&
                        !CommonUtils.isMasterAccount(account) &&
                        CommonUtils.isValidAccountForInvestmentCurrency(account, productCIP))
                    eligibleAccounts.add(account);
            }
        }
        return eligibleAccounts;
    }

    /**
     * Data build logic to populate the fund information
     *
     * @param fund fund instance
     * @return information item list instance
     */
    public List<InformationItem> getFundInformationList(Fund fund) {
        // Uses the fund passed in, not the fund field.
        return ViewUtils.getFundInformationList(context, fund);
    }

    /**
     * method to get the fund currency
     *
     * @return instance of field "fundCurrency"
     */
    public String getNonFormattedFundCurrency() {
        // Never returns null. A missing fund, missing details or an empty currency all give "".
        if (fund != null && fund.getDetails() != null && StringUtils2.isNotEmpty(fund.getDetails().getFundCurrency())) {
            return fund.getDetails().getFundCurrency();
        } else {
            return "";
        }
    }

    /**
     * Data build logic to populate the RSP fund information
     *
     * @param fund RSP fund instance
     * @return information item list instance
     */
    public List<InformationItem> getRSPFundInformationList(Fund fund) {
        return ViewUtils.getFundInformationRSPList(context, fund);
    }

    public void sendAppsFlyerTagging(String event) {
        // Requires a provider. Both constructors take it as given.
        this.provider.sendAppsFlyerTagging(event);
    }

}
