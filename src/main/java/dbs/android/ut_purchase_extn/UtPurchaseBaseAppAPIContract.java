/*
 * Data and service calls the base app provides to the purchase extension. Most calls that return
 * LiveData carry JSON strings, which UTPurchaseFundContractImpl parses with Gson, while portfolio
 * details, SID validation and the RSP update return typed models. The rest return plain values
 * such as the server date, locale, risk score and feature flags, synchronously.
 */
package dbs.android.ut_purchase_extn;

import androidx.lifecycle.LiveData;

import com.lorsatix.utmf.purchase.model.Charge;
import com.lorsatix.utmf.purchase.model.PortfolioDetailsModel;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseValidation;

import dbs.android.ut_purchase_extn.model.UTPurchaseSIDDetailsModel;

import java.util.List;
import java.util.Locale;

public interface UtPurchaseBaseAppAPIContract {
    /**
     * Read synchronously by both validation methods in UTPurchaseFundContractImpl and passed to
     * EvaluateUTPurchase with each evaluation.
     */
    UTPurchaseSIDDetailsModel getUTPurchaseSIDdataModel();
    LiveData<PurchaseValidation.SIDValidationResult> getSIDValidationResult(String customerId);
    String getServerDate();
    LiveData<Boolean> eligiblityCheckForFullSwitch(String customerId, String fundCode, String serialisationId);
    LiveData<String> getDebitAccountList(String customerId);
    LiveData<Boolean> fetchBondsDataAndReturn(String customerId);
    double getRiskProfileScore();
    LiveData<String> getFundDetail(String customerId, String languageAbbr, String serialisationId);
    /**
     * requestJsonString is the Gson serialization of the library's request object, and the emitted
     * string is parsed into the matching response type.
     */
    LiveData<String> getFundList(String requestJsonString, String customerId);
    LiveData<String> getInvestmentAccount(String customerId);
    Locale getLocale();
    LiveData<PortfolioDetailsModel> getPortfolioDetails(String customerId);
    LiveData<String> getTradeDate(String fundCode, String customerId);
    LiveData<String> getTransactionAllowances(String fundCode, String customerId, String serializationId);
    LiveData<String> getTransactionCharges(String requestJsonString, String customerId);
    String getaAASerializationID();
    boolean isInfovestaEnabled();
    boolean isMutualFundRSPEnabled();
    boolean isRedeemAndSwitchFullEnable();
    void logout(String customerId);
    LiveData<String> purchaseFund(String requestJsonString, String customerId);
    LiveData<String> redeemFund(String requestJsonString, String customerId);
    void sendAppsFlyerTagging(String customerId);
    LiveData<String> switchFund(String requestJsonString, String customerId);
    LiveData<RSPModel> updateRSPPlan(RSPModel request,List<Charge> charges);
}
