/*
 * Declares what the fund purchase module needs from its host. This covers synchronous values such
 * as the risk profile score, server date and locale, feature switches, navigation and dialog
 * commands, and data requests answered as LiveData. LiveData results arrive later, so callers
 * observe the returned object instead of reading a value at once. The purchase, redeem and switch
 * calls share one shape: a request model plus a serviceName string go in, and a LiveData of the
 * matching response model comes out.
 */
package com.lorsatix.utmf.purchase.helper;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Charge;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundListRequest;
import com.lorsatix.utmf.purchase.model.FundListResponse;
import com.lorsatix.utmf.purchase.model.FundPurchaseRequest;
import com.lorsatix.utmf.purchase.model.FundPurchaseResponse;
import com.lorsatix.utmf.purchase.model.FundRedeemRequest;
import com.lorsatix.utmf.purchase.model.FundRedeemResponse;
import com.lorsatix.utmf.purchase.model.FundSwitchRequest;
import com.lorsatix.utmf.purchase.model.FundSwitchResponse;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.PortfolioDetailsModel;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.model.TradeDateResponse;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseValidation;
import com.lorsatix.utmf.purchase.utils.SwitchValidation;

import java.util.List;
import java.util.Locale;

public interface UTPurchaseFundContract {

    double getCustomerRiskProfileScore();

    void navigateToMyFundTab();

    void navigateToFundsHistoryTab();

    void navigateToPurchaseTab();

    /**
     * Takes the entered value as a String together with a TransactionAllowanceModel, the type that
     * getTransactionAllowanceList delivers, and returns a String. getSwitchOtherValidationResult
     * takes the same pair but returns a SwitchValidation.
     */
    String getPurchaseValidationResult(String val, TransactionAllowanceModel oTransAllowance);

    LiveData<List<AccountModel>> getAccountList(String accountType);

    void sendAppsFlyerTagging(String value);

    String getServerDate();

    LiveData<List<InvestmentAccount>> getInvestmentAccountList(final String refNo);

    LiveData<Fund> getFundDetails(String fundCode, String startDate, String endDate);

    LiveData<FundListResponse> getFundsList(FundListRequest fundListRequest, String fundCode);

    void openMCAAccount();

    LiveData<Boolean> getBondsCompositeData(String fundCode);

    /**
     * getTradeDate and getTransactionAllowanceList both take an investment account code and a
     * transaction type string; the allowance lookup also takes a fund code.
     */
    LiveData<TradeDateResponse> getTradeDate(String invesmentAcctCode, String txnType);

    LiveData<TransactionAllowanceModel> getTransactionAllowanceList(String invesmentAcctCode, String fundCode, String txnType);

    LiveData<FundPurchaseResponse> purchaseFund(FundPurchaseRequest fundPurchaseRequest, String serviceName);

    LiveData<FundRedeemResponse> redeemFund(FundRedeemRequest fundRedeemRequest, String serviceName);

    LiveData<FundSwitchResponse> switchFund(FundSwitchRequest fundSwitchRequest, String serviceName);

    LiveData<PurchaseValidation.SIDValidationResult> getSIDValidationResult(String clientInvestmentAccountId);

    LiveData<PortfolioDetailsModel> getPortfolioDetailsModelDetails(String clientInvestmentId);

    /**
     * All three inputs are Strings, including the amount, and the answer arrives as a LiveData of
     * Boolean.
     */
    LiveData<Boolean> eligiblityCheckForFullSwitch(String switchoutAmount, String clientInvAcct, String frmFundId);

    LiveData<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest oTransactionChargesRequest, String serviceId);

    /**
     * Takes the plan model with a list of Charge entries and delivers an RSPModel back through
     * LiveData.
     */
    LiveData<RSPModel> updateRSPPlan(RSPModel oRspModel, List<Charge> sipChargesList);

    void navigateToSIDRegistration(boolean isRedirectPopUp);

    void logout(String errorcode);

    void navigateToDigiSavingAccountRegistration();

    void navigateToFundDetailScreen(Bundle args);

    String getaAASerializationID();

    boolean isMutualFundRSPEnabled();

    /**
     * Receives the score as an int, while getCustomerRiskProfileScore returns a double.
     */
    void showRiskScoreZeroPopUp(int score);

    boolean isRedeemAndSwithcFullEnable();

    void showBAUDialogWithBundle(String toolbarid, String fundName, String msg, int param, Bundle args);

    Locale getLocale();

    boolean isInFoVestaEnabled();

    SwitchValidation getSwitchOtherValidationResult(String val, TransactionAllowanceModel oTransAllowance);
}
