/*
 * Hosts the unit-trust purchase screens, starts one flow chosen by an integer intent extra, and
 * answers the screens' data requests from JSON files bundled in the app's assets. onCreate
 * initializes the singleton UTPurchaseMFEProvider with this activity as its contract object and
 * reads the fund-detail and RSP JSON assets. It then branches on the FLOW_DATA extra, either
 * starting a flow through the provider or adding a fragment to R.id.container. The screens then
 * call back into the contract methods. Eleven of the fifteen LiveData-returning methods parse a
 * named asset with Gson, and every tracking and navigation callback has an empty body. flowType is
 * shared state that getAccountList reads, so it only takes effect after onCreate has set it.
 */
package com.lorsatix.utmf.purchase;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.helper.analytics.UTLandingMFEAnalyticsContract;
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
import com.lorsatix.utmf.purchase.model.RedeemModel;
import com.lorsatix.utmf.purchase.model.TradeDateResponse;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.model.VerifySwitchModel;
import com.lorsatix.utmf.purchase.ui.agreement.AgreementFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseFundFragment;
import com.lorsatix.utmf.purchase.ui.fund.manage.ManageFundFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.SwitchFundFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.tofunds.SwitchToFundListFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.verify.VerifySwitchToFragment;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseValidation;
import com.lorsatix.utmf.purchase.ui.pweb.PWEBFragment;
import com.lorsatix.utmf.purchase.ui.redeem.RedeemFundFragment;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.SwitchValidation;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements both the data contract and the analytics contract, so a single instance can be handed
 * to the provider for each role.
 */
public class TestActivity extends AppCompatActivity implements UTPurchaseFundContract,
        UTLandingMFEAnalyticsContract {

    /**
     * Each of these eight LiveData fields is reused across calls. Every call to the matching
     * getter replaces the value and returns the same instance, so an observer attached by an
     * earlier call also receives later results.
     */
    private MutableLiveData<List<InvestmentAccount>> investmentAccountLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AccountModel>> accountListLiveData = new MutableLiveData<>();
    private MutableLiveData<TransactionChargesResponse> transactionChargesResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TransactionAllowanceModel> transactionAllowanceResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<FundRedeemResponse> fundRedeemResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TradeDateResponse> tradeDateResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<FundListResponse> fundListResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<FundSwitchResponse> fundSwitchResponseMutableLiveData = new MutableLiveData<>();

    // feature flow data
    public static final String FLOW_DATA = "FLOW_DATA";
    /**
     * Only 1, 2, 3, 4 and 6 have names; onCreate compares every other flow value as a literal. A
     * missing extra reads as 0, which matches no branch.
     */
    public static final int FLOW_TYPE_PURCHASE = 1;
    public static final int FLOW_TYPE_REDEEM = 2;
    public static final int FLOW_TYPE_SWITCH = 3;
    public static final int FLOW_TYPE_RSP = 4;
    public static final int FLOW_TYPE_DELETE_RSP = 6;

    /**
     * Package-private and written once in onCreate; getAccountList checks it for the value 18.
     */
    int flowType;
    /**
     * Raw JSON text read in onCreate; stays null if the asset read fails, and Gson then parses the
     * null into a null Fund.
     */
    private String fundDetail = null;
    private String rspModel = null;
    UTPurchaseMFEProvider purchaseSDK;

    /**
     * Starts with no value; only setAccountListLiveData puts a result into it.
     */
    MutableLiveData<PurchaseValidation.SIDValidationResult> sidValidationResult = new MutableLiveData<>();
    /**
     * Returned by name from getPurchaseValidationResult until setPurchaseValidation replaces it.
     */
    PurchaseValidation.UTPurchaseValidationResult purchaseValidation = PurchaseValidation.UTPurchaseValidationResult.READY_TO_PURCHASE;

    /**
     * Loads a whole asset file into a String; an IOException from open or read propagates to the
     * caller.
     */
    public static String getAssetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        // The buffer is sized from available() and filled by a single read, and the bytes are then
        // decoded with the platform default charset.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }

    /**
     * Ignores customerId and always answers from the same asset.
     */
    @Override
    public LiveData<List<AccountModel>> getAccountList(String customerId) {
        JsonObject object = null;
        try {
            object = new Gson().fromJson(getAssetJSONFile("otherAccountsWithMCA.json", this), JsonObject.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Accounts sit under the "AcctDetl" array of the parsed object rather than at the root.
        JsonArray accountList = object.getAsJsonArray("AcctDetl");
        // A TypeToken keeps the List<AccountModel> element type through erasure; without it Gson
        // would build the list from generic maps instead of AccountModel objects.
        Type type = new TypeToken<List<AccountModel>>(){}.getType();
        List<AccountModel> accountListFromJson = new Gson().fromJson(accountList, type);
        // In flow 18 the first account from the asset is dropped, so the switch screen opened by
        // that branch sees the list without its first entry.
        if (flowType == 18)
            accountListFromJson.remove(0);
        // setValue must run on the main thread, which holds when the screens call this from the
        // UI.
        accountListLiveData.setValue(accountListFromJson);
        return accountListLiveData;
    }

    /**
     * Despite its name, this posts to sidValidationResult, not accountListLiveData. postValue can
     * be called from any thread, and the value reaches observers later on the main thread.
     */
    public void setAccountListLiveData(PurchaseValidation.SIDValidationResult result) {
        sidValidationResult.postValue(result);
    }

    @Override
    public void navigateToPurchaseTab() {

    }

    @Override
    public void navigateToDigiSavingAccountRegistration() {

    }

    /**
     * Feature answers are fixed: this flag and isMutualFundRSPEnabled report true, while
     * isRedeemAndSwithcFullEnable reports false.
     */
    @Override
    public boolean isInFoVestaEnabled() {
        return true;
    }

    @Override
    public double getCustomerRiskProfileScore() {
        return 0;
    }

    @Override
    public String getaAASerializationID() {
        return "";
    }

    /**
     * Every tracking callback in this class has an empty body, so events sent by the screens are
     * dropped.
     */
    @Override
    public void trackEvents(String eventName, String eventAction, String extraValue) {

    }

    @Override
    public void trackEvents(String eventName, String eventAction) {

    }

    @Override
    public void trackFirebaseEvent(String eventName) {

    }

    @Override
    public void trackTimedActionStart(String eventName) {

    }

    @Override
    public void trackTimedActionUpdate(String eventName) {

    }

    @Override
    public void trackTimedActionEnd(String eventName) {

    }

    @Override
    public void trackAnalyticAASerialID(String aaSerialID, String eventName) {

    }

    @Override
    public void logout(String tag) {

    }

    @Override
    public void navigateToSIDRegistration(boolean isUserRegistered) {

    }

    @Override
    public void sendAppsFlyerTagging(String appsEventName) {

    }

    @Override
    public void showBAUDialogWithBundle(String baseModuleType, String BaseModuleTitle, String baseModuleNote, int notEligiblePrompt, Bundle bungleExtras) {

    }

    @Override
    public Locale getLocale() {
        // Language "id" and region "ID", the Indonesian locale, whatever the device setting is.
        return new Locale("id", "ID");
    }

    @Override
    public String getServerDate() {
        // A fixed year-month-day string, independent of the device clock.
        return "2024-12-01";
    }

    @Override
    public void trackCustomerInfo(String customerId, String customerName) {

    }

    /**
     * Ignores the request and tag. On an IOException the null response is still pushed into the
     * shared LiveData.
     */
    @Override
    public LiveData<FundListResponse> getFundsList(FundListRequest fundListRequest, String tagName) {
        FundListResponse fundListResponse = null;
        try {
            fundListResponse = new Gson().fromJson(getAssetJSONFile("UTFundList.json", this), FundListResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        fundListResponseMutableLiveData.setValue(fundListResponse);
        return fundListResponseMutableLiveData;
    }

    @Override
    public LiveData<PurchaseValidation.SIDValidationResult> getSIDValidationResult(String sidNumber) {
        // Returns the same LiveData for any sidNumber; its value is whatever
        // setAccountListLiveData last posted.
        return sidValidationResult;
    }

    @Override
    public String getPurchaseValidationResult(String purchaseValidation, TransactionAllowanceModel uniAllowedAction) {
        // Both arguments are ignored. For example, with the default field this returns
        // "READY_TO_PURCHASE".
        return this.purchaseValidation.name();
    }

    public void setPurchaseValidation(PurchaseValidation.UTPurchaseValidationResult purchaseValidation) {
        this.purchaseValidation = purchaseValidation;
    }

    @Override
    public LiveData<List<InvestmentAccount>> getInvestmentAccountList(String tag) {
        List<InvestmentAccount> investmentAccounts = null;
        try {
            JsonObject object = new Gson().fromJson(getAssetJSONFile("InvestmentAccountList.json", this), JsonObject.class);
            // Accounts are read from the "investmentAccounts" array. The TypeToken serves the same
            // purpose as in getAccountList.
            JsonArray investmentAccountJsonArray = object.getAsJsonArray("investmentAccounts");
            Type type = new TypeToken<List<InvestmentAccount>>(){}.getType();
            investmentAccounts = new Gson().fromJson(investmentAccountJsonArray, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
        investmentAccountLiveData.setValue(investmentAccounts);
        return investmentAccountLiveData;
    }

    @Override
    public LiveData<Fund> getFundDetails(String s, String fundCode, String customerID) {
        // Unlike the shared fields, a fresh LiveData is built per call, so each caller observes
        // only its own result.
        MutableLiveData<Fund> newFund = new MutableLiveData<>();
        Fund fund = null;
        try {
            fund = new Gson().fromJson(getAssetJSONFile("UTFundDetail.json", this), Fund.class);
        } catch (IOException e) {
            // Logs the failure instead of printing the stack trace, then delivers a null Fund.
            Log.e("getFundDetails", e.getLocalizedMessage());
        }
        newFund.setValue(fund);
        return newFund;
    }

    @Override
    public LiveData<TransactionAllowanceModel> getTransactionAllowanceList(String investmentId, String currencyCode, String customerId) {
        // On an IOException this returns null itself rather than a LiveData holding null, so
        // callers must handle a null return.
        try {
            TransactionAllowanceModel transactionAllowances = new Gson().fromJson(getAssetJSONFile("TransactionAllowances.json", this), TransactionAllowanceModel.class);
            transactionAllowanceResponseMutableLiveData.setValue(transactionAllowances);
            return transactionAllowanceResponseMutableLiveData;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public LiveData<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request, String tagName) {
        // Ignores the request and tag; a failed read posts null into the shared LiveData.
        TransactionChargesResponse transactionCharges = null;
        try {
            transactionCharges = new Gson().fromJson(getAssetJSONFile("TransactionCharge.json", this), TransactionChargesResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        transactionChargesResponseMutableLiveData.setValue(transactionCharges);
        return transactionChargesResponseMutableLiveData;
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        return true;
    }

    @Override
    public void navigateToFundDetailScreen(Bundle fundDetailBundle) {

    }

    @Override
    public LiveData<FundPurchaseResponse> purchaseFund(FundPurchaseRequest request, String tagName) {
        // A new LiveData per call, like getFundDetails, so earlier purchase observers are not
        // re-notified.
        MutableLiveData<FundPurchaseResponse> fundPurchaseOrderMutableLiveData = new MutableLiveData<>();
        FundPurchaseResponse mPurchaseOrderResponse = null;
        try {
            mPurchaseOrderResponse = new Gson().fromJson(getAssetJSONFile("MPurchaseOrder.json", this), FundPurchaseResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        fundPurchaseOrderMutableLiveData.setValue(mPurchaseOrderResponse);
        return fundPurchaseOrderMutableLiveData;
    }

    @Override
    public LiveData<FundSwitchResponse> switchFund(FundSwitchRequest request, String tagName) {
        // Always answers with the parsed SwitchFund.json, whatever the request.
        FundSwitchResponse fundSwitchResponse = null;
        try {
            fundSwitchResponse = new Gson().fromJson(getAssetJSONFile("SwitchFund.json", this), FundSwitchResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        fundSwitchResponseMutableLiveData.setValue(fundSwitchResponse);
        return fundSwitchResponseMutableLiveData;
    }

    @Override
    public SwitchValidation getSwitchOtherValidationResult(String allowedActions, TransactionAllowanceModel transactionAllowanceModel) {
        // Reports READY_TO_SWITCH regardless of the allowed actions or the allowance model.
        return SwitchValidation.READY_TO_SWITCH;
    }

    @Override
    public LiveData<FundRedeemResponse> redeemFund(FundRedeemRequest request, String tagName) {
        // Parsed from RedeemFund.json into the shared redeem LiveData; a failed read delivers
        // null.
        FundRedeemResponse fundRedeemResponse = null;
        try {
            fundRedeemResponse = new Gson().fromJson(getAssetJSONFile("RedeemFund.json", this), FundRedeemResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        fundRedeemResponseMutableLiveData.setValue(fundRedeemResponse);
        return fundRedeemResponseMutableLiveData;
    }

    @Override
    public LiveData<TradeDateResponse> getTradeDate(String tradeDateRequest, String tagName) {
        // The request string and tag are ignored; each call re-reads TradeDate.json.
        TradeDateResponse tradeDateResponse = null;
        try {
            tradeDateResponse = new Gson().fromJson(getAssetJSONFile("TradeDate.json", this), TradeDateResponse.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        tradeDateResponseMutableLiveData.setValue(tradeDateResponse);
        return tradeDateResponseMutableLiveData;
    }

    @Override
    public void trackAdobeAnalytic(String pageName) {

    }

    @Override
    public void trackAdobeAnalyticSpecific(String pageName, String specificState) {

    }

    @Override
    public LiveData<RSPModel> updateRSPPlan(RSPModel request, List<Charge> charges) {
        // The caller's request object is changed in place with a fixed timestamp and then returned
        // as the result; the charges list is ignored.
        MutableLiveData<RSPModel> model = new MutableLiveData<>();
        request.setTransactionTimestamp("2019-03-15T12:12+00:00");
        model.setValue(request);
        return model;
    }

    @Override
    public void openMCAAccount() {

    }

    @Override
    public void trackAdobeEvent(String event) {

    }

    @Override
    public boolean isRedeemAndSwithcFullEnable() {
        return false;
    }

    @Override
    public void navigateToFundsHistoryTab() {

    }

    @Override
    public void navigateToMyFundTab() {

    }

    @Override
    public LiveData<Boolean> eligiblityCheckForFullSwitch(String customerId, String roleName, String soid) {
        // postValue defers the update to the main thread, so getValue right after this returns
        // null, although observers still receive true.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // If flag is true then user is eligible for full Switch
        result.postValue(true);
        return result;
    }

    @Override
    public void trackAdobeSpecificAction(String pageName, String actionName, String actionTemplate) {

    }

    @Override
    public LiveData<PortfolioDetailsModel> getPortfolioDetailsModelDetails(String corporateID) {
        PortfolioDetailsModel porfolioDetailsModel = null;

        MutableLiveData<PortfolioDetailsModel> newData = new MutableLiveData<>();
        try {
            // The IOException is swallowed without logging, and a null model is delivered.
            porfolioDetailsModel = new Gson().fromJson(getAssetJSONFile("UnitTrustHolding.json", this), PortfolioDetailsModel.class);
        } catch (IOException e) {

        }
        newData.setValue(porfolioDetailsModel);
        return newData;
    }

    @Override
    public void showRiskScoreZeroPopUp(int  feature){

    }

    @Override
    public LiveData<Boolean> getBondsCompositeData(String soid) {
        // setValue makes true available at once, before the caller attaches an observer.
        MutableLiveData<Boolean> bondCompositeData = new MutableLiveData<>();
        bondCompositeData.setValue(true);
        return bondCompositeData;
    }



    /**
     * Counts back from the end of the fragment list: offsetCount 1 returns the last fragment, and
     * with three fragments offsetCount 2 returns index 1. offsetCount must lie between 1 and the
     * list size. Returns null when no fragments exist.
     */
    public Fragment getRecentFragment(int offsetCount) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        if (fragments!=null && !fragments.isEmpty()) {
            Fragment topFragment = fragments.get(fragments.size() - offsetCount);
            return topFragment;
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        //initialize purchase SDK
        purchaseSDK = UTPurchaseMFEProvider.getInstance();
        // Must run before the flow branches, because they call the provider singleton and rely on
        // it knowing the container, the fragment manager and this contract object.
        purchaseSDK.init(R.id.container, getSupportFragmentManager(), this, this);

        try {
            // fundDetail is read first. If it fails, the catch skips the RSP read too; if only the
            // RSP read fails, fundDetail is still set.
            fundDetail = getAssetJSONFile("UTFundDetail.json", this);
            rspModel = getAssetJSONFile("RSPModel.json", this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Read after the assets, so every branch below can use them.
        flowType = getIntent().getIntExtra(FLOW_DATA, 0);

        if (flowType == FLOW_TYPE_PURCHASE) {
            purchaseFlow();
        } else if (flowType == FLOW_TYPE_REDEEM) {
            // The redeem and switch flows take the raw fund JSON string, while the RSP flows below
            // receive a parsed Fund.
            purchaseSDK.openRedeemFund("IN000193100", "SINGLE", fundDetail, "10000");
        } else if (flowType == FLOW_TYPE_SWITCH) {
            purchaseSDK.openSwitchFund("IN000193100",fundDetail, "10000", "0001");
        }  else if (flowType == 5) {
            // Flow 5 parses both preloaded assets and passes the existing RSP model to
            // manageRSPFlow.
            Fund fund = new Gson().fromJson(fundDetail, Fund.class);
            RSPModel model = new Gson().fromJson(rspModel, RSPModel.class);
            purchaseSDK.manageRSPFlow("IN000193100", fund, "0001", model);

        } else if (flowType == FLOW_TYPE_RSP) {
            Fund fund = new Gson().fromJson(fundDetail, Fund.class);
            purchaseSDK.setupRSPFlow("IN000193100", fund, "0001");

        }  else if (flowType == FLOW_TYPE_DELETE_RSP) {
            Fund fund = new Gson().fromJson(fundDetail, Fund.class);
            // Builds the verify model by hand: one charge, an investment account, a debit account
            // and an RSP amount of "100000" IDR.
            VerifyPurchaseModel verifyPurchaseModel = new VerifyPurchaseModel();
            TransactionChargesResponse transactionChargesResponse = new TransactionChargesResponse();
            List<Charge> chargeList = new ArrayList<>();
            Charge c = new Charge();
            c.setChargeType("FEES");
            c.setChargePercentage("5");
            c.setChargeAmount("10");
            chargeList.add(c);
            transactionChargesResponse.setCharges(chargeList);

            // accountModel becomes the debit account and acc the investment account of the verify
            // model.
            InvestmentAccount acc = new InvestmentAccount();
            AccountModel accountModel = new AccountModel();
            accountModel.setAccountName("DELETE RSP");
            accountModel.setAcctId("123456");
            acc.setInvestmentId("IN000193100");
            acc.setInvestmentName("ABCDEFGHIJKLM");

            verifyPurchaseModel.setInvestmentAccount(acc);

            verifyPurchaseModel.setTransactionChargesResponse(transactionChargesResponse);
            verifyPurchaseModel.setDebitAccount(accountModel);

            RSPModel.RSPTransactionAmount rspTransactionAmount =
                    new RSPModel.RSPTransactionAmount("100000","IDR");
            RSPModel rspModel = new RSPModel(rspTransactionAmount, "03-02-2020",
                    "11-11-2021", "4", "20");
            verifyPurchaseModel.setRspModel(rspModel);
            verifyPurchaseModel.setAmount("127");
            purchaseSDK.deleteRSPFlow("IN000193100",  fund, "0001", verifyPurchaseModel);

        } else if (flowType == 7) {
            // pwebLink
            Bundle bundle = new Bundle();
            bundle.putString("pwebLink", "file:///android_asset/index.html");
            PWEBFragment pwebFragment = PWEBFragment.newInstance(bundle);
            MFEFragmentHelper.addFragment(R.id.container, pwebFragment, getSupportFragmentManager(), true);
        } else if (flowType == 8) {
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            // In this branch flowType == 9 evaluates to false, and in the next branch to true;
            // that boolean is the only difference between flows 8 and 9.
            MFEFragmentHelper.addFragment(R.id.container,
                    PurchaseFundFragment.newInstance(flowType == 9), getSupportFragmentManager(), true);
        } else if (flowType == 9) {
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            MFEFragmentHelper.addFragment(R.id.container,
                    PurchaseFundFragment.newInstance(flowType == 9), getSupportFragmentManager(), true);
        } else if (flowType == 10) {
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            // The redeem model captures the first parsed Fund. The second setFund below stores a
            // separately parsed Fund, so the provider and the redeem model end up holding distinct
            // objects.
            RedeemModel model = new RedeemModel();
            model.setInvestmentId("Inv123");
            model.setFundDetail(UTPurchaseMFEProvider.getInstance().getFund());
            model.setAvailableUnit("123");
            model.setPartialTransactionAvailable(true);
            UTPurchaseMFEProvider.getInstance().setRedeemModel(model);

            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            MFEFragmentHelper.addFragment(R.id.container, SwitchFundFragment.newInstance(), getSupportFragmentManager(), true);
        } else if (flowType == 11) {
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            // Flow 11 only stores the fund before showing the target-fund list.
            MFEFragmentHelper.addFragment(R.id.container, SwitchToFundListFragment.newInstance(), getSupportFragmentManager(), true);
        } else if (flowType == 12) {
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));

            // Flow 12 sets the "Single" operating mode and "10000" available units, with partial
            // transactions allowed.
            RedeemModel model = new RedeemModel();
            model.setInvestmentId("Inv123");
            model.setInvestmentOperatingMode("Single");
            model.setFundDetail(UTPurchaseMFEProvider.getInstance().getFund());
            model.setAvailableUnit("10000");
            model.setPartialTransactionAvailable(true);
            UTPurchaseMFEProvider.getInstance().setRedeemModel(model);

            MFEFragmentHelper.addFragment(R.id.container, RedeemFundFragment.newInstance(), getSupportFragmentManager(), true);
        } else if (flowType == 13) {
            // This local shadows the rspModel field and re-reads the same asset instead of reusing
            // the preloaded text.
            String rspModel = null;
            try {
                rspModel = getAssetJSONFile("RSPModel.json", this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The parsed model is stored in the provider and then read back to build the fragment.
            RSPModel selectedRSPModel = new Gson().fromJson(rspModel, RSPModel.class);
            Fund fundModel = new Gson().fromJson(fundDetail, Fund.class);
            UTPurchaseMFEProvider.getInstance().setRspModel(selectedRSPModel);
            UTPurchaseMFEProvider.getInstance().setFund(fundModel);
            MFEFragmentHelper.addFragment(R.id.container, ManageFundFragment.newInstance(UTPurchaseMFEProvider.getInstance().getRspModel()), getSupportFragmentManager(), true);
        } else if (flowType == 14) {
            // Flows 14 to 17 pass flowType minus 13 as the argument, so 14 gives 1 and 17 gives 4.
            MFEFragmentHelper.addFragment(R.id.container, AgreementFragment.newInstance(1), getSupportFragmentManager(), true);
        } else if (flowType == 15) {
            MFEFragmentHelper.addFragment(R.id.container, AgreementFragment.newInstance(2), getSupportFragmentManager(), true);
        } else if (flowType == 16) {
            MFEFragmentHelper.addFragment(R.id.container, AgreementFragment.newInstance(3), getSupportFragmentManager(), true);
        } else if (flowType == 17) {
            MFEFragmentHelper.addFragment(R.id.container, AgreementFragment.newInstance(4), getSupportFragmentManager(), true);
        } else if (flowType == 18){
            // Identical to flow 10 except that partial transactions are not allowed.
            // getAccountList also drops the first account when flowType is 18.
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            RedeemModel model = new RedeemModel();
            model.setInvestmentId("Inv123");
            model.setFundDetail(UTPurchaseMFEProvider.getInstance().getFund());
            model.setAvailableUnit("123");
            model.setPartialTransactionAvailable(false);
            UTPurchaseMFEProvider.getInstance().setRedeemModel(model);
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            MFEFragmentHelper.addFragment(R.id.container, SwitchFundFragment.newInstance(),
                    getSupportFragmentManager(), true);
        } else if (flowType == 19){
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            // Two charges, a fee and VAT, are attached to the switch verify model together with a
            // debit balance of "5000".
            Charge c = new Charge();
            c.setChargeType("Fees");
            c.setChargeAmount("1000.00");
            c.setChargePercentage("10.00");
            c.setChargeCurrency("");
            Charge charge = new Charge();
            charge.setChargeType("VAT");
            charge.setChargeAmount("100.00");
            charge.setChargePercentage("10.00");
            charge.setChargeCurrency("");
            List<Charge> chargeList = new ArrayList<>();
            chargeList.add(c);
            chargeList.add(charge);

            VerifySwitchModel verifySwitchModel = new VerifySwitchModel();
            verifySwitchModel.setUnitsToSwitch("10");
            verifySwitchModel.setSwitchValue("1234384");
            verifySwitchModel.setSwitchFundName("ASHMORE DANA EKUITAS NUSANTARA");
            verifySwitchModel.setSwitchFundHouseName("PT. ASHMORE ASSET MANAGEMENT INDONESIA");
            verifySwitchModel.setSwitchFundCode("ADON");
            TransactionChargesResponse transactionCharges = new TransactionChargesResponse();
            transactionCharges.setCharges(chargeList);
            transactionCharges.setTransactionType("O");
            transactionCharges.setTransactionAmount("12323");
            transactionCharges.setTransactionCurrency("IDR");
            verifySwitchModel.setTransactionChargesResponse(transactionCharges);
            verifySwitchModel.setDebitAccountID("12323");
            verifySwitchModel.setDebitAccountBalance("5000");
            verifySwitchModel.setPartial(false);
            verifySwitchModel.setInvestmentID("12345");
            MFEFragmentHelper.addFragment(R.id.container, VerifySwitchToFragment.newInstance(verifySwitchModel), getSupportFragmentManager(), true);
        } else if (flowType == 20){
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));
            Charge c = new Charge();
            c.setChargeType("Fees");
            c.setChargeAmount("1000.00");
            c.setChargePercentage("10.00");
            c.setChargeCurrency("");
            Charge charge = new Charge();
            charge.setChargeType("VAT");
            charge.setChargeAmount("100.00");
            charge.setChargePercentage("10.00");
            charge.setChargeCurrency("");
            List<Charge> chargeList = new ArrayList<>();
            chargeList.add(c);
            chargeList.add(charge);

            VerifySwitchModel verifySwitchModel = new VerifySwitchModel();
            verifySwitchModel.setUnitsToSwitch("10");
            verifySwitchModel.setSwitchValue("1234384");
            verifySwitchModel.setSwitchFundName("ASHMORE DANA EKUITAS NUSANTARA");
            verifySwitchModel.setSwitchFundHouseName("PT. ASHMORE ASSET MANAGEMENT INDONESIA");
            verifySwitchModel.setSwitchFundCode("ADON");
            TransactionChargesResponse transactionCharges = new TransactionChargesResponse();
            transactionCharges.setCharges(chargeList);
            transactionCharges.setTransactionType("O");
            transactionCharges.setTransactionAmount("12323");
            transactionCharges.setTransactionCurrency("IDR");
            verifySwitchModel.setTransactionChargesResponse(transactionCharges);
            verifySwitchModel.setDebitAccountID("12323");
            // This balance of "0" is the only difference from flow 19.
            verifySwitchModel.setDebitAccountBalance("0");
            verifySwitchModel.setPartial(false);
            verifySwitchModel.setInvestmentID("12345");

            MFEFragmentHelper.addFragment(R.id.container, VerifySwitchToFragment.newInstance(verifySwitchModel), getSupportFragmentManager(), true);
        } else if (flowType == 21 ||
                flowType == 22){
            UTPurchaseMFEProvider.getInstance().setFund(new Gson().fromJson(fundDetail, Fund.class));

            RedeemModel model = new RedeemModel();
            model.setInvestmentId("Inv123");
            model.setInvestmentOperatingMode("Single");
            model.setFundDetail(UTPurchaseMFEProvider.getInstance().getFund());
            // Flow 21 offers "0" available units and flow 22 offers "1000"; otherwise both match
            // flow 12's setup.
            model.setAvailableUnit(flowType == 21 ? "0" : "1000");
            model.setPartialTransactionAvailable(true);
            UTPurchaseMFEProvider.getInstance().setRedeemModel(model);

            MFEFragmentHelper.addFragment(R.id.container, RedeemFundFragment.newInstance(), getSupportFragmentManager(), true);
        }
    }

    /**
     * Passes the raw fund JSON, a segment code and an investment id to openPurchaseFund in a
     * Bundle. fundDetail can be null if its asset read failed.
     */
    public void purchaseFlow() {
        Bundle bundle = new Bundle();
        bundle.putString("fund-detail", fundDetail);
        bundle.putString("cust-segment", "0001");
        bundle.putString("investment_id", "IN000193100");
        purchaseSDK.openPurchaseFund(bundle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each lifecycle and touch override in this class calls a b method before delegating to
        // the superclass; dispatchTouchEvent returns the superclass result.
        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        b.o(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        b.m(this);
        super.onResume();
    }

    @Override
    protected void onRestart() {
        b.l(this);
        super.onRestart();
    }


    @Override
    protected void onDestroy() {
        b.h(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        b.r(this);
        super.onStop();
    }
    @Override
    protected void onPause() {
        b.j(this);
        super.onPause();
    }

    // AppDynamics instrumentation
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        b.a(this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
