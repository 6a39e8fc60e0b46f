/*
 * Contract the host app implements so the account MFE can fetch account and debit card data and
 * hand off actions such as PIN changes, blocks, sharing and navigation. CasaManageAccountExt
 * forwards every matching MFE provider call to it unchanged, so each return value, LiveData
 * included, reaches the MFE as is.
 */
package com.lorsatix.casa_manageaccount_extn;

import androidx.lifecycle.LiveData;

import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsResponse;

import java.util.List;
import java.util.Locale;

public interface CasaManageAccountExtProvider {

    void blockDebitCardPermanently();

    LiveData<Boolean> callInternationalUse(boolean turnOn);

    LiveData<Boolean> callMonitorBalanceRequest(boolean turnOn);

    LiveData<Boolean> callTemporaryBlock(boolean turnOn);

    void changeDebitCardPin();

    LiveData<AccountDetailsDataModel> getAccountDetails();

    String getAccountDetailsHeader();

    LiveData<List<CardReplacementHistoryDataModel>> getCardReplacementHistory();

    String getCurrencyUnit();

    LiveData<DebitCardDetailsResponse> getDebitCardDetails();

    String getFormattedMinBalance(String minBalance);

    String getInternationalUseInfoText(boolean turnOn);

    /**
     * Utils.formatCurrency reads the locale through the MFE provider and falls back to the device
     * default when it is null.
     */
    Locale getLocale();

    String getTemporaryBlockInfoText(boolean turnOn);

    void launchDashboard();

    void onClickCardDetails(String cardNumber);

    LiveData<Boolean> onClickMinBalanceNotify(String dataString);

    void onClickShare(String shareContent);

    void onScheduleTransferClick();

    void resetDebitCardPin();

}
