/*
 * Drives the existing-customer loan screens. It runs the CFSI dedup check, turns the JSON strings
 * in the reply into a LoanApplicationData kept in the session, reloads dashboard data and decides
 * whether e-verify applies. Server calls go through apiService with ApiResponseHandler callbacks
 * registered by addSubscription, and results reach the view through getView(). The session store
 * is the shared state: this class writes "LOAN_DATA", "reloadDashboardComposite", "isEverify" and
 * the account-type keys into it.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PreApprovedResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ulocrfro.OcrFroDetailsResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;

public class EtbLoanPresenter extends BasePresenter<EtbDedupView> implements EtbLoanContract<EtbDedupView> {

    @Inject
    public EtbLoanPresenter(@Named("api") ApiClient api) {
        super(api);
    }


    @Override
    public void onCfsiDedupCheck(String customerType, String caseID) {
        callCFSIDedup(customerType, caseID, false);
    }

    @Override
    public void onCfsiDedupCheckWithPrompt(String customerType, String caseID) {
        callCFSIDedup(customerType, caseID, true);
    }

    private void callCFSIDedup(String customerType, String caseID, boolean isFromLoader) {
        // The handler shows a loader for any view except a LoanProgressFragment.
        boolean showLoader = !(getView() instanceof LoanProgressFragment);
        CfsIdDedupCheckRequest cfsIdDedupCheckRequest = new CfsIdDedupCheckRequest(getLoginResponse(),
                RemoteConfig.getInstance(), customerType, caseID);
        addSubscription(apiService.getCfsiDedup(cfsIdDedupCheckRequest)
                .subscribe(new ApiResponseHandler<CFSIDedupResponse>(showLoader, cfsIdDedupCheckRequest, CFSIDedupResponse.class, getView()) {

                    @Override
                    public void process(@NonNull CFSIDedupResponse response) {
                        // Loan data is saved before the view callback, so a view reading
                        // "LOAN_DATA" there sees this response. In the ETB "BIOCOMPLETED" case
                        // nothing is saved, but the callback still runs.
                        saveLoanData(response, customerType);
                        if (isFromLoader) {
                            EtbLoanPresenter.this.getView().showDedupError(response);
                        } else
                            EtbLoanPresenter.this.getView().showDedupResult(response);
                    }

                })
        );
    }

    private void saveLoanData(@NonNull CFSIDedupResponse response, String customerType) {
        LoanApplicationData loanApplicationData = new LoanApplicationData();

        // The customer type must match "ETB" exactly, while the status "BIOCOMPLETED" may be in
        // any letter case. This path only calls showLoading, so any earlier "LOAN_DATA" stays in
        // the session.
        if ("ETB".equals(customerType) && "BIOCOMPLETED".equalsIgnoreCase(response.getAppStatus())) {
            getView().showLoading();
            return;
        }

        // Only the first element of each list is used. An empty list becomes "", which the parse
        // methods skip, leaving that part of the data unset.
        String preApprovedData = CollectionUtils.isEmpty(response.getPreApprovedData()) ? "" : response.getPreApprovedData().get(0);
        String customerInputData = CollectionUtils.isEmpty(response.getCustomerInputData()) ? "" : response.getCustomerInputData().get(0);
        String loanDetailsData = CollectionUtils.isEmpty(response.getLoanDetails()) ? "" : response.getLoanDetails().get(0);
        String ocrFroDetails = CollectionUtils.isEmpty(response.getOcrFroDetails()) ? "" : response.getOcrFroDetails().get(0);
        // Each parse method fills one part of the same object and returns that object, so the
        // reassignments keep a single instance.
        loanApplicationData = parsePreApprovedData(loanApplicationData, preApprovedData);
        loanApplicationData = parseCustomerInput(loanApplicationData, customerInputData);
        loanApplicationData = parseLoanDetails(loanApplicationData, loanDetailsData);
        loanApplicationData = parseOcrFroDetails(loanApplicationData, ocrFroDetails);

        loanApplicationData.setDedupResponse(response);

        sessionStore.putData("LOAN_DATA", loanApplicationData);
    }

    @Override
    public void fetchDashboardData() {

        // The composite request always asks for credit cards. It marks the face-recognition flow
        // when that session flag is set, and asks for the profile image only when no
        // "ProfileImage" preference is stored.
        final DashboardCompositeRequest loginRequest = new DashboardCompositeRequest();
        loginRequest.setRetrieveCreditCards("Y");
        if (sessionStore.getBoolean("FLOW_TYPE_FACERECOGNITION", false)) {
            loginRequest.setFRFlow(true);
        }
        loginRequest.setImageReq(PreferenceUtils.getString(appResources, "ProfileImage") == null);
        addSubscription(apiService.reloadDashboardComposite(loginRequest)
                        .subscribe(new ApiResponseHandler<LoginResponse>(true, loginRequest, LoginResponse.class, getView()) {
                            @Override
                            public void process(@NonNull LoginResponse response) {
                                // The credit card list is replaced with the filterNonHoldCards
                                // result before caching, so the session copy and the view both get
                                // the filtered list.
                                response.setCreditCardList(filterNonHoldCards(response.getCreditCardList()));
                                sessionStore.putData("reloadDashboardComposite", response);
                                EtbLoanPresenter.this.getView().onDashboardLoaded(response);
                            }
                        }
                        , errorHandler));
    }

    /**
     * The result is memoised in the session under "isEverify". Once it is stored, later calls
     * return it whatever isTopUp is. The first call reads a RemoteConfig flag: top-up uses
     * "enable_etb_topup_everify" and the NTB flow uses "enable_ntb_app_everify". Otherwise the
     * account-type rules apply. Boolean.parseBoolean gives false for a missing value or any value
     * other than "true".
     */
    public boolean isEverifyEnabled(boolean isTopUp) {

        if (sessionStore.getData("isEverify") != null) {
            return sessionStore.getBoolean("isEverify", false);
        } else {

            boolean isEverifyEnabled;
            if (isTopUp)
                isEverifyEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigValues().get("enable_etb_topup_everify"));
            else {
                if (sessionStore.getBoolean("IS_NTB_FLOW", false)) {
                    isEverifyEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigValues().get("enable_ntb_app_everify"));
                } else {
                    isEverifyEnabled = updateAccountTypeFlags();

                }
            }
            sessionStore.putData("isEverify", isEverifyEnabled);
            return isEverifyEnabled;

        }
    }

    /**
     * Sets "AccountType" plus one flag from the cached party products and returns the matching
     * e-verify flag. Cards with savings give "CCSA" and the pre-approve flag, savings only gives
     * "SA" with "enable_etb_app_everify", and cards only give "CCCL" with the pre-approve flag.
     * With neither, nothing is stored and the result is false.
     */
    private boolean updateAccountTypeFlags() {
        boolean isEverifyEnabled;
        boolean hasCC = false;
        RetrievePartyProductsLiteResponse retrievePartyProductsLite = null;
        if ((sessionStore.getData("retrievePartyProductsLite") != null)) {
            retrievePartyProductsLite = (RetrievePartyProductsLiteResponse) sessionStore.getData("retrievePartyProductsLite");
            if (!CollectionUtils.isEmpty(retrievePartyProductsLite.getCreditCardDetls()) || !CollectionUtils.isEmpty(retrievePartyProductsLite.getCashLineCardDetls())) {
                hasCC = true;
            }
        }

        // This call is made even when no party products are cached, in which case it receives
        // null.
        ProdInqResponse selectedAccount = findPrimarySavingsProduct(retrievePartyProductsLite);

        // Savings counts only when the product type is exactly "SA".
        boolean hasSavings = selectedAccount != null && selectedAccount.getProductType() != null && selectedAccount.getProductType().equals("SA");

        if (hasCC && hasSavings) {
            sessionStore.putData("AccountType", "CCSA");
            sessionStore.putData("IS_ETB_SAVING_AND_CC", true);
            isEverifyEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigValues().get("enable_etb_pre_approve_everify"));
        } else if (hasSavings) {
            sessionStore.putData("AccountType", "SA");
            sessionStore.putData("IS_ETB_SAVINGS", true);
            isEverifyEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigValues().get("enable_etb_app_everify"));
        } else if (hasCC) {
            sessionStore.putData("AccountType", "CCCL");
            sessionStore.putData("IS_ETB_CC", true);
            isEverifyEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigValues().get("enable_etb_pre_approve_everify"));
        } else {
            isEverifyEnabled = false;
        }
        return isEverifyEnabled;
    }

    /**
     * The four parse helpers share one pattern. An empty string leaves the object untouched.
     * Otherwise every backslash is removed and Gson maps the text onto the target type, so
     * {\"a\":1} becomes {"a":1}. Gson throws JsonSyntaxException on text that is still not valid
     * JSON.
     */
    public LoanApplicationData parsePreApprovedData(LoanApplicationData loanApplicationData, String preApprovedData) {
        if (StringUtils4.isNotEmpty(preApprovedData)) {
            preApprovedData = preApprovedData.replace("\\", "");
            loanApplicationData.setPreApprovedResponseData(new Gson().fromJson(preApprovedData, PreApprovedResponse.class));
        }
        return loanApplicationData;
    }

    /**
     * Follows the same pattern, filling the customer input part with a CustomerDataLoanResponse.
     */
    public LoanApplicationData parseCustomerInput(LoanApplicationData loanApplicationData, String customerInputData) {
        if (StringUtils4.isNotEmpty(customerInputData)) {
            customerInputData = customerInputData.replace("\\", "");
            loanApplicationData.setCustomerInputData(new Gson().fromJson(customerInputData, CustomerDataLoanResponse.class));
        }
        return loanApplicationData;
    }

    /**
     * Follows the same pattern, filling the loan details part with a LoanDetails2.
     */
    public LoanApplicationData parseLoanDetails(LoanApplicationData loanApplicationData, String loanDetailsData) {
        if (StringUtils4.isNotEmpty(loanDetailsData)) {
            loanDetailsData = loanDetailsData.replace("\\", "");
            loanApplicationData.setLoanDetailsData(new Gson().fromJson(loanDetailsData, LoanDetails2.class));
        }
        return loanApplicationData;
    }

    /**
     * Follows the same pattern, filling the ocrFro details part with an OcrFroDetailsResponse.
     */
    public LoanApplicationData parseOcrFroDetails(LoanApplicationData loanApplicationData, String ocrFroDetails) {
        if (StringUtils4.isNotEmpty(ocrFroDetails)) {
            ocrFroDetails = ocrFroDetails.replace("\\", "");
            loanApplicationData.setOcrFroDetailsData(new Gson().fromJson(ocrFroDetails, OcrFroDetailsResponse.class));
        }
        return loanApplicationData;
    }

}
