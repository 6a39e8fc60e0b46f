/*
 * Declares the view contract for an account transfer screen, typed by a MessageListener and
 * extending BasePresenterContract. It covers showing account choices, fees and limits from
 * board-rate requests, finding and listing account details from an other-accounts response,
 * checking a transfer amount against an available amount and rates, and formatting a board rate as
 * text.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCABoardRatesAndLimitsResponse;

import java.util.ArrayList;

public interface AccountTransferView<V extends MessageListener> extends BasePresenterContract<V> {
    void showAccountSelection(BoardRatesRequest accountTransferRatesAndLimitsRequest);

    void displayFeeDetails(FetchBoardRatesRequest fetchFeeRequest);

    OtherAccountsResponse.AcctDetl findAccountDetail(String currency, int accountType);

    ArrayList<OtherAccountsResponse.AcctDetl> buildAccountDetails(OtherAccountsResponse otherAccountsResponse, int orgTypr);

    void showTransferLimits(FixedDepositHolidayRequest boardRatesResponse);

    boolean validateTransfer(String amount, String availableAmount, MCABoardRatesAndLimitsResponse boardRatesAndLimitsResponse, String transferFromCurrency, String transferToCurrency);

    ArrayList<String> buildAccountLabels(OtherAccountsResponse.AcctDetl destinationAccountDetail, int accountType);

    String formatBoardRate(MCABoardRatesAndLimitsResponse financialOptionsResponse);
}
