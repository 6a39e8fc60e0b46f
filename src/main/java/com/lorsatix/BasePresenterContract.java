/*
 * Presenter contract shared by screens whose view is an MvpView, extending ActivityContract with
 * the same view type. It mixes three kinds of operation: helpers that filter card or account lists
 * and look up records by card ID, methods that reduce pricing matrices to an int, and void request
 * methods whose results cannot come back as return values.
 */
package com.lorsatix;

import android.os.Bundle;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

import java.util.List;

/**
 * ElevationCallbacks narrows V to CardTransactionsView, so implementations there can use more than
 * MvpView members.
 */
public interface BasePresenterContract<V extends MvpView> extends ActivityContract<V> {

    boolean isEnabled();

    boolean hasPrimaryActiveAccount();

    /**
     * findCardById and findBlockCodeCardById take the same String card ID but return different
     * record types.
     */
    CardListCompositeResponse.CardDetl findCardById(String cardId);

    ProdInqResponse findSavingsProduct(LoginResponse loginResponse);

    List<RetrievePartyProductsLiteResponse.CashLineCardDetl> filterEligibleCashLineCards(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> list);

    /**
     * Void request methods like this one only start work; callers get outcomes by some path other
     * than the return value.
     */
    void requestDisbursementLimits(String fdAcctId, boolean isDisburseFlow);

    List<RetrievePartyProductsLiteResponse.CashLineCardDetl> filterCashLineCardsByFlag(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> list);

    void requestOtherAccounts();

    /**
     * Both loan-amount methods take the same list type and return an int; nothing in the
     * signatures ties the two results together.
     */
    int getMaxLoanAmountInMillions(List<CheckLoanAvailablityResponse.PricingMatrix> list);

    OtherAccountsResponse.AcctDetl findEligibleTransferAccount();

    void showLogoutDialog(String plfTranID);

    void requestDisable2fa(String disable2fa);

    boolean isInAllowedList(String keyCode);

    int getMaxLoanAmount(List<CheckLoanAvailablityResponse.PricingMatrix> list);

    ProdInqResponse findPrimarySavingsProduct(RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse);

    void requestTransactionLimits(String fdAcctId);

    void registerPushToken(String notifToken);

    void requestKasistoEncryption();

    void logout2(String notifToken);

    boolean isRemittanceEnabled();

    void requestAsyncTransactionDetails(AsyncTransactionDetailsRequest asyncTransactionDetailsRequest);

    List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterActiveCreditCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> list);

    List<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(List<OtherAccountsResponse.AcctDetl> list);

    List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterCreditCardsForDisplay(List<RetrievePartyProductsLiteResponse.CreditCardDetl> list);

    String getExchangeRate2(String currency);

    void handleResponseError(BaseResponse baseResponse, Bundle bundle);

    /**
     * The parameter is a boxed Boolean, so callers can pass null and implementations must handle
     * it.
     */
    void requestOtherAccountsRefresh(Boolean bool);

    List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterCreditCardsWithFlag(List<RetrievePartyProductsLiteResponse.CreditCardDetl> list);

    CardBlockCodeResponse findBlockCodeCardById(String cardId);

    void continueSession();

    String findCardLogoKey(String cardId);
}
