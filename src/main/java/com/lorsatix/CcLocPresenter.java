/*
 * Connects a credit-line card feature module (ccLocExt) to the host activity: it picks a card from
 * responses cached on the activity's event bus, fetches that card's instalment plans or first
 * transaction page, and then opens the loan slider or landing screen. It also acts as the module's
 * provider, so the module calls back here to load amortizations, banks, CASA accounts, payees and
 * beneficiary names, and to submit the loan. Each of these calls returns a new MutableLiveData
 * that an Rx subscription fills later; the subscription is added to the activity's presenter.
 * Responses pass through checkResponseStatus, which turns status codes into dialogs and decides
 * whether the data is processed. The selectedCard field is set by openCreditCard or
 * openInstallmentPlans and is read by the bundle and request builders, so one of those entry
 * points has to run before the provider calls.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.cc_loc.ui.amortization.AmortizationModel;
import com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.landing.LocLandingFragment;
import com.lorsatix.cc_loc.ui.landing.TransactionsModel;
import com.lorsatix.cc_loc.ui.loanslider.InstallmentPlansModel;
import com.lorsatix.cc_loc.ui.payeelist.BeneficiaryNameResponse;
import com.lorsatix.cc_loc.ui.payeelist.CASAAccountsResponse;
import com.lorsatix.cc_loc.ui.payeelist.LOCPayeeListResponse;
import com.lorsatix.cc_loc.ui.payeelist.NewPayeeDataModel;
import com.lorsatix.cc_loc_extn.CcLocExt;
import com.lorsatix.cc_loc_extn.CcLocExtProvider;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.cc.amortization.CcAmortizationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.cc.installment.CcRetrieveInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccloc.disbursement.LoanConfirmationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccloc.loanslider.InstallmentPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the flow state for one activity. Every network result is delivered through LiveData that
 * the caller observes with the activity as lifecycle owner.
 */
public class CcLocPresenter implements CcLocExtProvider, AppLifecycleListener, NetworkCallback {

    /**
     * Strong reference taken from the WeakReference once, in the constructor, and used by almost
     * every method.
     */
    private final AppBaseActivity<BasePresenter> activity;
    /**
     * Extra request headers sent only with the instalment-plan and loan-confirmation calls.
     */
    private final Map<String, String> headers = new HashMap<>();
    private final CcLocExt ccLocExt;
    private final LandingNavigator view;
    /**
     * The card the current flow works on. buildCardBundle, buildInstallmentPlansRequest,
     * getLocBeneficiaryName and getLocSelectionMat dereference it without a null check.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard;
    /**
     * Set by mapCasaAccounts when any IDR savings or current account is seen, even one that is not
     * eligible. hasCasaAccounts reads it.
     */
    private boolean casaAccountsFound;
    /**
     * True only on the openInstallmentPlans path, where the card status has already been checked,
     * so getInstallmentPlans skips its own check.
     */
    private boolean installmentFlow;
    /**
     * Chooses how launchCreditCardServicingScreen leaves the flow. openCreditCard sets it and
     * loadCreditCards clears it.
     */
    private boolean landingFlow;

    /**
     * The activity is read from the WeakReference once and kept as a strong field, so the activity
     * it points to must still exist when the constructor runs.
     */
    public CcLocPresenter(WeakReference<AppBaseActivity<BasePresenter>> reference, int container, AnalyticsBridge analytics, LandingNavigator view) {
        activity = reference.get();
        this.view = view;
        // The header goes into the shared map once and is reused by both calls that send headers.
        headers.put("X-Version", "3.0.0");
        // This presenter is passed in as the provider, so the module's data requests come back to
        // the overridden methods below.
        ccLocExt = CcLocExt.getInstance(activity.getSupportFragmentManager(), container, this, analytics);
    }

    /**
     * Compares the activity's deep-link value with three fixed values, ignoring case. A null deep
     * link matches none of them, because equalsIgnoreCase on a literal returns false for null.
     * loadCreditCards uses the result to show a retry dialog instead of its usual error.
     */
    private boolean isCl54Product() {
        String deepLink = activity.getDeepLinkValue();
        return "CL54SMS781".equalsIgnoreCase(deepLink) || "CL541EM781".equalsIgnoreCase(deepLink) || "CL541PN781".equalsIgnoreCase(deepLink);
    }

    /**
     * Observer for the two-factor LiveData from observeCombinedLimit. The request is sent only
     * when the emitted value is non-null and true; null or false do nothing.
     */
    private void fetchCombinedLimit(Boolean requestSuccessful) {
        // Checking for null first keeps the auto-unboxing of the Boolean from throwing.
        if (requestSuccessful != null && requestSuccessful) {
            PartnerRequest vplusRequest = buildVplusRequest();
            getComposite().add(getApiService().getCombinedLimit(vplusRequest, ApiHeaders.dbidHeaders()).
                    subscribe(new ApiResponseHandler<CombinedLimitResponse>(vplusRequest, CombinedLimitResponse.class, activity) {
                        // accept calls process directly instead of super.accept, so this response
                        // skips checkResponseStatus and is stored whatever its status code.
                        @Override
                        public void accept(CombinedLimitResponse combinedLimitResponse) {
                            activity.hideProgress();
                            process(combinedLimitResponse);
                        }

                        @Override
                        public void process(@NonNull CombinedLimitResponse combinedResponse) {
                            // The response is stored on the event bus under this key so the screen
                            // shown next can read it, and then screen 8 is requested from the
                            // view.
                            activity.eventBus.putData("lending/cards/combined-limits", combinedResponse);
                            view.showScreen(8);
                        }
                    }, new ApiErrorHandler(activity) {
                        // Any error hides progress and shows the generic popup. No screen is
                        // opened, so the flow stops here.
                        @Override
                        public void accept(Throwable throwable) {
                            activity.hideProgress();
                            activity.showSimplePopup(getResString(2131887968), getResString(2131887969), getResString(2131887542));
                        }
                    }));
        }
    }

    /**
     * Reads the remote config flag as a string. A missing key gives null, and
     * Boolean.parseBoolean(null) is false, so the flow goes straight to screen 8 without
     * two-factor auth or a combined-limit call.
     */
    private void handleCombinedLimitFlag() {
        String flag = RemoteConfig.getInstance().getValues().get("enable_ul_combined_credit_limit");
        if (Boolean.parseBoolean(flag)) {
            observeCombinedLimit();
        } else {
            view.showScreen(8);
        }
    }

    /**
     * Observer for getInstallmentPlans. The card bundle comes from selectedCard, and the plans
     * model is added under "plans" before the loan slider opens.
     */
    private void openLoanSlider(InstallmentPlansModel plansModel) {
        activity.applyDefaultStatusBar();
        Bundle args = buildCardBundle();
        args.putParcelable("plans", plansModel);
        ccLocExt.launchLoanSlider(args);
    }

    /**
     * Decides what happens on the card-listing path. It shows an error if no usable card is left,
     * opens the instalment plans directly when exactly one card passes the filter, and otherwise
     * moves on to the combined-limit check.
     */
    private void handleCardList(List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetails) {
        boolean missingData = true;
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> validCards = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CreditCardDetl card : creditCardDetails) {
            // The composite detail is looked up before the skip test, so a lookup is made for
            // skipped cards too. It is used only by isCardInactiveBlockedExpired.
            CardListCompositeResponse.CardDetl detail = activity.presenter.findCardById(card.getCrCardID());
            // Cards with block code B, C, D or E, and cards whose account is neither active nor
            // dormant, are dropped completely and count toward nothing.
            if (card.isBlockCodeBCDE() || !card.isCardAccountActiveOrDormant()) continue;
            // A kept card is still added even if it is inactive, blocked or expired. It only fails
            // to clear missingData.
            if (!card.isCardInactiveBlockedExpired(detail)) {
                missingData = false;
            }
            validCards.add(card);
        }
        // Example: two kept cards, one expired and one usable: missingData becomes false and the
        // size is 2, so the combined-limit check runs. A single kept card that is expired leaves
        // missingData true and shows the error. An empty input list also ends in the error.
        if (missingData) {
            showTrackedError(getResString(2131887891), "", "");
        } else if (validCards.size() == 1) {
            openInstallmentPlans(validCards.get(0));
        } else {
            handleCombinedLimitFlag();
        }
    }

    /**
     * Variant that uses the default failure message and the dialog (not snackbar) branch.
     */
    private boolean checkResponse(BaseResponse baseResponse) {
        return checkResponseWithMessage(baseResponse, getResString(2131887895));
    }

    /**
     * Passes showSnackbar as false, so 500 or "null" status codes end in showErrorAlert.
     */
    private boolean checkResponseWithMessage(BaseResponse baseResponse, String message) {
        return checkResponseStatus(baseResponse, message, false);
    }

    /**
     * Returns true when the caller should go on and process the response, false after an error has
     * been shown. A null response or a null status code returns true with no dialog. The checks
     * run in a fixed order: the four specific codes, the session error set, S910, then "500" or
     * the literal text "null", and finally view.isErrorResponse. Moving a branch changes which
     * dialog a code gets.
     */
    private boolean checkResponseStatus(BaseResponse baseResponse, String message, boolean showSnackbar) {
        if (baseResponse != null && baseResponse.getStatusCode() != null) {
            String statusCode = baseResponse.getStatusCode();
            // Runs for every response that has a status code, success included, before any dialog
            // can appear.
            activity.applyDefaultStatusBar();
            if ("S992".equals(statusCode)) {
                showSessionError();
            } else if ("S909".equals(statusCode)) {
                showExpiredError();
            } else if ("S904".equals(statusCode)) {
                showBlockedCardError();
            } else if ("S903".equals(statusCode)) {
                showDormantError();
            } else if (AuthConstants.sessionErrorCodes.contains(statusCode)) {
                showTrackedError(getResString(2131887891), "", "");
            } else if (statusCode.equals("S910")) {
                showPayeeLockedError();
            } else if ("500".equals(statusCode) || "null".equalsIgnoreCase(statusCode)) {
                if (showSnackbar) {
                    showThemedError(message);
                } else {
                    showErrorAlert(message);
                }
            } else if (view.isErrorResponse(baseResponse)) {
                showErrorAlert(message);
            } else {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Keeps only IDR savings ("SA") or current ("CA") accounts that are eligible for transfer. The
     * primary account is put first. The list is then converted to the module's account type and
     * emitted.
     */
    private void mapCasaAccounts(OtherAccountsResponse otherAccountsResponse, MutableLiveData<CASAAccountsResponse> liveData) {
        CASAAccountsResponse response = new CASAAccountsResponse();
        List<OtherAccountsResponse.AcctDetl> acctDetlList = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl detail : otherAccountsResponse.getAcctDetl()) {
            if (("SA".equalsIgnoreCase(detail.getProdType()) || "CA".equalsIgnoreCase(detail.getProdType()))
                    && "IDR".equalsIgnoreCase(detail.getAcctCur())) {
                // Set before the eligibility test, so a frozen or ineligible IDR savings or
                // current account still makes hasCasaAccounts true.
                casaAccountsFound = true;
                // Both eligibility flags are strings parsed with Boolean.parseBoolean, so null or
                // any text other than "true" (ignoring case) excludes the account.
                if (!detail.isAccountOnFreezeOrDormant() && Boolean.parseBoolean(detail.getIsEligibleForFT()) && Boolean.parseBoolean(detail.getIsEligibleForTransferOut())) {
                    // Each primary account is inserted at index 0. With two primaries, the later
                    // one in the response ends up first.
                    if (detail.isPrimaryAcct()) {
                        acctDetlList.add(0, detail);
                    } else {
                        acctDetlList.add(detail);
                    }
                }
            }
        }
        // Converting through Gson maps fields by their JSON names from the host account type to
        // the module's CASAAccountsResponse.AcctDetl, with no hand-written copying.
        String acctDetlJson = activity.gson.toJson(acctDetlList);
        response.setCasaAccounts(activity.gson.fromJson(acctDetlJson, new TypeToken<List<CASAAccountsResponse.AcctDetl>>() {
        }.getType()));
        liveData.setValue(response);
    }

    /**
     * The host payee list goes through a Gson round trip into the module's CLList type, and the
     * result is emitted on the given LiveData.
     */
    private void mapLocPayees(PayeesListResponse payeesListResponse, MutableLiveData<LOCPayeeListResponse> payeesLiveData) {
        LOCPayeeListResponse locPayeesRes = new LOCPayeeListResponse();
        String json = activity.gson.toJson(payeesListResponse.getLocPayeeList());
        Type type = new TypeToken<List<LOCPayeeListResponse.CLList>>() {
        }.getType();
        locPayeesRes.setLocPayees(activity.gson.fromJson(json, type));
        payeesLiveData.setValue(locPayeesRes);
    }

    /**
     * The whole host bank response is turned into BanksDetailsResponse by matching JSON field
     * names. Fields with no matching name are dropped.
     */
    private void mapBankDetails(RetrieveBankDetailsResponse retrieveBankDetailsResponse, MutableLiveData<BanksDetailsResponse> banksBetailsLiveData) {
        String json = activity.gson.toJson(retrieveBankDetailsResponse);
        banksBetailsLiveData.setValue(activity.gson.fromJson(json, BanksDetailsResponse.class));
    }

    /**
     * Emits a plans model built only from the first instalment-plan group. If the group list is
     * empty, or that first group has no plans, the response goes to activity.handleResponse and no
     * value is set, so an observer such as openLoanSlider is never called.
     */
    private void mapInstallmentPlans(InstallmentPlansResponse response, MutableLiveData<InstallmentPlansModel> modelLiveData) {
        if (CollectionUtils.isEmpty(response.getInstalmentPlans()) || CollectionUtils.isEmpty(response.getInstalmentPlans().get(0).getPlans())) {
            activity.handleResponse(response);
        } else {
            InstallmentPlansModel plansModel = new InstallmentPlansModel();
            plansModel.setPlans(response.getInstalmentPlans().get(0).getPlans());
            plansModel.setLoanDetails(response.getLoanDetails());
            modelLiveData.setValue(plansModel);
        }
    }

    /**
     * Registers this presenter so appInBackground and appInForeground reach the module.
     * launchCreditCardServicingScreen clears the registration.
     */
    private void attachToActivity() {
        activity.setLifecycleListener(this);
    }

    /**
     * The same string is used as the analytics event and as the dialog content. The two retry
     * arguments are passed to the view as given.
     */
    private void showTrackedError(String analytics, String retryAction, String retryActionData) {
        activity.trackAdobeAnalytic(analytics);
        view.showInfoDialog(analytics, retryAction, retryActionData);
    }

    /**
     * The dormant, blocked, expired and payee-locked dialogs all work the same way: they track an
     * analytics string, then show a white-theme dialog that gets that same string as its analytics
     * argument, with a shared button label and the fixed value 9.
     */
    private void showDormantError() {
        activity.trackAdobeAnalytic(getResString(2131887890));
        activity.showWhiteThemeErrorDialogDefault(getResString(2131890022), getResString(2131890021),
                getResString(2131890925), 9, getResString(2131887890), "", "");
    }

    /**
     * Shown by checkResponseStatus for status S904.
     */
    private void showBlockedCardError() {
        activity.trackAdobeAnalytic(getResString(2131887889));
        activity.showWhiteThemeErrorDialogDefault(getResString(2131890058), getResString(2131890057),
                getResString(2131890925), 9, getResString(2131887889), "", "");
    }

    /**
     * Shown by checkResponseStatus for status S909.
     */
    private void showExpiredError() {
        activity.trackAdobeAnalytic(getResString(2131887887));
        activity.showWhiteThemeErrorDialogDefault(getResString(2131890056), getResString(2131890055),
                getResString(2131890925), 9, getResString(2131887887), "", "");
    }

    /**
     * Shown by checkResponseStatus for status S910.
     */
    private void showPayeeLockedError() {
        activity.trackAdobeAnalytic(getResString(2131887892));
        activity.showWhiteThemeErrorDialogDefault(getResString(2131889943), getResString(2131889942),
                getResString(2131890925), 9, getResString(2131887892), "",
                "");
    }

    /**
     * Unlike the other error helpers, this one shows its dialog through the view and not the
     * activity. It is used for status S992.
     */
    private void showSessionError() {
        activity.trackAdobeAnalytic(getResString(2131887897));
        view.showErrorDialog(activity.getString(2131887897), "", "");
    }

    /**
     * Network subscriptions are added to the activity's presenter, not held by this class.
     */
    private BasePresenter getComposite() {
        return activity.presenter;
    }

    private ApiService getApiService() {
        return activity.presenter.apiService;
    }

    private ApiErrorHandler getErrorConsumer() {
        return activity.presenter.errorConsumer;
    }

    /**
     * Shared by the landing and loan slider launches. It reads four fields of selectedCard, so a
     * card must already be selected.
     */
    private Bundle buildCardBundle() {
        Bundle args = new Bundle();
        args.putString("cardId", selectedCard.getCrCardID());
        args.putString("cardAcctId", selectedCard.getCardAcctId());
        args.putString("cardName", selectedCard.getCardDisplayName());
        args.putString("cardCustomerName", selectedCard.getEmbossName());
        return args;
    }

    /**
     * Two-factor auth runs first, and its Boolean result drives fetchCombinedLimit. The activity
     * is the lifecycle owner.
     */
    private void observeCombinedLimit() {
        view.requestTwoFactorAuth().observe(activity, this::fetchCombinedLimit);
    }

    /**
     * Copies the partner customer id of the first login identifier whose partner name equals
     * "Vplus" ignoring case. If there is no login or no match, the request goes out with that id
     * unset.
     */
    private PartnerRequest buildVplusRequest() {
        PartnerRequest combinedRequest = new PartnerRequest();
        LoginResponse loginResponse = activity.getLoginResponse();
        if (loginResponse != null && loginResponse.getPartyIdentifiersList().size() > 0) {
            for (LoginResponse.PartyIdentifiersList identifier : loginResponse.getPartyIdentifiersList()) {
                if ("Vplus".equalsIgnoreCase(identifier.getPartnerName())) {
                    combinedRequest.setPartnerCustomerId(identifier.getPartnerCustId());
                    break;
                }
            }
        }
        return combinedRequest;
    }

    /**
     * The card's account id, card id and remaining limit are serialised to a JSON string, and that
     * string is set as a field of the wrapper instead of being nested as an object.
     */
    private InstalmentPlansRequestWrapper buildInstallmentPlansRequest() {
        CardPlansRequest loanPlanRequest = new CardPlansRequest();
        CardLimitInfo cardDetails = new CardLimitInfo();
        cardDetails.setAccountId(selectedCard.getCardAcctId());
        cardDetails.setCardId(selectedCard.getCrCardID());
        cardDetails.setCardRemainingLimit(selectedCard.getCardRemainLimitAmnt());
        loanPlanRequest.setCardDetails(cardDetails);
        InstalmentPlansRequestWrapper requestWrapper = new InstalmentPlansRequestWrapper();
        requestWrapper.setGetLoanInstalmentPlansRequestBody(activity.gson.toJson(loanPlanRequest));
        return requestWrapper;
    }

    /**
     * Builds the loan submission from the confirmation model. Only the first instalment-plan
     * group, its first plan and that plan's first tenor are read; any others are ignored.
     */
    private LoanSubmissionWrapper buildLoanSubmissionRequest(LoanConfirmationModel confirmationModel) {
        String loanAmount = confirmationModel.getLoanAmount().getValue();
        String tenor = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getTenor();
        String interest = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getInterestRateForMonth();
        String instalmentAmount = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMonthlyInstalmentAmount();
        // Example: amount "5000000", tenor "12", rate "1.5" and instalment "450000" are stored as
        // "5000000|12-1.5|450000".
        activity.eventBus.putData("productDetailValue", loanAmount + "|" + tenor + "-" + interest + "|" + instalmentAmount);
        LoanSubmissionBody submissionBody = new LoanSubmissionBody();
        submissionBody.setTAndCAgree(true);
        LoanSubmissionBody.CardDetails cardDetails = new LoanSubmissionBody.CardDetails();
        cardDetails.setAccountId(confirmationModel.getCardDetails().getAccountId());
        cardDetails.setCardId(confirmationModel.getCardDetails().getCardId());
        submissionBody.setCardDetails(cardDetails);
        submissionBody.setApplicationRefNumber(confirmationModel.getApplicationRefNumber());
        // Only the exact, case-sensitive value "Intrabank" maps to "INTRA". Any other transfer
        // mode is sent as "INTER".
        submissionBody.setTransferMode(confirmationModel.getTransferMode().equals("Intrabank") ? "INTRA" : "INTER");
        LoanSubmissionBody.LoanAmount submissionBodyLoanAmount = new LoanSubmissionBody.LoanAmount();
        submissionBodyLoanAmount.setCurrency(confirmationModel.getLoanAmount().getCurrency());
        submissionBodyLoanAmount.setValue(loanAmount);
        submissionBody.setLoanAmount(submissionBodyLoanAmount);
        submissionBody.setTransactionNotes(confirmationModel.getTransactionNotes());
        LoanSubmissionBody.InstalmentPlanDetails plansDetails = new LoanSubmissionBody.InstalmentPlanDetails();
        List<LoanSubmissionBody.InstalmentPlan> plans = new ArrayList<>();
        LoanSubmissionBody.InstalmentPlan plan = new LoanSubmissionBody.InstalmentPlan();
        List<LoanSubmissionBody.Plan> plansList = new ArrayList<>();
        LoanSubmissionBody.Plan locPlan = new LoanSubmissionBody.Plan();
        locPlan.setPlanId(confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getPlanId());
        locPlan.setMonthlyInstalmentAmount(instalmentAmount);
        List<LoanSubmissionBody.InstalmentTenor> tenors = new ArrayList<>();
        LoanSubmissionBody.InstalmentTenor locTenor = new LoanSubmissionBody.InstalmentTenor();
        locTenor.setInterestRateForMonth(confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getInterestRateForMonth());
        locTenor.setPromoInterestRate(confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getPromoInterestRate());
        locTenor.setTenor(tenor);
        tenors.add(locTenor);
        locPlan.setInstalmentTenors(tenors);
        plansList.add(locPlan);
        plan.setPlans(plansList);
        plans.add(plan);
        plansDetails.setInstalmentPlans(plans);
        submissionBody.setInstalmentPlanDetails(plansDetails);
        LoanSubmissionBody.CreditDetails creditDetails = new LoanSubmissionBody.CreditDetails();
        // Intrabank transfers send a credit account. Other modes send payee details instead. In
        // both cases the customer name comes from the login response, and the transferMethod value
        // on the event bus records which branch ran.
        if (confirmationModel.getTransferMode().equals("Intrabank")) {
            LoanSubmissionBody.CreditAccount creditAccount = new LoanSubmissionBody.CreditAccount();
            creditAccount.setAccountNumber(confirmationModel.getCreditDetails().getCreditAccount().getAccountNumber());
            creditAccount.setBankCode(confirmationModel.getCreditDetails().getCreditAccount().getBankCode());
            creditAccount.setBankName(confirmationModel.getCreditDetails().getCreditAccount().getBankName());
            creditAccount.setCurrency(confirmationModel.getCreditDetails().getCreditAccount().getCurrency());
            creditAccount.setCustomerName(getCustomerName());
            creditDetails.setCreditAccount(creditAccount);
            activity.eventBus.putData("transferMethod", "intrabank");
        } else {
            LoanSubmissionBody.PayeeDetails payeeDetails = new LoanSubmissionBody.PayeeDetails();
            payeeDetails.setPayeeId(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeId());
            payeeDetails.setPayeeNickName(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeNickName());
            payeeDetails.setPayeeName(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeName());
            payeeDetails.setBankCode(confirmationModel.getCreditDetails().getPayeeDetails().getBankCode());
            payeeDetails.setBranchCode(confirmationModel.getCreditDetails().getPayeeDetails().getBranchCode());
            payeeDetails.setCurrency(confirmationModel.getCreditDetails().getPayeeDetails().getCurrency());
            payeeDetails.setPayeeAccountNumber(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeAccountNumber());
            payeeDetails.setPayeeType(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeType());
            payeeDetails.setPayeeBankName(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeBankName());
            payeeDetails.setCustomerName(getCustomerName());
            // The bank id, citizenship, residency, beneficiary name and category are copied only
            // when a new payee is being added.
            if (confirmationModel.getAddPayee()) {
                payeeDetails.setPayeeBankId(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeBankId());
                payeeDetails.setIsCitizen(confirmationModel.getCreditDetails().getPayeeDetails().getIsCitizen());
                payeeDetails.setIsResident(confirmationModel.getCreditDetails().getPayeeDetails().getIsResident());
                payeeDetails.setBeneficiaryName(confirmationModel.getCreditDetails().getPayeeDetails().getBeneficiaryName());
                payeeDetails.setBeneficiaryCategory(confirmationModel.getCreditDetails().getPayeeDetails().getBeneficiaryCategory());
                activity.eventBus.putData("transferMethod", "skn:new payee");
            } else {
                activity.eventBus.putData("transferMethod", "skn:external");
            }
            creditDetails.setPayeeDetails(payeeDetails);
        }
        submissionBody.setCreditDetails(creditDetails);
        submissionBody.setAddPayee(confirmationModel.getAddPayee());
        LoanSubmissionWrapper submissionWrapper = new LoanSubmissionWrapper();
        // The body is serialised with an explicit class, and the resulting JSON string becomes a
        // field of the wrapper.
        submissionWrapper.setLoanSubmissioinConfirmationRequestBody(activity.gson.toJson(submissionBody, LoanSubmissionBody.class));
        return submissionWrapper;
    }

    private String getResString(int resId) {
        return activity.getString(resId);
    }

    /**
     * Registers this presenter as both lifecycle listener and response handler, so onSuccess2
     * receives the activity's responses for this flow.
     */
    private void prepareFlow() {
        attachToActivity();
        activity.setResponseHandler(this);
    }

    /**
     * Entry point for the landing path. It selects the card and requests the first transaction
     * page with no cursor; the landing screen opens when that page is emitted. If the first page
     * fails its status check, nothing is emitted and the landing screen does not open.
     */
    public void openCreditCard(RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl) {
        landingFlow = true;
        prepareFlow();
        // Clearing this makes getInstallmentPlans check the card status itself when the module
        // later asks for plans from the landing screen.
        installmentFlow = false;
        selectedCard = creditCardDetl;
        getTransactions(selectedCard.getCrCardID(), null, true).observe(activity, this::openLanding);
    }

    /**
     * Observer for the first transaction page. The landing bundle is the card bundle plus the page
     * under "transactionModel".
     */
    public void openLanding(TransactionsModel transactionsModel) {
        Bundle args = buildCardBundle();
        args.putParcelable("transactionModel", transactionsModel);
        ccLocExt.launchLanding(args);
    }

    @Override
    public void onError2(Throwable throwable) {
        // DO nothing
    }

    @Override
    public void onComplete() {
        // DO nothing
    }

    /**
     * A null transaction list leaves the model's transactions and cursor untouched, but loading is
     * still cleared and the model is still emitted. When there is a list, the stored cursor is
     * what the module sends back to getTransactions to get the next page.
     */
    public void mapTransactions(CcRetrieveInstallmentResponse ccRetrieveInstallmentResponse, TransactionsModel model, MutableLiveData<TransactionsModel> modelLiveData) {
        if (ccRetrieveInstallmentResponse.getInstalmentTransactions() != null) {
            List<TransactionsModel.Transaction> transactions = activity.gson.fromJson(activity.gson.toJson(ccRetrieveInstallmentResponse.getInstalmentTransactions()), new TypeToken<List<TransactionsModel.Transaction>>() {
            }.getType());
            model.setTransactions(transactions);
            model.setCursor(ccRetrieveInstallmentResponse.getCursor());
        }
        model.setLoading(false);
        modelLiveData.setValue(model);
    }

    /**
     * Used for 500 or "null" status codes when checkResponseStatus is called with showSnackbar set
     * to true. The error text is tracked and is also passed as the dialog's analytics argument.
     */
    public void showThemedError(String error) {
        activity.trackAdobeAnalytic(error);
        activity.showWhiteThemeErrorDialogDefault(getResString(2131887968), getResString(2131887969),
                getResString(2131887542), 9, error, "", "");
    }

    /**
     * The popup text is fixed. The argument is used only for analytics tracking.
     */
    public void showErrorAlert(String action) {
        activity.trackAdobeAnalytic(action);
        activity.showSimplePopup(getResString(2131887968), getResString(2131887969),
                getResString(2131887542));
    }

    /**
     * Reaches the module only while attachToActivity's registration is in place.
     */
    @Override
    public void appInBackground() {
        ccLocExt.appInBackground();
    }

    @Override
    public void appInForeground() {
        ccLocExt.appInForeground();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return ChatMfeLauncher.observeChatBotEnabled();
    }

    /**
     * Returns an empty string when the app-init response has not been loaded.
     */
    @Override
    public String getAASerializationID() {
        return activity.getAppInitResponse() == null ? "" : activity.getAppInitResponse().getAASerializationID();
    }

    /**
     * Each call creates its own LiveData. The plan type, id, tenor and instalment amount go into
     * the request as a JSON string.
     */
    @Override
    public LiveData<List<AmortizationModel>> getAmortizations(String planType, String planId, String tenor, String instalmentAmount) {
        MutableLiveData<List<AmortizationModel>> modelLiveData = new MutableLiveData<>();
        AmortizationRequestWrapper amortizationRequestWrapper = new AmortizationRequestWrapper();
        LoanPlan plan = new LoanPlan(planType, planId, tenor, instalmentAmount);
        amortizationRequestWrapper.setAmortizationRequestBody(activity.gson.toJson(plan, LoanPlan.class));
        getComposite().add(getApiService().getCcAmortization(amortizationRequestWrapper).subscribe(new ApiResponseHandler<CcAmortizationResponse>(amortizationRequestWrapper, CcAmortizationResponse.class, activity) {
            @Override
            public void accept(CcAmortizationResponse ccAmortizationResponse) {
                activity.hideProgress();
                // Only a response that passes the check reaches super.accept. A failing one gets
                // its dialog from checkResponseStatus and no value is set.
                if (checkResponseWithMessage(ccAmortizationResponse, getResString(2131887883))) {
                    super.accept(ccAmortizationResponse);
                }
            }

            @Override
            public void process(@NonNull CcAmortizationResponse ccAmortizationResponse) {
                List<AmortizationModel> models = new ArrayList<>();
                // Each amortization row becomes one model in the response's order, with month,
                // instalment, principal and interest copied as they are.
                for (CcAmortizationResponse.Amortization amortization : ccAmortizationResponse.getAmortizationModelList()) {
                    models.add(new AmortizationModel(amortization.getInstalmentMonth(), amortization.getMonthlyInstalmentAmount(),
                            amortization.getPrincipalAmount(), amortization.getInterestPayableAmount()));
                }
                modelLiveData.setValue(models);
            }
        }, getErrorConsumer()));
        return modelLiveData;
    }

    /**
     * Uses the bank list cached on the event bus if there is one. In that case the LiveData
     * already has its value when it is returned; otherwise it is filled after the network call.
     */
    @Override
    public LiveData<BanksDetailsResponse> getBanks() {
        MutableLiveData<BanksDetailsResponse> banksDetailsLiveData = new MutableLiveData<>();
        if (activity.eventBus.getData("retrieveBankDetails") != null) {
            mapBankDetails((RetrieveBankDetailsResponse) activity.eventBus.getData("retrieveBankDetails"), banksDetailsLiveData);
        } else {
            MBBaseRequest request = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "retrieveBankDetails";
                }
            };
            // A subscription to the bank-details service. Progress is hidden first, and only
            // responses that pass checkResponse go on to processing.
            getComposite().add(getApiService().getBankDetails(request).subscribe(new ApiResponseHandler<RetrieveBankDetailsResponse>(request, RetrieveBankDetailsResponse.class, activity) {
                        @Override
                        public void accept(RetrieveBankDetailsResponse retrieveBankDetailsResponse) {
                            activity.hideProgress();
                            if (checkResponse(retrieveBankDetailsResponse)) {
                                super.accept(retrieveBankDetailsResponse);
                            }
                        }

                        @Override
                        public void process(@NonNull RetrieveBankDetailsResponse retrieveBankDetailsResponse) {
                            // The list is sorted in place by its elements' natural order before it
                            // is cached, so later cache hits see the sorted list as well.
                            Collections.sort(retrieveBankDetailsResponse.getBanksList());
                            activity.eventBus.putData("retrieveBankDetails", retrieveBankDetailsResponse);
                            mapBankDetails(retrieveBankDetailsResponse, banksDetailsLiveData);
                        }
                    }, getErrorConsumer())
            );
        }

        return banksDetailsLiveData;
    }

    /**
     * Same cache-or-fetch pattern as getBanks, using the event bus key "viewOtherAccounts".
     */
    @Override
    public LiveData<CASAAccountsResponse> getCASAAccounts() {
        MutableLiveData<CASAAccountsResponse> casaAccountsLiveData = new MutableLiveData<>();
        if (activity.eventBus.getData("viewOtherAccounts") != null) {
            mapCasaAccounts((OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts"), casaAccountsLiveData);
        } else {
            MBBaseRequest request = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "viewOtherAccounts";
                }
            };
            getComposite().add(getApiService().getOtherAccounts(request).subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, request, OtherAccountsResponse.class, activity) {
                @Override
                public void process(@NonNull OtherAccountsResponse otherAccountsResponse) {
                    activity.eventBus.putData("viewOtherAccounts", otherAccountsResponse);
                    mapCasaAccounts(otherAccountsResponse, casaAccountsLiveData);
                }

                @Override
                public void accept(OtherAccountsResponse otherAccountsResponse) {
                    // This check does not use checkResponseStatus. Valid, cool-off and elevation
                    // statuses go on to processing. Any other status, or a null response, emits
                    // null so the observer learns the call ended without accounts and no dialog is
                    // shown here.
                    if (otherAccountsResponse != null && (isValid(otherAccountsResponse.getStatusCode()) || isCoolOff(otherAccountsResponse.getStatusCode()) || isElevation(otherAccountsResponse.getStatusCode()))) {
                        super.accept(otherAccountsResponse);
                    } else {
                        activity.hideProgress();
                        casaAccountsLiveData.setValue(null);
                    }
                }
            }, getErrorConsumer()));
        }
        return casaAccountsLiveData;
    }

    /**
     * Splits the app-init category option string into entries and returns the part of each entry
     * after ":~".
     */
    @Override
    public String[] getCategories() {
        // String.split takes a regex, so the pipe is escaped. Example: "A:~Family|B:~Business"
        // gives ["Family", "Business"].
        String[] categoriesString = activity.getAppInitResponse().getFundTransferCategoryOptions().split("\\|");
        String[] categories = new String[categoriesString.length];
        for (int i = 0; i < categoriesString.length; i++) {
            categories[i] = categoriesString[i].split(":~")[1];
        }
        return categories;
    }

    @Override
    public String getCurrencyUnit() {
        return "IDR";
    }

    /**
     * Returns an empty string when there is no login response. buildLoanSubmissionRequest reuses
     * this for the payee's customer name.
     */
    @Override
    public String getCustomerName() {
        return activity.getLoginResponse() == null ? "" : activity.getLoginResponse().getFullName();
    }

    /**
     * Fetches instalment plans for selectedCard and sends the extra headers.
     */
    @Override
    public LiveData<InstallmentPlansModel> getInstallmentPlans() {
        MutableLiveData<InstallmentPlansModel> modelLiveData = new MutableLiveData<>();
        // On the landing path the card status is checked again here. A card that is inactive,
        // blocked or expired gets the tracked error, and the returned LiveData is never set.
        if (!installmentFlow && selectedCard.isCardInactiveBlockedExpired(activity.presenter.findCardById(selectedCard.getCrCardID()))) {
            showTrackedError(getResString(2131887891), "", "");
            return modelLiveData;
        }
        InstalmentPlansRequestWrapper instalmentPlansRequestWrapper = buildInstallmentPlansRequest();
        getComposite().add(getApiService().getInstallmentPlans(headers, instalmentPlansRequestWrapper).subscribe(new ApiResponseHandler<InstallmentPlansResponse>(instalmentPlansRequestWrapper, InstallmentPlansResponse.class, activity) {
            @Override
            public void accept(InstallmentPlansResponse installmentPlansResponse) {
                activity.hideProgress();
                if (checkResponseWithMessage(installmentPlansResponse, getResString(2131887893))) {
                    super.accept(installmentPlansResponse);
                }
            }

            @Override
            public void process(@NonNull InstallmentPlansResponse installmentPlansResponse) {
                mapInstallmentPlans(installmentPlansResponse, modelLiveData);
            }
        }, getErrorConsumer()));
        return modelLiveData;
    }

    /**
     * Sends the built submission. checkResponseStatus is called with showSnackbar true, so 500 or
     * "null" codes end in showThemedError and not the simple popup.
     */
    @Override
    public LiveData<LoanConfirmationModel> getLoanSubmission(LoanConfirmationModel confirmationModel) {
        MutableLiveData<LoanConfirmationModel> modelLiveData = new MutableLiveData<>();
        LoanSubmissionWrapper loanSubmissionWrapper = buildLoanSubmissionRequest(confirmationModel);
        getComposite().add(getApiService().getLoanConfirmation(headers, loanSubmissionWrapper).subscribe(new ApiResponseHandler<LoanConfirmationResponse>(loanSubmissionWrapper, LoanConfirmationResponse.class, activity) {
            @Override
            public void accept(LoanConfirmationResponse loanConfirmationResponse) {
                activity.hideProgress();
                if (checkResponseStatus(loanConfirmationResponse, getResString(2131887895), true)) {
                    super.accept(loanConfirmationResponse);
                }
            }

            @Override
            public void process(@NonNull LoanConfirmationResponse loanConfirmationResponse) {
                // Registers the lifecycle listener again before emitting, so a registration
                // cleared earlier in the flow is restored.
                attachToActivity();
                confirmationModel.setSuccess(loanConfirmationResponse.isResult());
                confirmationModel.setTransactionDate(loanConfirmationResponse.getTransactionDateTime());
                modelLiveData.setValue(confirmationModel);
                // The model is emitted even when the result is false, so the observer sees success
                // false. The response is then also given to the activity's handler.
                if (!loanConfirmationResponse.isResult()) {
                    activity.handleResponse(loanConfirmationResponse);
                }
            }
        }, getErrorConsumer()));
        return modelLiveData;
    }

    /**
     * Looks up the payee name for a new payee on the selected card's account. Only the name is
     * copied into the emitted response.
     */
    @Override
    public LiveData<BeneficiaryNameResponse> getLocBeneficiaryName(NewPayeeDataModel newPayeeDataModel) {
        MutableLiveData<BeneficiaryNameResponse> modelMutableLiveData = new MutableLiveData<>();
        BeneficiaryNameResponse beneficiaryNameResponse = new BeneficiaryNameResponse();
        BeneficiaryNameRequest beneficiaryNameRequest = new BeneficiaryNameRequest();
        beneficiaryNameRequest.setDisbursementFlow(true);
        beneficiaryNameRequest.setCashlineCardId(selectedCard.getCardAcctId());
        beneficiaryNameRequest.setCardProdType("LOC");
        // An empty loan amount is sent as "0".
        beneficiaryNameRequest.setEnteredAmount(StringUtils4.isNotEmpty(newPayeeDataModel.getLoanAmount()) ? newPayeeDataModel.getLoanAmount() : "0");
        beneficiaryNameRequest.setPayeeBankId(newPayeeDataModel.getSelectedBank().getBankId());
        beneficiaryNameRequest.setPayeeAccId(newPayeeDataModel.getAccNum());
        getComposite().add(getApiService().getBeneficiaryName(beneficiaryNameRequest).subscribe(new ApiResponseHandler<PayeeResponse>(true, beneficiaryNameRequest, PayeeResponse.class, activity) {
            @Override
            public void accept(PayeeResponse payeeResponse) {
                activity.hideProgress();
                if (checkResponse(payeeResponse)) {
                    super.accept(payeeResponse);
                }
            }

            @Override
            public void process(@NonNull PayeeResponse payeeResponse) {
                beneficiaryNameResponse.setPayeeName(payeeResponse.getPayeeName());
                modelMutableLiveData.setValue(beneficiaryNameResponse);
            }
        }, getErrorConsumer()));
        return modelMutableLiveData;
    }

    /**
     * Same cache-or-fetch pattern as getCASAAccounts, using the key "retrievePayeeList".
     * launchCreditCardServicingScreen removes that key, so the next flow fetches the list again.
     */
    @Override
    public LiveData<LOCPayeeListResponse> getLocPayees() {
        MutableLiveData<LOCPayeeListResponse> payeesLiveData = new MutableLiveData<>();
        if (activity.eventBus.getData("retrievePayeeList") != null) {
            mapLocPayees((PayeesListResponse) activity.eventBus.getData("retrievePayeeList"), payeesLiveData);
        } else {
            RetrievePayeeListRequest2 payeeListRequest = new RetrievePayeeListRequest2();
            payeeListRequest.setRetrievePayeeImage(true);
            getComposite().add(getApiService().getPayeesList(payeeListRequest).subscribe(new ApiResponseHandler<PayeesListResponse>(true, payeeListRequest, PayeesListResponse.class, activity) {
                @Override
                public void accept(PayeesListResponse payeesListResponse) {
                    if (payeesListResponse != null && (isValid(payeesListResponse.getStatusCode()) || isCoolOff(payeesListResponse.getStatusCode()) || isElevation(payeesListResponse.getStatusCode()))) {
                        super.accept(payeesListResponse);
                    } else {
                        activity.hideProgress();
                        payeesLiveData.setValue(null);
                    }
                }

                @Override
                public void process(@NonNull PayeesListResponse payeesListResponse) {
                    activity.eventBus.putData("retrievePayeeList", payeesListResponse);
                    mapLocPayees(payeesListResponse, payeesLiveData);
                }
            }, getErrorConsumer()));
        }
        return payeesLiveData;
    }

    /**
     * Sends a record of the chosen loan and ignores the response. Errors go to the shared error
     * consumer.
     */
    @Override
    public void getLocSelectionMat(LoanConfirmationModel confirmationModel) {
        String loanAmount = confirmationModel.getLoanAmount().getValue();
        String tenor = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getTenor();
        String interest = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getInterestRateForMonth();
        String instalmentAmount = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMonthlyInstalmentAmount();
        // The formatted string resource receives the minimum and maximum loan amounts as its two
        // arguments.
        String range = activity.getString(2131890064, confirmationModel.getMinLoanAmount(),
                confirmationModel.getMaxLoanAmount());
        ArrayList<LocSelectionMat.Detail> details = new ArrayList<>();
        // The first eight entries use a label built from the same format resource with "details"
        // and the index 1 to 8. Their values are the app version, the login's Adobe LCIN, the card
        // id, the amount range, the loan amount, tenor, interest and instalment, in that order.
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 1), AppUtils.getVersionName(activity.getContext2())));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 2), activity.getLoginResponse().getAdobeLCIN()));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 3), selectedCard.getCrCardID()));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 4), range));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 5), loanAmount));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 6), tenor));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 7), interest));
        details.add(new LocSelectionMat.Detail(String.format(getResString(2131892483), "details", 8), instalmentAmount));
        // The ninth entry is a fixed label and value taken from two string resources.
        details.add(new LocSelectionMat.Detail(activity.getString(2131890065), activity.getString(2131890066)));
        LocSelectionMatRequest request = new LocSelectionMatRequest();
        request.setLocSelectionMatRequestBody(activity.gson.toJson(new LocSelectionMat("LOC001", details), LocSelectionMat.class));
        getComposite().add(getApiService().submitLocSelectionMat(request).subscribe(new ApiResponseHandler<BaseResponse>(false, request, BaseResponse.class, activity) {
            @Override
            public void accept(BaseResponse baseResponse) {
                // Nothing to handle
            }

            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                // Nothing to do
            }
        }, getErrorConsumer()));
    }

    @Override
    public Locale getLocale() {
        return Constants3.indonesianLocale;
    }

    @Override
    public String getServerDate() {
        return activity.getAppInitResponse() == null ? "" : activity.getAppInitResponse().getReKycServerDate();
    }

    /**
     * Loads one page of credit-line instalment transactions for the given account.
     */
    @Override
    public LiveData<TransactionsModel> getTransactions(String accountId, String cursor, boolean firstApiCall) {
        MutableLiveData<TransactionsModel> transactionsModelLiveData = new MutableLiveData<>();
        // A new model is created for each call, so each page is emitted as a separate model
        // holding only that page's transactions.
        TransactionsModel transactionsModel = new TransactionsModel();
        ProductFilterRequest productFilterRequest = new ProductFilterRequest();
        productFilterRequest.setLoanType("LOC");
        productFilterRequest.setAccountId(accountId);
        // A null or empty cursor means a first-page request with no cursor field. Any other value
        // is sent as the cursor and marks a follow-up page.
        boolean second = StringUtils4.isNotEmpty(cursor);
        if (second) {
            productFilterRequest.setCursor(cursor);
        }
        InstalmentTransactionsRequest request = new InstalmentTransactionsRequest();
        request.setInstalmentTransactionsRequestBody(activity.gson.toJson(productFilterRequest, ProductFilterRequest.class));
        getComposite().add(getApiService().getCcRetrieveInstallment(request).subscribe(new ApiResponseHandler<CcRetrieveInstallmentResponse>(request, CcRetrieveInstallmentResponse.class, activity) {
            @Override
            public void accept(CcRetrieveInstallmentResponse ccRetrieveInstallmentResponse) {
                activity.hideProgress();
                // Every page is checked and mapped. For a follow-up page a failed check emits
                // loading=false on the fresh model. For the first page, a failed check emits nothing.
                if (checkResponseWithMessage(ccRetrieveInstallmentResponse, getResString(2131887896))) {
                    super.accept(ccRetrieveInstallmentResponse);
                } else if (second) {
                    transactionsModel.setLoading(false);
                    transactionsModelLiveData.setValue(transactionsModel);
                }
            }

            @Override
            public void process(@NonNull CcRetrieveInstallmentResponse ccRetrieveInstallmentResponse) {
                mapTransactions(ccRetrieveInstallmentResponse, transactionsModel, transactionsModelLiveData);
            }
        }, getErrorConsumer()));
        return transactionsModelLiveData;
    }

    /**
     * True if mapCasaAccounts has seen any IDR savings or current account, or else if a primary
     * savings product can be found in the cached party products.
     */
    @Override
    public boolean hasCasaAccounts() {
        return casaAccountsFound || (getComposite().findPrimarySavingsProduct((RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite")) != null);
    }

    /**
     * Leaves the flow. The payee cache is cleared and the lifecycle listener removed, then the
     * exit depends on landingFlow.
     */
    @Override
    public void launchCreditCardServicingScreen() {
        activity.eventBus.remove("retrievePayeeList");
        activity.setLifecycleListener(null);
        if (landingFlow) {
            // On the landing path the back stack is cleared up to the landing fragment by its
            // class name, and a snackbar is shown.
            activity.clearBackStackByName(LocLandingFragment.class.getSimpleName(), activity.getSupportFragmentManager());
            activity.createSnackbar(getResString(2131890102), null, null).show();
        } else {
            // On the listing path the event bus is told to reload the dashboard on back and to
            // mark the loan flow, then the card details screen for selectedCard is added.
            activity.eventBus.putString("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
            activity.eventBus.putData("isLocFlow", true);
            activity.addFragmentSafely(R.id.content_frame, CCLDetailsFragment.newInstance(CardRules.buildCardDetailBundle(false, selectedCard, null)), activity.getSupportFragmentManager(), true,
                    false);
        }
    }

    /**
     * Switches to tab 0 first, so the savings landing screen is added on top of it.
     */
    @Override
    public void launchDIGISavingCrossCellScreen() {
        activity.navigateToTab(0);
        activity.addFragmentSafely(R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(),
                activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public void launchDashboard() {
        activity.applyDefaultStatusBar();
        activity.navigateToTab(0);
    }

    /**
     * Hands the assistant launch to the view.
     */
    @Override
    public void launchKasisto() {
        view.onLaunchKasisto();
    }

    /**
     * Entry point for the listing path. It needs both the party-products and card-list responses
     * on the event bus. Without them, a deep link matching isCl54Product gets a retry dialog and
     * any other case gets the tracked error.
     */
    public void loadCreditCards() {
        landingFlow = false;
        RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite");
        CardListCompositeResponse cardListCompositeResponse = (CardListCompositeResponse) activity.eventBus.getData("retrieveCardListComposite");
        if (retrievePartyProductsLiteResponse != null && cardListCompositeResponse != null) {
            // Only cards returned by filterSavingsCards are considered.
            List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetails = getComposite().filterSavingsCards(retrievePartyProductsLiteResponse.getCreditCardDetls());
            if (CollectionUtils.isEmpty(creditCardDetails)) {
                // An empty filtered list shows the card info dialog, unless the deep link matches,
                // in which case the retry dialog is shown.
                if (!isCl54Product()) {
                    view.showCardInfoDialog(getResString(2131887885));
                } else {
                    view.showRetryDialog();
                }
            } else {
                handleCardList(creditCardDetails);
            }
        } else {
            if (isCl54Product()) {
                view.showRetryDialog();
            } else {
                showTrackedError(getResString(2131887891), "", "");
            }
        }
    }

    /**
     * Handles responses delivered while this presenter is the activity's response handler.
     * Responses with a null status code are ignored.
     */
    @Override
    public <E extends BaseResponse> void onSuccess2(E baseResponse) {
        if (baseResponse.getStatusCode() != null) {
            // Instalment-plan responses are checked with the dialog variant. Every other type that
            // is not S027 or FC001 is checked with showSnackbar true. Only responses that pass are
            // given to handleResponse.
            if (baseResponse instanceof InstallmentPlansResponse) {
                if (checkResponseWithMessage(baseResponse, getResString(2131887895))) {
                    activity.handleResponse(baseResponse);
                }
            } else if (baseResponse.getStatusCode().equalsIgnoreCase("S027")) {
                activity.showWhiteThemeErrorDialogDefault(getResString(2131889055), getResString(2131891071),
                        getResString(2131890925), 9, "", "", "");
            } else if (baseResponse.getStatusCode().equalsIgnoreCase("FC001")) {
                activity.trackAdobeAnalytic(getResString(2131887886));
                activity.showWhiteThemeErrorDialogDefault(getResString(2131890042), getResString(2131890041), getResString(2131890925), 9,
                        getResString(2131887886), "", "");
            } else if (checkResponseStatus(baseResponse, getResString(2131887895), true)) {
                activity.handleResponse(baseResponse);
            }
        }
    }

    /**
     * Returns false only when a login response exists and its cool-off flag does not parse as
     * true. With no login response, or cool-off "true", it shows the popup and returns true. A
     * null flag parses as false, so it gives no popup.
     */
    @Override
    public boolean showCoolOffError() {
        LoginResponse loginResponse = activity.getLoginResponse();
        if (loginResponse != null && (!Boolean.parseBoolean(loginResponse.getCoolOff()))) {
            return false;
        } else {
            activity.showSimplePopup(getResString(2131892429), getResString(2131892428), getResString(2131887542));
            return true;
        }
    }

    /**
     * Selects the card before the status check, so selectedCard changes even when the error is
     * shown. prepareFlow and installmentFlow are set only for a usable card, before
     * getInstallmentPlans runs, so that method skips its own status check.
     */
    public void openInstallmentPlans(RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl) {
        selectedCard = creditCardDetl;
        CardListCompositeResponse.CardDetl detail = activity.presenter.findCardById(selectedCard.getCrCardID());
        if (selectedCard.isCardInactiveBlockedExpired(detail)) {
            showTrackedError(getResString(2131887891), "", "");
        } else {
            installmentFlow = true;
            prepareFlow();
            getInstallmentPlans().observe(activity, this::openLoanSlider);
        }
    }

    /** The card chosen in the credit line card listing. */
    public void openCard(RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl) {
        // Same as openCreditCard: it sets the landing path and loads the first transaction page.
        openCreditCard(creditCardDetl);
    }
}
