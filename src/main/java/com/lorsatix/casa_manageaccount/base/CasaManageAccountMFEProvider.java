/*
 * Host-supplied operations the module calls for account and debit card data, user actions,
 * formatting and navigation; BaseFragment reaches it through CasaManageAccountMFE and calls
 * launchDashboard on back.
 */
package com.lorsatix.casa_manageaccount.base;

import androidx.lifecycle.LiveData;

import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsResponse;

import java.util.List;
import java.util.Locale;

public interface CasaManageAccountMFEProvider {
    LiveData<AccountDetailsDataModel> getAccountDetails();

    void onScheduleTransferClick();

    Locale getLocale();

    LiveData<DebitCardDetailsResponse> getDebitCardDetails();

    void onClickCardDetails(String cardName);

    void onClickShare(String label);

    void launchDashboard();

    String getCurrencyUnit();

    String getFormattedMinBalance(String accNum);

    /**
     * Calls that change a setting return LiveData<Boolean>, so the outcome arrives asynchronously
     * and the caller has to observe it to read it.
     */
    LiveData<Boolean> onClickMinBalanceNotify(String accNumSensitive);

    void changeDebitCardPin();

    void resetDebitCardPin();

    void blockDebitCardPermanently();

    LiveData<List<CardReplacementHistoryDataModel>> getCardReplacementHistory();

    /**
     * The text depends on the block status passed in; getInternationalUseInfoText works the same
     * way for international use.
     */
    String getTemporaryBlockInfoText(boolean blockStatus);

    String getAccountDetailsHeader();

    LiveData<Boolean> callTemporaryBlock(boolean blockStatus);
    String getInternationalUseInfoText(boolean useStatus);

    LiveData<Boolean> callInternationalUse(boolean enable);
    LiveData<Boolean> callMonitorBalanceRequest(boolean enabled);
}
