/*
 * Backs a transaction-detail screen. A prepare method or showSharePopup fills a
 * TransactionDetailData model from a history entry, a details response or a payee-and-biller
 * response. The CasaHistoryDetailsExt built in the constructor gets this object as its provider,
 * shows the model and calls back into the interface methods here. Category, update, voucher and
 * account-share calls all go through ApiClient, with subscriptions handed to the activity's
 * presenter and errors to its error handler. Every prepare entry point with non-null input first
 * runs resetState, so observers must fetch getTransactionDetailsDataLiveData again for each new
 * transaction.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.casa_transactiondetail_extn.CasaHistoryDetailsExt;
import com.lorsatix.casa_transactiondetail_extn.HistoryDetailsExtnAnalyticsContract;
import com.lorsatix.casa_transactiondetail_extn.providers.CasaHistoryDetailsExtProvider;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrieveVoucherDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrieveVoucherDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ShareAcctDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ShareAcctDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.TransactionBillerNVResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.RetrieveTransactionCategoriesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailPresenter implements HistoryDetailsExtnAnalyticsContract, CasaHistoryDetailsExtProvider {

    private final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    /**
     * Receives true after each successful administerTransaction call; no shown code posts false,
     * so observers only ever see successes.
     */
    private final MutableLiveData<Boolean> saveResponseLiveData = new MutableLiveData<>();
    /**
     * Read once at construction from the event bus key userHasPrimaryAccount; a missing value
     * counts as false.
     */
    boolean hasPrimaryAccount;
    /**
     * Raw details response, kept for sequence numbers, refs and the share check; it stays null in
     * the history flow and after resetState.
     */
    private TransactionDetailsResponse transactionDetailsResponse;
    /**
     * Supplies the currency used for amount formatting and the flag read by isPrimary; the payee
     * flow replaces it with a newly constructed account object.
     */
    private OtherAccountsResponse.AcctDetl acctDetail;
    private TransactionDetailData transactionDetailData;
    private Bitmap receiptBitmap;
    private final MutableLiveData<TransactionCategoriesResponse> categoriesLiveData = new MutableLiveData<>();
    /**
     * Last converted categories result; set to null when the categories call returns a status that
     * is neither valid, cool-off nor elevation.
     */
    private TransactionCategoriesResponse categoriesResponse;
    /**
     * Boxed, so isPayeeAndBillersDetails guards against null; true only after
     * prepareFromPayeeAndBillers and until the next resetState.
     */
    private Boolean payeeAndBillersFlag;
    /**
     * Not final because resetState swaps in a new instance for every prepared transaction.
     */
    private MutableLiveData<TransactionDetailData> transactionDetailsLiveData;
    private final CasaHistoryDetailsExt historyDetailsExt;
    /**
     * Handles launchKasisto; launchKasisto2 drives the chat through static helpers instead.
     */
    private final LandingNavigator kasistoLauncher;
    private final ApiClient apiClient;
    private final AppBaseActivity<BasePresenter> activity;
    private final AnalyticsBridge analyticsTracker;
    private final MutableLiveData<String> toastLiveData;

    /**
     * Dereferences the weak reference once and keeps the activity directly, so the reference must
     * still be set when this runs. Two separate AnalyticsBridge instances are built: one goes to
     * CasaHistoryDetailsExt and one is kept for the track methods.
     */
    public TransactionDetailPresenter(WeakReference<AppBaseActivity<BasePresenter>> activityReference, int fragContainerId, AnalyticsBridge analyticsBridge, LandingNavigator kasistoLauncher) {
        toastLiveData = new MutableLiveData<>();
        acctDetail = new OtherAccountsResponse.AcctDetl();
        transactionDetailData = new TransactionDetailData();
        transactionDetailsLiveData = new MutableLiveData<>();
        payeeAndBillersFlag = false;
        this.activity = activityReference.get();
        this.kasistoLauncher = kasistoLauncher;
        // Passing this object as the provider is how the extension reads model data and raises
        // callbacks such as saveClicked.
        this.historyDetailsExt = CasaHistoryDetailsExt.getInstance(activity.getSupportFragmentManager(), fragContainerId, this, new AnalyticsBridge(new WeakReference<>(activity)));
        apiClient = ServiceLocator.INSTANCE.getApiClient();
        this.analyticsTracker = new AnalyticsBridge(activityReference);
        // The null check keeps the Boolean cast from unboxing a missing value.
        hasPrimaryAccount = activity.eventBus.getValue("userHasPrimaryAccount") != null && (Boolean) activity.eventBus.getValue("userHasPrimaryAccount");
    }

    /**
     * isPayeeAndBillerFlow chooses where the result goes. True opens the details screen once
     * categories arrive or fail; false publishes the result to categoriesLiveData.
     * prepareFromDetails and prepareFromPayeeAndBillers pass true; getCategoriesLiveData passes
     * false.
     */
    private void loadCategories(Boolean isPayeeAndBillerFlow) {
        // Anonymous request whose only customisation is the service ID it reports.
        MBBaseRequest retrieveTransactionCategoriesRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveCategories_OTP";
            }
        };
        getPresenter().addDisposable(apiClient
                .getTransactionCategories(retrieveTransactionCategoriesRequest)
                .subscribe(new ApiResponseHandler<RetrieveTransactionCategoriesResponse>(true, retrieveTransactionCategoriesRequest, RetrieveTransactionCategoriesResponse.class, activity) {
                    @Override
                    public void accept(@NonNull RetrieveTransactionCategoriesResponse retrieveTransactionCategoriesResponse) {
                        // For any status code that is not valid, cool-off or elevation, the screen
                        // still proceeds without categories. It either opens with
                        // categoriesResponse null or publishes null, before the base handler sees
                        // the response.
                        if (!isValid(retrieveTransactionCategoriesResponse.getStatusCode()) && !isCoolOff(retrieveTransactionCategoriesResponse.getStatusCode()) && !isElevation(retrieveTransactionCategoriesResponse.getStatusCode())) {
                            categoriesResponse = null;
                            if (isPayeeAndBillerFlow)
                                showTxnDetailsScreen();
                            else
                                categoriesLiveData.setValue(categoriesResponse);
                        }
                        // The base handler gets the response after the failure path above has
                        // already run.
                        super.accept(retrieveTransactionCategoriesResponse);
                    }

                    @Override
                    public void process(@NonNull RetrieveTransactionCategoriesResponse retrieveTransactionCategoriesResponse) {
                        Logger2.debugFormat("retrieveTransactionCategories:: response %s", retrieveTransactionCategoriesResponse.toString());
                        // A Gson round trip converts the service response into
                        // TransactionCategoriesResponse by matching JSON field names; fields with
                        // no counterpart are ignored.
                        String strResponse = activity.gson.toJson(retrieveTransactionCategoriesResponse);
                        categoriesResponse = activity.gson.fromJson(strResponse, TransactionCategoriesResponse.class);
                        if (isPayeeAndBillerFlow)
                            showTxnDetailsScreen();
                        else
                            categoriesLiveData.setValue(categoriesResponse);
                    }
                }, getErrorHandler()));
    }


    private BasePresenter getPresenter() {
        return this.activity.presenter;
    }

    private AppBaseActivity getActivity() {
        return this.activity;
    }

    private ApiErrorHandler getErrorHandler() {
        return this.activity.presenter.errorHandler;
    }

    /**
     * JPY and IDR, in any letter case, use the rupiah formatter and every other currency the
     * generic one. For example, "idr" picks formatRupiahNoPrefix and "USD" picks formatAmountNoRp.
     */
    private String formatAmount(String amt, String cur) {
        return (!"JPY".equalsIgnoreCase(cur) && !"IDR".equalsIgnoreCase(cur)) ? AnalyticsTracker.formatAmountNoRp(amt) : AnalyticsTracker.formatRupiahNoPrefix(amt);
    }

    /**
     * Fixed payload handed to the dispute chat in launchKasisto2; title and merchant_name are
     * always empty strings.
     */
    private HashMap<String, Object> buildAnalyticsParams() {
        HashMap<String, Object> params = new HashMap();
        params.put("prod_type", acctDetail.getProdType());
        params.put("title", "");
        params.put("intent", "transactionEPCC");
        // String concatenation turns a null masked number into the text "null" rather than a null
        // value.
        params.put("account_num", "" + transactionDetailData.getMaskedAccountNumer());
        params.put("post_date", transactionDetailData.getPostingDate());
        params.put("arsd_orig_amt", transactionDetailData.getBalAmt());
        params.put("merchant_name", "");
        return params;
    }


    @Override
    public String getAccountName() {
        // Returns an empty string when no login response is held.
        if (activity.getLoginResponse() == null) return "";
        return activity.getLoginResponse().getFullName();
    }

    @Override
    public String getAcctTypeForAA() {
        // A primary account gives main_acct. Otherwise IDR gives lcy, and any other currency or a
        // null model gives fcy; for example, a non-primary USD account yields fcy.
        return this.isPrimary() ? "main_acct" :
                this.transactionDetailData != null && "IDR".equalsIgnoreCase(this.transactionDetailData.getCur()) ? "lcy" : "fcy";
    }

    @Override
    public String getBankName() {
        return "Example Lending Corp";
    }

    @Override
    public LiveData<Bitmap> getBitmapImage() {
        return bitmapLiveData;
    }

    @Override
    public TransactionCategoriesResponse getCategoriesList() {
        return categoriesResponse;
    }

    @Override
    public LiveData<TransactionCategoriesResponse> getCategoriesLiveData() {
        // Each call fires a fresh categories request and returns the same LiveData, which is
        // updated when that request completes.
        loadCategories(false);

        return categoriesLiveData;
    }


    @Override
    public String getCurrencyUnit() {
        // Constant unit, returned whatever the transaction currency is.
        return "Rp";
    }

    @Override
    public Locale getLocale() {
        return AppConstants.indonesianLocale;
    }

    @Override
    public LiveData<Boolean> getSaveResponse() {
        return saveResponseLiveData;
    }

    @Override
    public TransactionDetailData getTransactionDetailsData() {
        return transactionDetailData;
    }

    @Override
    public LiveData<TransactionDetailData> getTransactionDetailsDataLiveData() {
        // Returns the current instance; after any resetState this is a different object, so an
        // observer of the old one stops receiving updates.
        return transactionDetailsLiveData;
    }


    @Override
    public Boolean isPayeeAndBillersDetails() {
        return payeeAndBillersFlag != null && payeeAndBillersFlag;
    }

    @Override
    public Boolean isPrimary() {
        // False when no account is held.
        return acctDetail != null && acctDetail.isPrimaryAcct();
    }

    @Override
    public Boolean shouldShowShareIcon() {

        // isShareEnabledForGameAndPln always returns false here, so the result rests on the debit
        // and tran-code clause. The history flow, which holds no details response, therefore never
        // shows the icon.
        AppInitResponse mAppInitResponse = getActivity().getAppInitResponse();
        JSONArray shareImgTranArray = null;
        try {
            // tranList comes from the app-init JSON; a parse failure is only logged and leaves the
            // array null, which makes the first clause false.
            JSONObject jsonObject = new JSONObject(mAppInitResponse.getShareImgTranListInfo());
            shareImgTranArray = jsonObject.getJSONArray("tranList");
        } catch (JSONException e) {
            Logger2.errorChunked("Error", e.getMessage());
        }
        // Sharing needs a debit ("DR") transaction whose non-empty tran code matches an entry
        // of the configured tranList.
        return (this.transactionDetailsResponse != null
                && this.transactionDetailsResponse.getCrDrInd().equalsIgnoreCase("DR")
                && StringUtils2.isNotEmpty(this.transactionDetailsResponse.getTranCode()) && shareImgTranArray != null && arrayContains(shareImgTranArray, this.transactionDetailsResponse.getTranCode())) ||
                isShareEnabledForGameAndPln();
    }

    /**
     * Exact, case-sensitive match against each element's string form; value must be non-null,
     * which the caller's isNotEmpty check ensures. Example: tranList ["T1","T2"] with code "T2"
     * returns true at index 1, while "t2" returns false.
     */
    private static boolean arrayContains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) return true;
        }
        return false;
    }

    @Override
    public LiveData<String> showSuccessToast() {
        return toastLiveData;
    }

    @Override
    public Boolean isShareEnabledForGameAndPln() {
        // Constant false, so shouldShowShareIcon's fallback never adds a case.
        return false;
    }

    @Override
    public void launchDashboard() {
        activity.navigateToTab(0);
    }

    @Override
    public void onClickShareEnabledForGameAndPln() {
        // The voucher request carries isNovCR "true". The transaction and related refs are added
        // only when a details response is held, so the history flow sends neither.
        final RetrieveVoucherDetailsRequest retrieveVoucherDetailsRequest = new RetrieveVoucherDetailsRequest();
        retrieveVoucherDetailsRequest.setIsNovCR("true");
        if (this.transactionDetailsResponse != null) {
            retrieveVoucherDetailsRequest.setTranRef(this.transactionDetailsResponse.getTransactionRefID());
            retrieveVoucherDetailsRequest.setSpTranRef(this.transactionDetailsResponse.getRelatedTranRef());
        }
        getPresenter().addDisposable(apiClient
                .getVoucherDetails(retrieveVoucherDetailsRequest)
                .subscribe(new ApiResponseHandler<RetrieveVoucherDetailsResponse>(true, retrieveVoucherDetailsRequest, RetrieveVoucherDetailsResponse.class, activity) {

                    @Override
                    public void process(@NonNull RetrieveVoucherDetailsResponse retrieveVoucherDetailsResponse) {
                        // Builds and starts the share from the returned voucher fields.
                        handleVoucherDetails(retrieveVoucherDetailsResponse);
                    }
                }, getErrorHandler()));
    }


    /**
     * Only trackEventAnalytic and the three-argument trackEventsAnalytic forward anything; this
     * and the other track methods do nothing.
     */
    @Override
    public void trackAdobeAnalyticSpecificAnalytic(String pageName, String eventTitle) {
    }


    @Override
    public void trackAnalyticAASerialID(String analyticsHeader, String accNumber) {
    }


    @Override
    public void trackAdobeEventAnalytic(String analyticsHeader) {
    }

    @Override
    public void trackCustomerInfoAnalytic(String customerType, String customerSegment) {
    }

    @Override
    public void trackEventAnalytic(String eventName) {
        analyticsTracker.trackEvent(eventName);
    }

    @Override
    public void trackFirebaseAnalyticEvent(String eventName) {
    }

    @Override
    public void trackTimedActionEndAnalytic(String eventName) {
    }


    @Override
    public void trackTimedActionStartAnalytic(String eventName) {
    }

    @Override
    public void trackTimedActionUpdateAnalytic(String eventName) {
    }


    @Override
    public void trackAdobeSpecificActionAnalytic(String pageName, String eventName, String customerType) {
    }

    @Override
    public void trackEventsAnalytic(String categoryName, String action, String label) {

        // The action argument is not forwarded; an empty string takes its place.
        analyticsTracker.trackEventsWithParams(categoryName, "", label);
    }

    @Override
    public void trackEventsAnalytic(String categoryName, String action) {
    }
    public boolean isNewFlowEnabled(){
        // Feature switch read by reportIssueClicked to choose the chat flow over the dispute
        // fragment.
        return AnalyticsTracker.isTxnDisputeChatBotEnabled();
    }

    /**
     * Records this class as the launching screen and hands the activity and buildAnalyticsParams
     * to the chat helpers. A logged-in user gets config and an encryption request only. Otherwise
     * the chat is launched directly, preceded by config and encryption when the IS_NTBCC_FLOW flag
     * (default false) is set.
     */
    public void launchKasisto2() {
        KasistoManager.getInstance().setKasistoLaunchedScreen(getClass().getSimpleName());
        KasistoSdkBridge.currentActivity = activity;
        KasistoKonyListener.setDisputeTransaction(true, buildAnalyticsParams());
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            activity.presenter.requestKasistoEncryption();
        } else {
            if(activity.eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                activity.presenter.requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    @Override
    public void launchKasisto() {

        // Delegates to the injected LandingNavigator, unlike launchKasisto2.
        kasistoLauncher.onLaunchKasisto();
    }

    /**
     * Builds the model from a history list entry without any network call and opens the screen at
     * once. txnSeqNum is parsed as an index into transpactionList, so a non-numeric value throws
     * NumberFormatException and an out-of-range one IndexOutOfBoundsException. Because resetState
     * leaves transactionDetailsResponse null, saveClicked then sends no sequence number.
     */
    public void prepareFromHistory(TransactionHistoryItem historyItem,
                                   List<ViewOtherSAResponse.Datasets> transpactionList,
                                   OtherAccountsResponse.AcctDetl acctDetl) {
        resetState();
        this.acctDetail = acctDetl;
        transactionDetailData.setAmt(formatAmount(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getTransAmt(), acctDetl.getAcctCur()));
        transactionDetailData.setTransactionRefID(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getSPTranRef());
        transactionDetailData.setTranDate(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getTrandate());
        transactionDetailData.setTransactionRefID(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getSPTranRef());
        transactionDetailData.setCur(acctDetl.getAcctCur());
        transactionDetailData.setCrDrInd(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getCrDr());
        transactionDetailData.setAcctType(acctDetl.getAcctType());
        transactionDetailData.setAddnlRef(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getRelatedTranRef());
        // A non-empty MCA first description line is joined to the tran code description by a
        // space, e.g. "A" and "B" give "A B". Otherwise the tran code description is used alone.
        if (StringUtils2.isNotEmpty(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getDescriptionLine1MCA())) {

            transactionDetailData.setTranCodeDesc(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getDescriptionLine1MCA() + " "+
                    transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getTranCodeDesc());
        }
        else
            transactionDetailData.setTranCodeDesc(transpactionList.get(Integer.parseInt(historyItem.getTxnSeqNum())).getTranCodeDesc());

        // Categories are not loaded in this flow, so getCategoriesList returns whatever an earlier
        // load left.
        showTxnDetailsScreen();

    }

    @Override
    public void reportIssueClicked() {
        if(isNewFlowEnabled()){
            launchKasisto2();
        }else {
            // Otherwise the dispute fragment opens in content_frame with FROM_DIGISTORE set to
            // false.
            Bundle arguments = new Bundle();
            arguments.putBoolean("FROM_DIGISTORE", false);
            activity.addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DisputeTransactionFragment.newInstance(arguments), activity.getSupportFragmentManager(), true, false);
        }
    }

    /**
     * A Gson round trip copies the response into the model wherever TransactionDetailData has
     * matching JSON field names. The account number, account name and amount are then overwritten
     * from acctDetl, with the amount formatted in the account's currency.
     */
    public void prepareFromDetails(TransactionDetailsResponse mResponse, OtherAccountsResponse.AcctDetl acctDetl, String descriptionPrefix) {
        resetState();
        this.acctDetail = acctDetl;
        this.transactionDetailsResponse = mResponse;
        String strResponse = activity.gson.toJson(mResponse);
        transactionDetailData = activity.gson.fromJson(strResponse, new TypeToken<TransactionDetailData>() {
        }.getType());
        transactionDetailData.setMaskedAccountNumer(acctDetl.getMaskedAccountNumer());
        transactionDetailData.setAccountName(acctDetl.getAccountName());
        transactionDetailData.setAmt(formatAmount(mResponse.getAmt(), acctDetl.getAcctCur()));

        // With a prefix, the description becomes the prefix plus a space and the tran code
        // description when that is non-empty. For example, "Transfer" and "ABC" give "Transfer
        // ABC", while "Transfer" and "" give "Transfer". Without a prefix the Gson-copied value
        // stays.
        if (StringUtils2.isNotEmpty(descriptionPrefix)) {
            String optionalAccountDesc = StringUtils2.isNotEmpty(mResponse.getTranCodeDesc()) ? " " + mResponse.getTranCodeDesc() : "";
            transactionDetailData.setTranCodeDesc(descriptionPrefix + optionalAccountDesc);
        }

        // The details screen opens only once the categories call returns, either with data or with
        // a non-valid status.
        loadCategories(true);
    }

    public void prepareFromPayeeAndBillers(TransactionDetailsResponse mResponse, String descriptionPrefix) {
        // A null response is ignored entirely, leaving the previous state and screen untouched.
        if (mResponse != null) {
            resetState();
            payeeAndBillersFlag = true;
            // This flow has no source account, so acctDetail becomes a newly constructed account
            // object.
            this.acctDetail = new OtherAccountsResponse.AcctDetl();
            this.transactionDetailsResponse = mResponse;
            String strResponse = activity.gson.toJson(mResponse);
            transactionDetailData = activity.gson.fromJson(strResponse, new TypeToken<TransactionDetailData>() {
            }.getType());
            // The masked number comes from the primary savings product found in the event bus
            // entry retrievePartyProductsLite; when none is found the Gson-copied value is kept.
            RetrievePartyProductsLiteResponse partyProductsResponse = (RetrievePartyProductsLiteResponse) activity.eventBus.getValue("retrievePartyProductsLite");
            ProdInqResponse primaryProduct = activity.presenter.findPrimarySavingsProduct(partyProductsResponse);
            if (primaryProduct != null) {
                transactionDetailData.setMaskedAccountNumer(primaryProduct.getAcctIDForShare());
            }
            // Unlike prepareFromDetails, the Gson-copied amount is formatted with the response's
            // own currency.
            transactionDetailData.setAmt(formatAmount(transactionDetailData.getAmt(), mResponse.getCur()));

            if (StringUtils2.isNotEmpty(descriptionPrefix)) {
                String optionalAccountDesc = StringUtils2.isNotEmpty(mResponse.getTranCodeDesc()) ? " " + mResponse.getTranCodeDesc() : "";
                transactionDetailData.setTranCodeDesc(descriptionPrefix + optionalAccountDesc);
            }

            // payeeAndBillersFlag is true at this point, so the screen opens after the categories
            // call.
            loadCategories(payeeAndBillersFlag);
        }
    }

    /**
     * Uses the sequence number from transactionDetailsResponse when present. It is set by
     * prepareFromDetails or prepareFromPayeeAndBillers.
     */
    @Override
    public void saveClicked(String notesStr, Bitmap photo) {
        receiptBitmap = photo;
        String encPhoto = BitmapUtils.toBase64Jpeg(photo);
        AdministerTransactionRequest administerTransactionRequest = new AdministerTransactionRequest();
        if (transactionDetailsResponse != null)
            administerTransactionRequest.setTranSeqNum(transactionDetailsResponse.getTranSeqNum());
        administerTransactionRequest.setIsCategoryUpdate(false);
        // Each update flag is true only when the new value differs from the model's current one;
        // notes and photo are both sent regardless.
        administerTransactionRequest.setIsNotesUpdate(!notesStr.equals(transactionDetailData.getAddnlRef()));
        administerTransactionRequest.setNotes(notesStr);
        administerTransactionRequest.setIsPhotoUpdate(!encPhoto.equals(transactionDetailData.getPhoto()));
        administerTransactionRequest.setPhoto(encPhoto);

        // The model changes before the request completes; it is published to
        // transactionDetailsLiveData only on success.
        transactionDetailData.setPhoto(encPhoto);
        transactionDetailData.setAddnlRef(notesStr);

        updateTransaction(administerTransactionRequest);
    }


    /**
     * Clears per-transaction state before a new transaction is prepared. acctDetail and
     * categoriesResponse are left alone; every caller sets acctDetail right after. Replacing
     * transactionDetailsLiveData detaches existing observers from later updates.
     */
    private void resetState() {
        payeeAndBillersFlag = false;
        transactionDetailData = new TransactionDetailData();
        receiptBitmap = null;
        transactionDetailsResponse = null;
        transactionDetailsLiveData = new MutableLiveData<>();
    }

    @Override
    public void saveSelectedCategory(Boolean isOther, String otherText, String category, String subcategory, String subCategoryCode, Boolean isChildCategory) {
        // An empty subcategory gives null. Otherwise a non-empty code is used for a non-child
        // category, and the subcategory name in every other case. Example: subcategory "Food" with
        // code "F01" gives "F01" when isChildCategory is false and "Food" when it is true.
        String selectedCategoryName = StringUtils2.isNotEmpty(subcategory) ? ((!isChildCategory && StringUtils2.isNotEmpty(subCategoryCode)) ? subCategoryCode : subcategory) : null;
        transactionDetailData.setCategoryName(selectedCategoryName);
        transactionDetailData.setChildCategory(category);
        transactionDetailData.setChild(isOther);
        // Category-only update: the notes and photo flags are false and no notes or photo are set.
        AdministerTransactionRequest administerTransactionRequest = new AdministerTransactionRequest();
        administerTransactionRequest.setIsCategoryUpdate(true);
        administerTransactionRequest.setCategoryName(selectedCategoryName);
        administerTransactionRequest.setIsNotesUpdate(false);
        administerTransactionRequest.setIsPhotoUpdate(false);
        if (transactionDetailsResponse != null)
            administerTransactionRequest.setTranSeqNum(transactionDetailsResponse.getTranSeqNum());
        updateTransaction(administerTransactionRequest);
    }


    private void handleVoucherDetails(RetrieveVoucherDetailsResponse retrieveVoucherDetailsResponse) {
        String primarySavingsAcctIdForShare = "";
        String _tmpPrimaryAcctName;
        String _tmpPrimaryBankName;

        // A null list, or one whose string form is "undefined", shows the cannot-share popup
        // instead of sharing.
        if (Objects.isNull(retrieveVoucherDetailsResponse.getBillerNV()) || retrieveVoucherDetailsResponse.getBillerNV().toString().equals("undefined")) {
            showErrorDialog();
        } else {
            // entries 0 and 1 are both read below
            if (retrieveVoucherDetailsResponse.getBillerNV().size() > 1) {

                // Without a login response, the account name, bank name and account ID used for
                // sharing are all empty strings.
                LoginResponse loginResponse = activity.getLoginResponse();

                if (loginResponse != null) {
                    ProdInqResponse mPrimaryAcctRes = activity.presenter.findSavingsProduct(loginResponse);
                    // When the event bus holds 2fa_success, the share-form account ID is used;
                    // otherwise the plain account ID is.
                    if (activity.eventBus.getValue("2fa_success") != null) {
                        primarySavingsAcctIdForShare = mPrimaryAcctRes.getAcctIDForShare();
                    } else {
                        primarySavingsAcctIdForShare = mPrimaryAcctRes.getAcctID();
                    }
                    _tmpPrimaryAcctName = mPrimaryAcctRes.getAcctName();
                    _tmpPrimaryBankName = activity.getString(R.string.app_name);
                } else {
                    _tmpPrimaryAcctName = "";
                    _tmpPrimaryBankName = "";
                }

                // Entry 1 holds the account number and entry 0 the voucher code.
                String _accountNo = retrieveVoucherDetailsResponse.getBillerNV().get(1).getBillervalue();
                String _voucherCode = retrieveVoucherDetailsResponse.getBillerNV().get(0).getBillervalue();
                String _billerName = transactionDetailsResponse != null ? transactionDetailsResponse.getTranCodeDesc() : "";

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // An exact, case-sensitive match on PLN or PLN PREPAID selects the PLN templates;
                // any other biller name goes into the generic template.
                if ("PLN".equals(_billerName) || "PLN PREPAID".equals(_billerName)) {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(activity.getString(R.string.txt_check_out), _tmpPrimaryAcctName));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getString(R.string.txt_msg_transaction_details), _voucherCode, _accountNo));
                } else {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(activity.getString(R.string.msg_txt_share_with_mydbs), _tmpPrimaryAcctName));
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            String.format(activity.getString(R.string.mission_share_with_mydbs), _billerName, _voucherCode, _accountNo));
                }

                // share account details
                shareBillerDetails(_tmpPrimaryAcctName, primarySavingsAcctIdForShare, _tmpPrimaryBankName);

                // The chooser opens without waiting for the account-share request started just
                // above.
                Context context = activity;
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.msg_transaction_share)));


            } else {
                showErrorDialog();
            }
        }
    }


    private void showErrorDialog() {
        activity.showDbsPopup(-1
                , activity.getString(R.string.txt_cannot_share_now)
                , activity.getString(R.string.txt_try_again_later)
                , activity.getString(R.string.ok)
                , null
                , null);
    }

    /**
     * Used by both the history flow and the categories callbacks; the status bar colour is set
     * before the extension launches the screen.
     */
    private void showTxnDetailsScreen() {
        DigibankUtils.setStatusBarColor2(new WeakReference<>(activity), R.color.black);

        historyDetailsExt.launchTxnDetails();
    }


    /**
     * Shared by saveClicked and saveSelectedCategory. On success it posts true to
     * saveResponseLiveData and publishes the model held at that moment to whichever LiveData
     * instance is current, then resets the status bar colour.
     */
    private void updateTransaction(AdministerTransactionRequest administerTransactionRequest) {
        getPresenter().addDisposable(apiClient
                .administerTransaction(administerTransactionRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, administerTransactionRequest, BaseResponse.class, getActivity()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        saveResponseLiveData.setValue(true);
                        transactionDetailsLiveData.setValue(transactionDetailData);
                        DigibankUtils.setStatusBarColor2(new WeakReference<>(activity), R.color.black);

                    }
                }, getErrorHandler()));
    }

    /**
     * The request's response is ignored, though errors still reach the shared error handler;
     * sendTo is always empty and the message is built from the same three values.
     */
    private void shareBillerDetails(String primaryAcctname, String primaryAcctNo, String primaryBankName) {

        String shareMessage = String.format(activity.getString(R.string.share_text_msg_txt), primaryAcctname, primaryAcctNo, primaryBankName);

        ShareAcctDetailsRequest request = new ShareAcctDetailsRequest();

        request.setAcctName(primaryAcctname);
        request.setBankName(primaryBankName);
        request.setSendTo("");
        request.setAcctNum(primaryAcctNo);
        request.setMessage(shareMessage);

        getPresenter().addDisposable(apiClient
                .shareAcctDetails(request)
                .subscribe(new ApiResponseHandler<ShareAcctDetailsResponse>(true, request, ShareAcctDetailsResponse.class, getActivity()) {
                    @Override
                    public void process(@NonNull ShareAcctDetailsResponse shareAcctDetailsResponse) {
                        // no-code
                    }
                }, getErrorHandler()));
    }

    /**
     * Null arguments return before any reset. The caller's transactionData has its amount
     * formatted in place before being adopted, so passing the same object twice formats an already
     * formatted amount.
     */
    public void showSharePopup(OtherAccountsResponse.AcctDetl acctDetail, TransactionDetailData transactionData) {
        if (transactionData == null || acctDetail == null) return;
        resetState();
        this.acctDetail = acctDetail;
        transactionData.setAmt(formatAmount(transactionData.getAmt(), acctDetail.getAcctCur()));
        this.transactionDetailData = transactionData;
        historyDetailsExt.showSharePopUp();
    }
}
