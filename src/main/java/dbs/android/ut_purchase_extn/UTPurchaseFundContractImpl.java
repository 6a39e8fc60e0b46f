/*
 * Connects the purchase library's UTPurchaseFundContract to the base app's API and UI contracts,
 * which it looks up through UtPurchaseExtnProvider on every call instead of keeping them in
 * fields. Request objects are serialized to JSON with Gson before they go to the base app. The
 * JSON strings that come back as LiveData are parsed into library models inside a
 * MediatorLiveData, which re-posts each emission to the caller. Portfolio, SID validation and RSP
 * results already arrive typed and are relayed unchanged. Flags, getters, navigation and dialogs
 * delegate directly, while purchase and switch validation run locally through EvaluateUTPurchase
 * against the base app's SID data model.
 */
package dbs.android.ut_purchase_extn;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dbs.android.ut_purchase_extn.provider.UtPurchaseExtnProvider;
import dbs.android.ut_purchase_extn.util.EvaluateUTPurchase;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

/**
 * The class has no fields, so each call uses whatever contract the provider holds at that moment;
 * a contract registered or replaced later is seen by the next call.
 */
public class UTPurchaseFundContractImpl implements UTPurchaseFundContract {
    @Override
    public LiveData<Boolean> eligiblityCheckForFullSwitch(String fundCode, String date, String debitAccountId) {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().eligiblityCheckForFullSwitch(fundCode, date, debitAccountId);
    }

    @Override
    public LiveData<List<AccountModel>> getAccountList(String customerId) {
        // The mediator is returned at once and stays empty until the base app's LiveData emits;
        // addSource only observes the source while the mediator itself has an active observer.
        MediatorLiveData<List<AccountModel>> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        // If no API contract is registered, the mediator gets no source, so observers of the
        // returned LiveData never receive any value, not even null.
        if (contract != null) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds AccountModel objects for each list entry rather than generic
            // maps.
            Type listType = new TypeToken<List<AccountModel>>() {
            }.getType();
            LiveData<String> mediatorLiveData = contract.getDebitAccountList(customerId);
            // Each JSON emission is parsed and re-posted. postValue hands the value to the main
            // thread, so if two emissions arrive before it runs, only the later one reaches
            // observers. Gson turns a null string into null, which is then posted as is.
            responseLiveData.addSource(mediatorLiveData, (Observer<String>) s -> responseLiveData.postValue(new Gson().fromJson(s, listType)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<Boolean> getBondsCompositeData(String customerId) {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().fetchBondsDataAndReturn(customerId);
    }

    @Override
    public double getCustomerRiskProfileScore() {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().getRiskProfileScore();
    }

    @Override
    public LiveData<Fund> getFundDetails(String customerId, String languageAbbr, String serialisationId) {
        MediatorLiveData<Fund> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            LiveData<String> mediatorLiveData = contract.getFundDetail(customerId, languageAbbr, serialisationId);
            // Fund is not generic, so its class literal is enough for Gson to parse the single
            // fund detail object.
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, Fund.class)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<FundListResponse> getFundsList(FundListRequest request, String customerId) {
        MediatorLiveData<FundListResponse> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            // The request is turned into a JSON string before the call, so changing the request
            // object afterwards does not change what the base app received.
            LiveData<String> mediatorLiveData = contract.getFundList(new Gson().toJson(request), customerId);
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, FundListResponse.class)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<List<InvestmentAccount>> getInvestmentAccountList(String customerId) {
        MediatorLiveData<List<InvestmentAccount>> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            // Same erasure reason as in getAccountList; without the token the list entries would
            // not be InvestmentAccount instances.
            Type listType = new TypeToken<List<InvestmentAccount>>() {
            }.getType();
            LiveData<String> mediatorLiveData = contract.getInvestmentAccount(customerId);
            responseLiveData.addSource(mediatorLiveData, (Observer<String>) s -> responseLiveData.postValue(new Gson().fromJson(s, listType)));
        }
        return responseLiveData;
    }

    @Override
    public Locale getLocale() {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().getLocale();
    }

    @Override
    public LiveData<PortfolioDetailsModel> getPortfolioDetailsModelDetails(String customerId) {
        MediatorLiveData<PortfolioDetailsModel> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            LiveData<PortfolioDetailsModel> mediatorLiveData = contract.getPortfolioDetails(customerId);
            // The base app already returns PortfolioDetailsModel, so each emission is re-posted
            // through a method reference with no Gson step.
            responseLiveData.addSource(mediatorLiveData, responseLiveData::postValue);
        }
        return responseLiveData;
    }

    @Override
    public String getPurchaseValidationResult(String fundType,TransactionAllowanceModel transactionAllowanceModel) {
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        // A new evaluator is created for each call, so nothing carries over between validations.
        EvaluateUTPurchase evaluateUtPurchase = new EvaluateUTPurchase();
        // The evaluator combines the fund type and allowance model with the base app's SID data
        // model, and the caller gets the result's name() string instead of the result object.
        return evaluateUtPurchase.getPurchaseValidationResult(fundType,transactionAllowanceModel,contract.getUTPurchaseSIDdataModel()).name();
    }

    @Override
    public LiveData<PurchaseValidation.SIDValidationResult> getSIDValidationResult(String data) {
        MediatorLiveData<PurchaseValidation.SIDValidationResult> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            // The SID validation result is already typed, so it is relayed unchanged, as the
            // portfolio details are.
            LiveData<PurchaseValidation.SIDValidationResult> mediatorLiveData = contract.getSIDValidationResult(data);
            responseLiveData.addSource(mediatorLiveData, responseLiveData::postValue);
        }
        return responseLiveData;
    }

    @Override
    public String getServerDate() {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().getServerDate();
    }

    @Override
    public SwitchValidation getSwitchOtherValidationResult(String fundType, TransactionAllowanceModel transactionAllowanceModel) {
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        EvaluateUTPurchase evaluateUtPurchase = new EvaluateUTPurchase();
        // Unlike getPurchaseValidationResult, this method returns the evaluator's SwitchValidation
        // object unchanged rather than converting it to a string.
        return evaluateUtPurchase.getSwitchValidationResult(fundType,transactionAllowanceModel,contract.getUTPurchaseSIDdataModel());
    }

    @Override
    public LiveData<TradeDateResponse> getTradeDate(String fundCode, String customerId) {
        MediatorLiveData<TradeDateResponse> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            LiveData<String> mediatorLiveData = contract.getTradeDate(fundCode, customerId);
            // The trade date reply is parsed with the TradeDateResponse class literal, once for
            // each emission from the source.
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, TradeDateResponse.class)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<TransactionAllowanceModel> getTransactionAllowanceList(String fundCode, String customerId, String serializationId) {
        MediatorLiveData<TransactionAllowanceModel> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            // The token wraps a non-generic class, so it resolves to the same type as
            // TransactionAllowanceModel.class, and parsing yields one model rather than a list.
            Type listType = new TypeToken<TransactionAllowanceModel>() {
            }.getType();
            LiveData<String> mediatorLiveData = contract.getTransactionAllowances(fundCode, customerId, serializationId);
            responseLiveData.addSource(mediatorLiveData, (Observer<String>) s -> responseLiveData.postValue(new Gson().fromJson(s, listType)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request, String customerId) {
        MediatorLiveData<TransactionChargesResponse> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {

            // The charges request goes out as JSON, and each string reply is parsed into a
            // TransactionChargesResponse by the observer below.
            LiveData<String> mediatorLiveData = contract.getTransactionCharges(new Gson().toJson(request), customerId);
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, TransactionChargesResponse.class)));
        }
        return responseLiveData;
    }

    @Override
    public String getaAASerializationID() {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().getaAASerializationID();
    }

    @Override
    public boolean isInFoVestaEnabled() {
        // Feature flags are read from the base app on every call and not cached, so a change there
        // shows up on the next read.
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().isInfovestaEnabled();
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().isMutualFundRSPEnabled();
    }

    @Override
    public boolean isRedeemAndSwithcFullEnable() {
        return UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().isRedeemAndSwitchFullEnable();
    }

    @Override
    public void logout(String customerId) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().logout(customerId);
    }

    @Override
    public void navigateToDigiSavingAccountRegistration() {
        // The navigation, dialog and pop-up methods use the UI contract rather than the API
        // contract, and none of them returns a result to the library.
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().navigateToDigiSavingAccountRegistration();
    }

    @Override
    public void navigateToFundDetailScreen(Bundle bundle) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().navigateToFundDetailScreen(bundle);
    }

    @Override
    public void navigateToFundsHistoryTab() {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().navigateToFundsHistoryTab();
    }

    @Override
    public void navigateToMyFundTab() {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().navigateToMyFundTab();
    }

    @Override
    public void navigateToPurchaseTab() {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().navigateToPurchaseTab();
    }

    @Override
    public void navigateToSIDRegistration(boolean isAl) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().navigateToSIDRegistration(isAl);
    }

    @Override
    public void openMCAAccount() {
        UtPurchaseBaseAppUIContract utPurchaseBaseAppUIContract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract();
        // With no UI contract registered, the request to open the account is dropped and nothing
        // happens.
        if (utPurchaseBaseAppUIContract != null) {
            utPurchaseBaseAppUIContract.openMCAAccount();
        }
    }

    @Override
    public LiveData<FundPurchaseResponse> purchaseFund(FundPurchaseRequest request, String customerId) {
        MediatorLiveData<FundPurchaseResponse> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            // Purchase, redeem and switch share one shape: serialize the request with Gson, pass
            // it with the customer id, and parse each JSON reply into the matching response class.
            LiveData<String> mediatorLiveData = contract.purchaseFund(new Gson().toJson(request), customerId);
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, FundPurchaseResponse.class)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<FundRedeemResponse> redeemFund(FundRedeemRequest request, String customerId) {
        MediatorLiveData<FundRedeemResponse> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            LiveData<String> mediatorLiveData = contract.redeemFund(new Gson().toJson(request), customerId);
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, FundRedeemResponse.class)));
        }
        return responseLiveData;
    }

    @Override
    public void sendAppsFlyerTagging(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract().sendAppsFlyerTagging(data);
    }

    @Override
    public void showBAUDialogWithBundle(String title, String message, String positiveButtonText, int requestCode, Bundle bundle) {
        // The arguments are passed by position, so message and requestCode fill the contract's
        // ctaName and positiveBtnFlag parameters.
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().showBAUDialogWithBundle(title, message, positiveButtonText, requestCode, bundle);
    }

    @Override
    public void showRiskScoreZeroPopUp(int code) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppUIContract().showRiskScoreZeroPopUp(code);
    }

    @Override
    public LiveData<FundSwitchResponse> switchFund(FundSwitchRequest fundSwitchRequest, String customerId) {
        MediatorLiveData<FundSwitchResponse> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            LiveData<String> mediatorLiveData = contract.switchFund(new Gson().toJson(fundSwitchRequest), customerId);
            responseLiveData.addSource(mediatorLiveData, s -> responseLiveData.postValue(new Gson().fromJson(s, FundSwitchResponse.class)));
        }
        return responseLiveData;
    }

    @Override
    public LiveData<RSPModel> updateRSPPlan(RSPModel request,List<Charge> charges) {
        MediatorLiveData<RSPModel> responseLiveData = new MediatorLiveData<>();
        UtPurchaseBaseAppAPIContract contract = UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseBaseAppAPIContract();
        if (contract != null) {
            // The RSP update sends and receives the typed RSPModel, with the charges list passed
            // alongside, so no JSON conversion happens and each reply is re-posted unchanged.
            LiveData<RSPModel> mediatorLiveData = contract.updateRSPPlan(request,charges);
            responseLiveData.addSource(mediatorLiveData, responseLiveData::postValue);
        }
        return responseLiveData;
    }
}
