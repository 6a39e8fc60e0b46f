/*
 * Connects an installment and balance-conversion SDK (CcSbiExt) to the host activity. The app
 * enters through the start methods, which record the chosen card, campaign id and static entry
 * mode and then launch an SDK screen. The SDK later calls back through the provider methods for
 * data and navigation. Each data method builds a request wrapper holding a Gson JSON body,
 * subscribes on the presenter's API client, registers the subscription with the presenter, and
 * returns a fresh MutableLiveData that the response handler fills. Each handler screens error
 * responses in accept before passing them to its base handler; most provider callbacks read
 * selectedCard, so a start method must run first.
 */
package com.lorsatix;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.cc_sbi.base.CcSbiMfeErrorModel;
import com.lorsatix.cc_sbi.ui.amortization.AmortizationModel;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.common.PopupRedBtnNavType;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionModel;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.ui.landing.CcSbiLandingFragment;
import com.lorsatix.cc_sbi.ui.landing.RetrieveInstallmentsModel;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationModel;
import com.lorsatix.cc_sbi_extn.CcSbiExt;
import com.lorsatix.cc_sbi_extn.CcSbiExtProvider;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.cc.amortization.CcAmortizationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.cc.installment.CcRetrieveInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.createinstallment.CcSbiBalConCreateInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.eligibleplans.BalconEligiblePlansResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.createinstallment.CcSbiCreateInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.eligibletransactions.CcSbiEligibleTransResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.installmenttenor.CcSbiPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Besides the SDK provider interface, it listens for app background and foreground changes, which
 * it forwards to the SDK, and takes network results through onSuccess2 once attachListener has
 * made it the activity's response handler.
 */
public class CcSbiBalconProvider implements CcSbiExtProvider, AppLifecycleListener, NetworkCallback {

    /**
     * Static, so every instance shares one value. Each start method except startBalconForCard
     * overwrites it, and deep-link checks, servicing navigation and the initiation mode read it.
     * The constructor's entryMode argument goes only to CcSbiExt.getInstance and never sets this
     * field.
     */
    private static int entryMode;
    /**
     * Resolved once from the weak reference and then held strongly. It supplies the presenter,
     * Gson, event bus, strings, dialogs and fragment navigation that every method here uses.
     */
    private final AppBaseActivity<BasePresenter> activity;
    private final CcSbiExt ccSbiExt;
    private final LandingNavigator navigator;
    /**
     * Campaign id. It is set only by startBalcon and startBalconForCard and returned to the SDK by
     * getCmpId, so it stays null until one of those runs.
     */
    private String cmpId;
    /**
     * Card the flow works on. canStartBalcon, isCardEligibleForBalcon, createInstallment,
     * getRecommendedPlans, getCreditCardDetails, planSelectionMAT and
     * launchCreditCardServicingScreen all dereference it, so one of the start methods must set it
     * before the SDK reaches them.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard;

    public CcSbiBalconProvider(WeakReference<AppBaseActivity<BasePresenter>> activityRef,
                               int entryMode,
                               AnalyticsBridge analyticsBridge,
                               LandingNavigator navigator) {
        // The activity must still exist here. A cleared reference leaves activity null, and
        // registerListener on the next line then throws NullPointerException.
        this.activity = activityRef.get();
        this.navigator = navigator;
        // Makes this object the activity's lifecycle listener, so appInBackground and
        // appInForeground reach the SDK through ccSbiExt.
        this.registerListener();
        // The SDK instance receives the fragment manager it shows screens in, the entry mode, this
        // object as its provider for data and navigation, and the analytics bridge.
        this.ccSbiExt = CcSbiExt.getInstance(activity.getSupportFragmentManager(), entryMode, this, analyticsBridge);
    }

    /**
     * Each subscription below is registered here through addDisposable.
     */
    private BasePresenter getService() {
        return activity.presenter;
    }

    // Entry mode 2 is the deep-link entry point.
    private boolean isDeeplinkFlow() {
        return entryMode == 2;
    }

    /**
     * Passes a null message, so a "500" or "null" status on a response other than
     * create-installment shows the popup with the default tag "BalconUnableToProvideOffer".
     */
    private boolean handleBalconError(BaseResponse response, PopupRedBtnNavType poppupRedBtnNavType) {
        return handleBalconErrorCode(response, poppupRedBtnNavType, null);
    }

    /**
     * Returns true only when it has shown an error screen or popup, and the caller then stops. It
     * returns false for a null response, a null status code or an unmapped code, so the caller
     * goes on with normal handling.
     */
    private boolean handleBalconErrorCode(BaseResponse response, PopupRedBtnNavType poppupRedBtnNavType, String message) {
        boolean errorHandled = true;
        // Progress is hidden first on every path, including those that return false, so callers
        // never need to hide it again.
        activity.hideProgress();
        if (response != null && response.getStatusCode() != null) {
            // The status bar is reset only when a status code exists, because only that case can
            // show an error screen.
            activity.applyDefaultStatusBar();
            String header;
            String body;
            switch (response.getStatusCode()) {
                case "500":
                // This matches the literal four-letter text "null" sent as a status. A real Java
                // null was already excluded by the check above.
                case "null":
                    // A create-installment response gets the full-screen technical error. Any
                    // other response gets the single-button popup, whose tag is the caller's
                    // message when one is given. For example, the amortization popup passes
                    // "BalconAmortizationFailure", which leads to showSingleButtonError(DISMISS,
                    // "BalconAmortizationFailure").
                    if (response instanceof CcSbiBalConCreateInstallmentResponse) {
                        header = activity.getString(2131887928);
                        body = activity.getString(2131887927);
                        showFullScreenError(header, body, "BalconTechnicalError");
                    } else if (StringUtils2.isEmptyOrNull(message))
                        showSingleButtonError(poppupRedBtnNavType, "BalconUnableToProvideOffer");
                    else showSingleButtonError(poppupRedBtnNavType, message);
                    break;
                // Each S code below picks a title string, a body string and an analytics tag for
                // showFullScreenError. For example, "S913" shows the insufficient-balance pair
                // tagged "BalconInsufficientBalance".
                case "S904":
                    header = activity.getString(R.string.loan_amt_exceeds_limit_error_title);
                    body = activity.getString(R.string.loan_amt_exceeds_limit_error_body);
                    showFullScreenError(header, body, "BalconAmountExceeded");
                    break;
                case "S910":
                    header = activity.getString(R.string.cc_sbi_balcon_customer_blacklisted_title);
                    body = activity.getString(R.string.cc_sbi_balcon_customer_blacklisted_body);
                    showFullScreenError(header, body, "BalconBlackListedCustomer");
                    break;
                // Four codes share the not-eligible screen. selectCard, isCardEligibleForBalcon
                // and startBalconForCard show the same screen and tag.
                case "S919":
                case "S920":
                case "S912":
                case "S911":
                    header = activity.getString(R.string.cc_sbi_balcon_not_eligible_title);
                    body = activity.getString(R.string.cc_sbi_balcon_not_eligible_body);
                    showFullScreenError(header, body, "BalconNotEligible");
                    break;
                case "S913":
                    header = activity.getString(R.string.cc_sbi_balcon_insufficient_active_balance_title);
                    body = activity.getString(R.string.cc_sbi_balcon_insufficient_active_balance_body);
                    showFullScreenError(header, body, "BalconInsufficientBalance");
                    break;
                case "S916":
                    // S916 and S918 show the same two strings and differ only in the tag passed
                    // on.
                    header = activity.getString(2131888067);
                    body = activity.getString(2131888066);
                    showFullScreenError(header, body, "BalconOfferPeriodExpired");
                    break;
                case "S917":
                    header = activity.getString(R.string.cc_sbi_balcon_no_statements_title);
                    body = activity.getString(R.string.cc_sbi_balcon_no_statements_body);
                    showFullScreenError(header, body, "BalconNoStatementError");
                    break;
                case "S918":
                    header = activity.getString(2131888067);
                    body = activity.getString(2131888066);
                    showFullScreenError(header, body, "BalconFeatureTurnedOff");
                    break;
                case "S992":
                    header = activity.getString(R.string.cc_sbi_balcon_system_maintenance_title);
                    body = activity.getString(R.string.cc_sbi_balcon_system_maintenance_body);
                    showFullScreenError(header, body, "BalconSystemMaintenance");
                    break;
                default:
                    // An unmapped code, such as a success status, returns false. onSuccess2 then
                    // passes the response to activity.handleResponse, and the SDK handlers pass it
                    // to their base handler.
                    errorHandled = false;
            }
        } else errorHandled = false;
        return errorHandled;
    }

    /**
     * selectedCard must be set. The method returns true only when the presenter holds both the
     * card record and the block-code record for the card id, the installment-conversion flag is
     * neither "1" nor "2", and the navigator reports the card usable. For example, flag "2" gives
     * false even when both records exist.
     */
    private boolean canStartBalcon() {
        final CardListCompositeResponse.CardDetl cardDetl = activity.presenter.findCardById(selectedCard.getCrCardID());
        final CardBlockCodeResponse cardDetailRuleCalculatorResponse = activity.presenter.findBlockCodeCardById(selectedCard.getCrCardID());
        return cardDetailRuleCalculatorResponse != null &&
                cardDetl != null &&
                !"1".equals(cardDetailRuleCalculatorResponse.getCcInstallmentConversion()) &&
                !"2".equals(cardDetailRuleCalculatorResponse.getCcInstallmentConversion()) &&
                navigator.isCardUsable(selectedCard);
    }

    /**
     * After this, responses the activity routes to its response handler arrive in onSuccess2.
     */
    private void attachListener() {
        activity.setResponseHandler(this);
    }

    /**
     * Resets the shared entry mode to 0, then sets the card, the response handler and the
     * lifecycle listener before launching the landing screen. The SDK callbacks from that screen
     * read selectedCard, so it has to be set before the launch.
     */
    public void startBalconSelection(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard) {
        CcSbiBalconProvider.entryMode = 0;
        this.selectedCard = selectedCard;
        this.attachListener();
        this.registerListener();
        ccSbiExt.launchInstallmentLanding(selectedCard.getCardAcctId(), selectedCard.getCrCardID());
    }

    /**
     * Its return value is the inverse of handleBalconErrorCode's: true means go on with the
     * response, and false means an error dialog was shown. A null response or null status code
     * always continues. "S992" shows the timeout error. Any response the navigator flags as an
     * error shows the retrieve-failure popup, which returns to the landing screen only for an
     * installment-history response.
     */
    private boolean handleCardError(BaseResponse response, String message) {
        if (response != null && response.getStatusCode() != null) {
            if ("S992".equals(response.getStatusCode())) {
                showTimeoutError();
                return false;
            } else if (navigator.isErrorResponse(response)) {
                // The message becomes the analytics action of the retrieve-failure popup.
                showRetrieveFailure(message, response instanceof CcRetrieveInstallmentResponse);
                return false;
            }
        }
        return true;
    }

    /**
     * Runs only for a Boolean TRUE result. It ignores the false that checkTwoFactorAuth may emit
     * first and any null.
     */
    private void fetchEligibleTransactions(String accountId, MutableLiveData<List<EligibleTransactionModel>> eligibleTransactionModelLiveData, Boolean result) {
        if (result != null && result) {

            final GetEligibleCcTransactionsRequest getEligibleCcTransactionsRequest = new GetEligibleCcTransactionsRequest();

            LoanRequest2 loanRequest = new LoanRequest2(accountId);
            // As in every request here, the payload is a JSON string set as the body field of the
            // request wrapper.
            getEligibleCcTransactionsRequest.setGetEligibleCCTransactionsRequestBody(activity.gson.toJson(loanRequest, LoanRequest2.class));

            // The presenter's error handler goes in as the second argument of subscribe, so stream
            // errors reach it and not these callbacks.
            getService().addDisposable(getApiService().getCcSbiEligibleTransactions(getEligibleCcTransactionsRequest)
                    .subscribe(new ApiResponseHandler<CcSbiEligibleTransResponse>(getEligibleCcTransactionsRequest, CcSbiEligibleTransResponse.class, activity) {

                        @Override
                        public void accept(CcSbiEligibleTransResponse ccSbiEligibleTransResponse) {
                            // Progress is hidden before the error check, so both the error path
                            // and the success path leave it off.
                            activity.hideProgress();
                            if (handleCardError(ccSbiEligibleTransResponse, getStringRes(R.string.cc_sbi_balcon_eligible_transaction_retrieve_failure)))
                                super.accept(ccSbiEligibleTransResponse);
                        }

                        @Override
                        public void process(@NonNull CcSbiEligibleTransResponse ccSbiEligibleTransResponse) {
                            // A null or empty list shows the instalment error, and the LiveData
                            // never gets a value, so the observer in startBalconForCardAt does not
                            // launch the transaction screen.
                            if (CollectionUtils.isEmpty(ccSbiEligibleTransResponse.getTransactions())) {
                                showInstalmentError();
                            } else {
                                List<EligibleTransactionModel> eligibleTransactionModels = new ArrayList<>();
                                for (CcSbiEligibleTransResponse.Transaction transaction : ccSbiEligibleTransResponse.getTransactions()) {
                                    EligibleTransactionModel eligibleTransactionModel = new EligibleTransactionModel();
                                    eligibleTransactionModel.setTransactionId(transaction.getTransactionId());
                                    eligibleTransactionModel.setTransactionDate(transaction.getTransactionDate());
                                    eligibleTransactionModel.setTransactionDescription(transaction.getTransactionDescription());
                                    // The amount is copied as a currency and value pair into the
                                    // model's own amount type.
                                    eligibleTransactionModel.setTransactionAmount(new EligibleTransactionModel.TransactionAmount(transaction.getTransactionAmount().getCurrency(), transaction.getTransactionAmount().getValue()));
                                    eligibleTransactionModel.setPostedTransaction(transaction.getIsPostedTransaction());
                                    eligibleTransactionModel.setPromotionEligible(transaction.getIsPromotionEligible());
                                    eligibleTransactionModel.setTransactionMerchantCode(transaction.getMerchantCode());
                                    eligibleTransactionModels.add(eligibleTransactionModel);
                                }
                                // LiveData.setValue is allowed only on the main thread, so this
                                // callback has to be delivered there.
                                eligibleTransactionModelLiveData.setValue(eligibleTransactionModels);
                            }
                        }
                    }, getApiScheduler()));

        }
    }

    /**
     * An empty or null list launches nothing. The cast holds for lists built by
     * fetchEligibleTransactions, which always creates an ArrayList.
     */
    private void launchEligibleTransactions(List<EligibleTransactionModel> eligibleTransactionModels) {
        if (!CollectionUtils.isEmpty(eligibleTransactionModels)) {
            activity.applyDefaultStatusBar();
            Bundle filterBundle = new Bundle();
            // The SDK receives the list in a Bundle under the key "transactionList".
            filterBundle.putParcelableArrayList("transactionList", (ArrayList<EligibleTransactionModel>) eligibleTransactionModels);
            ccSbiExt.launchEligibleTransaction(filterBundle);
        }
    }

    /**
     * A card is selectable when it has none of the BCDE block codes and its account is active or
     * dormant. The not-eligible screen is skipped only if at least one selectable card is also not
     * inactive, blocked or expired. For example, two selectable cards that are both expired still
     * lead to the not-eligible screen.
     */
    private void selectCard(List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetails) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> selectableCards = new ArrayList<>(0);
        boolean showNoEligibleCardPopup = true;
        for (final RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail : creditCardDetails) {
            final CardListCompositeResponse.CardDetl cardDetl = activity.presenter.findCardById(creditCardDetail.getCrCardID());
            if (!creditCardDetail.isBlockCodeBCDE() && creditCardDetail.isCardAccountActiveOrDormant()) {
                if (!creditCardDetail.isCardInactiveBlockedExpired(cardDetl))
                    showNoEligibleCardPopup = false;
                // Selectable cards are collected even when they fail the inactive, blocked or
                // expired check. Only the popup flag depends on that check.
                selectableCards.add(creditCardDetail);
            }
        }
        if (showNoEligibleCardPopup) {
            String header = activity.getString(R.string.cc_sbi_balcon_not_eligible_title);
            String body = activity.getString(R.string.cc_sbi_balcon_not_eligible_body);
            showFullScreenError(header, body, "BalconNotEligible");
        } else {
            // The count includes selectable cards that failed the status check. So one active card
            // plus one expired card gives 2, and the navigator's card listing opens instead of a
            // direct start.
            if (selectableCards.size() == 1) {
                startBalconForCard(selectableCards.get(0), cmpId);
            } else navigator.observeTwoFactorAndShow(
                    12,
                    entryMode,
                    cmpId);
        }
    }

    /**
     * Only the first plan group is used. If there is no group, or the first group has no plans,
     * the response goes to activity.handleResponse and the LiveData stays unset, so the slider
     * screen is not launched.
     */
    private void postInstalmentPlans(BalconEligiblePlansResponse balconEligiblePlansResponse, MutableLiveData<InstallmentPlansModel> swipableCardPlansModel) {
        if (CollectionUtils.isEmpty(balconEligiblePlansResponse.getInstalmentPlans()) || CollectionUtils.isEmpty(balconEligiblePlansResponse.getInstalmentPlans().get(0).getPlans()))
            activity.handleResponse(balconEligiblePlansResponse);
        else {
            InstallmentPlansModel installmentPlansModel = new InstallmentPlansModel();
            installmentPlansModel.setPlans(balconEligiblePlansResponse.getInstalmentPlans().get(0).getPlans());
            installmentPlansModel.setLoanDetails(balconEligiblePlansResponse.getLoanDetails());
            swipableCardPlansModel.setValue(installmentPlansModel);
        }
    }

    /**
     * Called in the constructor, at each entry point and after create-installment responses, so
     * the activity's lifecycle listener is set back to this provider at each of those points.
     */
    private void registerListener() {
        activity.setLifecycleListener(this);
    }

    /**
     * The deep-link flow only offers a retry. The normal flow shows the SDK's no-card popup with
     * add-card and add-later buttons and a fixed link.
     */
    private void showNoCreditCard() {
        if (isDeeplinkFlow()) {
            navigator.showRetryDialog();
        } else {
            CcSbiMfeErrorModel ccSbiMfeError = new CcSbiMfeErrorModel();
            String header = activity.getString(R.string.cc_sbi_balcon_credit_card_not_available_title);
            String body = activity.getString(R.string.cc_sbi_balcon_credit_card_not_available_body);
            String primaryButtonText = activity.getString(R.string.add_credit_card_add_credit_card_button_label);
            String secondaryButtonText = activity.getString(R.string.lbl_add_later);
            ccSbiMfeError.setDialogPopupData(header, body, primaryButtonText, secondaryButtonText, "BalconCreditCardNotAvailable");
            ccSbiExt.showNoCardPopup(
                    activity,
                    ccSbiMfeError,
                    "https://www.bank.example/cards/default.page");
        }
    }

    /**
     * The analytics action is recorded before branching, so it is tracked in the deep-link flow
     * and in the normal flow.
     */
    private void showServiceError() {
        activity.trackAdobeAnalytic(getStringRes(R.string.cc_sbi_balcon_card_unauthorized_title));
        if (isDeeplinkFlow()) {
            navigator.showRetryDialog();
        } else {
            navigator.showInfoDialog(
                    getStringRes(R.string.cc_sbi_balcon_card_unauthorized_title),
                    getStringRes(R.string.cc_sbi_balcon_card_unauthorized_msg),
                    getStringRes(2131887923));
        }
    }

    /**
     * In the deep-link flow this shows only the retry dialog and tracks nothing.
     */
    private void showRetrieveFailure(String adobeAction, boolean goToDashBoard) {
        if (isDeeplinkFlow()) {
            navigator.showRetryDialog();
        } else {
            activity.trackAdobeAnalytic(adobeAction);
            // Clearing FLAG_LAYOUT_NO_LIMITS makes the window lay out within the screen bounds
            // again before the popup opens.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            activity.showPopupWithClose(0,
                    getStringRes(2131887928),
                    getStringRes(2131887927),
                    getStringRes(2131890925),
                    null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // goToDashBoard pops the back stack to the landing fragment. Otherwise
                            // the tap is only tracked as an event with the button label.
                            if (goToDashBoard) {
                                activity.clearBackStackByName(CcSbiLandingFragment.class.getSimpleName(), activity.getSupportFragmentManager());
                            } else {
                                activity.trackEvents(adobeAction, null, getStringRes(2131887923));
                            }
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        }
    }

    /**
     * In the normal flow, the card-info dialog opens with an empty-string argument.
     */
    private void showRetryOrCardInfo() {
        if (isDeeplinkFlow()) {
            navigator.showRetryDialog();
        } else {
            navigator.showCardInfoDialog("");
        }
    }

    /**
     * This runs when the eligible-transaction list is empty. The failure title is tracked before
     * branching, and a tap on the popup button tracks it again as an event.
     */
    private void showInstalmentError() {
        activity.trackAdobeAnalytic(getStringRes(R.string.cc_sbi_balcon_eligible_transactions_failure_title));
        if (isDeeplinkFlow()) {
            navigator.showRetryDialog();
        } else {
            activity.showPopupWithClose(0,
                    getStringRes(R.string.cc_sbi_balcon_transaction_retreive_failure_title),
                    getStringRes(R.string.cc_sbi_balcon_transaction_retreive_failure_body),
                    getStringRes(2131890925),
                    null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            activity.trackEvents(getStringRes(R.string.cc_sbi_balcon_eligible_transactions_failure_title), null, getStringRes(2131887923));
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        }
    }

    /**
     * The body reuses the card-unauthorized message under the timeout title.
     */
    private void showTimeoutError() {
        activity.trackAdobeAnalytic(getStringRes(R.string.shld_retry_timeout_title));
        if (isDeeplinkFlow()) {
            navigator.showRetryDialog();
        } else {
            navigator.showErrorDialog(
                    activity.getString(R.string.shld_retry_timeout_title),
                    activity.getString(R.string.cc_sbi_balcon_card_unauthorized_msg),
                    activity.getString(2131887923));
        }
    }

    /**
     * The card account id and card id are wrapped with the current initiation mode. Gson
     * serializes by runtime type here, with no explicit class argument as the other builders pass.
     */
    private GetBalconPlansRequest buildPlansRequest(String accountId, String cardId) {
        final LoanInitiationRequest.CardDetails cardDetails = new LoanInitiationRequest.CardDetails();
        cardDetails.setAccountId(accountId);
        cardDetails.setCardId(cardId);

        final LoanInitiationRequest loanInitiationRequest = new LoanInitiationRequest(cardDetails);
        loanInitiationRequest.setLoanInitiationMode(getInitiationMode());

        final GetBalconPlansRequest balconRequest = new GetBalconPlansRequest();
        balconRequest.setGetBalconPlansRequestBody(activity.gson.toJson(loanInitiationRequest));

        return balconRequest;
    }

    private ApiClient getApiService() {
        return activity.presenter.apiService;
    }

    /**
     * Returns the presenter's error handler, which every subscribe call here passes as its error
     * argument.
     */
    private ApiErrorHandler getApiScheduler() {
        return activity.presenter.errorHandler;
    }

    /**
     * Reads only the first group, its first plan and that plan's first tenor from the model. Each
     * of those lists must have at least one element, or get(0) throws IndexOutOfBoundsException.
     * The request rebuilds the same chain with exactly one element at each level.
     */
    private BalconSubmissionRequest buildConfirmationRequest(BalConConfirmationModel balConModel) {
        final BalconSubmissionRequest request = new BalconSubmissionRequest();

        String PLAN_ID = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getPlanId();

        String ACCOUNT_ID = balConModel.getCardDetails().getAccountId();
        String CARD_ID = balConModel.getCardDetails().getCardId();
        String REMAIN_LIMIT = balConModel.getCardDetails().getCardRemainingLimit();

        String MIN_AMOUNT_CURRENCY = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMinAmount().getCurrency();
        String MAX_AMOUNT_CURRENCY = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMaxAmount().getCurrency();

        String MIN_AMOUNT_VALUE = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMinAmount().getValue();
        String MAX_AMOUNT_VALUE = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMaxAmount().getValue();

        String MONTHLY_INSTALLMENT_AMOUNT = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMonthlyInstalmentAmount();
        String INTEREST_RATE_FOR_MONTH = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getInterestRateForMonth();

        String INSTALLMENT_TENOR = balConModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getTenor();

        String LOAN_AMOUNT_VALUE = balConModel.getLoanAmount().getValue();
        String LOAN_AMOUNT_CURRENCY = balConModel.getLoanAmount().getCurrency();

        final LoanConfirmRequest loanConfirmRequest = new LoanConfirmRequest();
        // The application reference number comes unchanged from the confirmation model.
        loanConfirmRequest.setApplicationRefNumber(balConModel.getApplicationRefNumber());

        final LoanConfirmRequest.CardDetails cardDetailsRequest = new LoanConfirmRequest.CardDetails();
        cardDetailsRequest.setAccountId(ACCOUNT_ID);
        cardDetailsRequest.setCardId(CARD_ID);
        cardDetailsRequest.setCardRemainingLimit(REMAIN_LIMIT);
        loanConfirmRequest.setCardDetails(cardDetailsRequest);

        final LoanConfirmRequest.InstalmentPlanDetails instalmentPlanDetailsRequest = new LoanConfirmRequest.InstalmentPlanDetails();
        final LoanConfirmRequest.InstalmentPlanGroup instalmentPlanGroup = new LoanConfirmRequest.InstalmentPlanGroup();
        final LoanConfirmRequest.InstalmentPlan instalmentPlan = new LoanConfirmRequest.InstalmentPlan();
        final LoanConfirmRequest.InstalmentTenor instalmentTenor = new LoanConfirmRequest.InstalmentTenor();
        instalmentTenor.setInterestRateForMonth(INTEREST_RATE_FOR_MONTH);
        instalmentTenor.setTenor(INSTALLMENT_TENOR);
        // The promo interest rate is always sent as an empty string and never read from the model.
        instalmentTenor.setPromoInterestRate("");
        List<LoanConfirmRequest.InstalmentTenor> instalmentTenorrequest = new ArrayList<>();
        instalmentTenorrequest.add(instalmentTenor);
        instalmentPlan.setInstalmentTenor(instalmentTenorrequest);
        instalmentPlan.setPlanId(PLAN_ID);
        LoanConfirmRequest.MinAmount minAmount = new LoanConfirmRequest.MinAmount();
        minAmount.setCurrency(MIN_AMOUNT_CURRENCY);
        minAmount.setValue(MIN_AMOUNT_VALUE);
        LoanConfirmRequest.MaxAmount maxAmount = new LoanConfirmRequest.MaxAmount();
        maxAmount.setCurrency(MAX_AMOUNT_CURRENCY);
        maxAmount.setValue(MAX_AMOUNT_VALUE);
        instalmentPlan.setMinAmount(minAmount);
        instalmentPlan.setMaxAmount(maxAmount);
        instalmentPlan.setMonthlyInstalmentAmount(MONTHLY_INSTALLMENT_AMOUNT);
        final List<LoanConfirmRequest.InstalmentPlan> instalmentPlanRequest = new ArrayList<>();
        instalmentPlanRequest.add(instalmentPlan);
        instalmentPlanGroup.setPlans(instalmentPlanRequest);
        final List<LoanConfirmRequest.InstalmentPlanGroup> instalmentPlanGroupRequest = new ArrayList<>();
        instalmentPlanGroupRequest.add(instalmentPlanGroup);
        instalmentPlanDetailsRequest.setInstalmentPlans(instalmentPlanGroupRequest);
        loanConfirmRequest.setInstalmentPlanDetails(instalmentPlanDetailsRequest);

        // The terms-and-conditions flag is copied from the model unchanged.
        loanConfirmRequest.setIsTAndCAgree(balConModel.isIsTAndCAgree());

        final LoanConfirmRequest.LoanAmount loanAmountRequest = new LoanConfirmRequest.LoanAmount();
        loanAmountRequest.setCurrency(LOAN_AMOUNT_CURRENCY);
        loanAmountRequest.setValue(LOAN_AMOUNT_VALUE);
        loanConfirmRequest.setLoanAmount(loanAmountRequest);

        // The mode is computed again at submission time, so it follows the entry mode current at
        // that moment.
        loanConfirmRequest.setLoanInitiationMode(getInitiationMode());
        request.setBalconSubmissionRequestBody(activity.gson.toJson(loanConfirmRequest, LoanConfirmRequest.class));


        return request;
    }

    /**
     * Each of the four known product codes maps to its own string, and any other code falls
     * through to the normal string. For example, "BC64SMS789" gives the sms string and "ABC" gives
     * the normal one. A null code throws NullPointerException, because Java's switch on a String
     * dereferences it.
     */
    private String getPlanMessage(String productCode){
        switch (productCode){
            case "BC641EM789":
                return getStringRes(R.string.dbs_id_emergency_plan);
            case "BC641PN789":
                return getStringRes(R.string.dbs_id_proactive);
            case "BC64SMS789":
                return getStringRes(R.string.dbs_id_sms);
            case "BC641PD789":
                return getStringRes(R.string.dbs_id_pre_due_date);
        }
        return getStringRes(R.string.dbs_id_normal);
    }

    /**
     * Only the deep-link flow reads the activity's deep-link value. Every other entry mode uses
     * the normal string whatever that value holds.
     */
    private String getInitiationMode() {
        if (isDeeplinkFlow())
            return getPlanMessage(activity.getDeepLinkValue());

        return getStringRes(R.string.dbs_id_normal);
    }

    private String getStringRes(int resourceId) {
        return activity.getString(resourceId);
    }

    /**
     * Only eligible-plans and balance-conversion create responses are handled here, and all other
     * response types are ignored. If handleBalconError shows nothing for such a response, for
     * example because its status code is unmapped, the activity's default response handling takes
     * over.
     */
    @Override
    public <E extends BaseResponse> void onSuccess2(E response) {
        if ((response instanceof BalconEligiblePlansResponse || response instanceof CcSbiBalConCreateInstallmentResponse) && !handleBalconError(response, PopupRedBtnNavType.LAUNCH_DASHBOARD))
            activity.handleResponse(response);
    }

    @Override
    public void onError2(Throwable t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void appInBackground() {
        // Background and foreground changes go straight to the SDK instance.
        ccSbiExt.appInBackground();
    }

    @Override
    public void appInForeground() {
        ccSbiExt.appInForeground();
    }

    //region SBI balcon crosssell SDK implementations

    @Override
    public boolean hasCasaAccounts() {
        // Reads the cached party-products response from the event bus and returns true when the
        // presenter finds a primary savings product in it. A missing cache entry is passed to the
        // presenter as null.
        return getService().findPrimarySavingsProduct((RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite")) != null;
    }

    @Override
    public void launchDIGISavingCrossCellScreen() {
        // Switches to tab 0 first, then adds the savings landing fragment into the content frame.
        activity.navigateToTab(0);
        activity.addFragmentSafely(R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(), activity.getSupportFragmentManager(), true, false);
    }

    /**
     * The card record is looked up by the given id, but the inactive, blocked or expired test runs
     * on selectedCard with that record. A missing record or a failed test shows the not-eligible
     * screen and returns false.
     */
    @Override
    public boolean isCardEligibleForBalcon(String cardId) {
        final CardListCompositeResponse.CardDetl cardDetl = activity.presenter.findCardById(cardId);
        if (cardDetl != null && !selectedCard.isCardInactiveBlockedExpired(cardDetl))
            return true;
        showFullScreenError(activity.getString(R.string.cc_sbi_balcon_not_eligible_title), activity.getString(R.string.cc_sbi_balcon_not_eligible_body), "BalconNotEligible");
        return false;
    }

    @Override
    public void launchCreditCardServicingScreen() {
        // With entry mode 0, the back stack is popped to the landing fragment and a success
        // snackbar is shown. Any other mode opens the card-details screen for selectedCard.
        if (entryMode == 0) {
            activity.clearBackStackByName(CcSbiLandingFragment.class.getSimpleName(), activity.getSupportFragmentManager());
            activity.createSnackbar(getStringRes(R.string.credit_card_opt_success_msg), null, null).show();
        } else {
            // These event-bus entries are written before the details fragment is added, so they
            // are already in place when that screen opens.
            activity.eventBus.putTransientData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
            activity.eventBus.putData("isBalcon", true);

            activity.addFragmentSafely(R.id.content_frame, CCLDetailsFragment.newInstance(CardRules.buildCardDetailBundle(false,
                    selectedCard, null)), activity.getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void launchKasisto() {
        navigator.onLaunchKasisto();
    }

    @Override
    public void launchCcServicing() {
        // Mode 2 goes to tab 0 and mode 1 to tab 4. Every other value, including 0, pops back to
        // the landing fragment and shows the SMS-sent snackbar.
        switch (entryMode) {
            case 2:
                activity.navigateToTab(0);
                break;
            case 1:
                activity.navigateToTab(4);
                break;
            default:
                activity.clearBackStackByName(CcSbiLandingFragment.class.getSimpleName(), activity.getSupportFragmentManager());
                activity.showSnackbar(getStringRes(R.string.dbs_id_sms_sent_credit_card), activity.getResources().getColor(R.color.white)).show();
        }
    }

    @Override
    public void launchDashboard() {
        activity.applyDefaultStatusBar();
        activity.navigateToTab(0);
    }

    @Override
    public String getCmpId() {
        return cmpId;
    }

    @Override
    public boolean isDeeplinkEntryPoint() {
        // Same test as isDeeplinkFlow, made available to the SDK.
        return entryMode == 2;
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return ChatMfeLauncher.observeChatBotEnabled();
    }

    /**
     * Overwrites the shared entry mode and the card before the eligibility check.
     * getEligibleTransactions runs canStartBalcon again, so on success the check runs twice. The
     * observer opens the transaction screen once a non-empty list arrives.
     */
    public void startBalconForCardAt(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard, int entryMode) {
        CcSbiBalconProvider.entryMode = entryMode;
        this.selectedCard = selectedCard;
        if (canStartBalcon())
            getEligibleTransactions(selectedCard.getCardAcctId()).observe(activity, this::launchEligibleTransactions);
        else {
            showServiceError();
        }
    }

    /**
     * If no party-products response is cached, nothing happens and no dialog is shown. The
     * presenter filters the cards for display. One card starts directly, several open the
     * navigator's selection screen, and none shows the retry or card-info dialog.
     */
    public void startBalconSelection2(int entryMode) {
        CcSbiBalconProvider.entryMode = entryMode;
        RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite");
        if (retrievePartyProductsLiteResponse != null) {
            List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetails = getService().filterCreditCardsForDisplay(retrievePartyProductsLiteResponse.getCreditCardDetls());
            if (!CollectionUtils.isEmpty(creditCardDetails)) {
                final int creditCardDetailsSize = creditCardDetails.size();
                if (creditCardDetailsSize == 1) {
                    startBalconForCardAt(creditCardDetails.get(0), entryMode);
                } else navigator.showScreenWithType(7, entryMode);
            } else showRetryOrCardInfo();
        }
    }


    /**
     * The feature flag is checked first. Starting also needs both cached responses and a non-empty
     * credit card list, and anything less shows the no-credit-card popup. selectCard receives the
     * unfiltered list, whereas startBalconSelection2 filters it.
     */
    public void startBalcon(int entryMode, String cmpId) {
        this.cmpId = cmpId;
        CcSbiBalconProvider.entryMode = entryMode;
        this.registerListener();
        if (!isBalconEnabled()) {
            showFullScreenError(activity.getString(2131888067), activity.getString(2131888066), "BalconFeatureTurnedOff");
        } else {
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) activity.eventBus.getData("retrievePartyProductsLite");
            CardListCompositeResponse cardListCompositeResponse = (CardListCompositeResponse) activity.eventBus.getData("retrieveCardListComposite");
            if ((retrievePartyProductsLiteResponse != null) && (cardListCompositeResponse != null) && !CollectionUtils.isEmpty(retrievePartyProductsLiteResponse.getCreditCardDetls()))
                this.selectCard(retrievePartyProductsLiteResponse.getCreditCardDetls());
            else showNoCreditCard();
        }
    }

    /**
     * The shared entry mode is left as it is, so the mode set by an earlier start method still
     * applies.
     */
    public void startBalconForCard(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard, String cmpId) {
        this.cmpId = cmpId;
        this.selectedCard = selectedCard;
        this.registerListener();
        final CardListCompositeResponse.CardDetl cardDetl = activity.presenter.findCardById(this.selectedCard.getCrCardID());
        // The presenter's record, which may be null, is passed to the card's own inactive, blocked
        // or expired test.
        if (this.selectedCard.isCardInactiveBlockedExpired(cardDetl)) {
            showFullScreenError(activity.getString(R.string.cc_sbi_balcon_not_eligible_title), activity.getString(R.string.cc_sbi_balcon_not_eligible_body), "BalconNotEligible");
        } else {
            this.attachListener();
            // The response handler is attached before the request. Once plans arrive, the observer
            // hands them to the SDK's slider screen.
            getBalconEligiblePlans(this.selectedCard.getCardAcctId(), this.selectedCard.getCrCardID()).observe(activity, ccSbiExt::launchBalconSliderScreen);
        }
    }

    @Override
    public boolean isBalconEnabled() {
        // Returns false while the app-init response has not been loaded.
        return (activity.getAppInitResponse() != null) && (activity.getAppInitResponse().isBalConEnabled());
    }
    //endregion

    //region sbi balcon slider screen

    public void showFullScreenError(String header, String body, String engGATag) {
        // The tag passed as engGATag is sent to the SDK with the header and body in one error
        // model.
        CcSbiMfeErrorModel model = new CcSbiMfeErrorModel();
        model.setFullScreenErrorData(header, body, engGATag);
        ccSbiExt.showFullScreenError(model);
    }

    /**
     * Title, body and button text are fixed. Only the tag and the navigation type set by the
     * button change between calls.
     */
    public void showSingleButtonError(PopupRedBtnNavType poppupRedBtnNavType, String engGATag) {
        CcSbiMfeErrorModel model = new CcSbiMfeErrorModel();
        String header = activity.getString(2131887928);
        String body = activity.getString(2131887927);
        String buttonText = activity.getString(2131890925);
        model.setSingleButtonPopupData(header, body, buttonText, engGATag);
        ccSbiExt.showSingleButtonPopup(model, poppupRedBtnNavType);
    }


    @Override
    public int getMaxAllowedTransaction() {
        int maxCount = 0;
        try {
            // Any exception here is logged and the result stays 0. That covers a null init
            // response, a null string and text that is not a number. For example, "5" gives 5, and
            // "five" gives 0.
            maxCount = Integer.parseInt(activity.getAppInitResponse().getMaxSelectableTransactions());
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        return maxCount;
    }

    @Override
    public String getCurrencyUnit() {
        // Fixed currency code. getAllPlans and the installment history use it in place of the
        // currency sent in the data.
        return "IDR";
    }

    @Override
    public LiveData<InstallmentPlansModel> getBalconEligiblePlans(String accountId, String cardId) {

        // A new LiveData is made on each call. It gets a value only when the response shows no
        // mapped error and contains at least one plan in its first group.
        final MutableLiveData<InstallmentPlansModel> swipableCardPlansModel = new MutableLiveData<>();

        final GetBalconPlansRequest getBalconEligiblePlansRequest = buildPlansRequest(accountId, cardId);

        getService().addDisposable(getApiService().getBalconEligiblePlans(getBalconEligiblePlansRequest)
                .subscribe(new ApiResponseHandler<BalconEligiblePlansResponse>(getBalconEligiblePlansRequest, BalconEligiblePlansResponse.class, activity) {

                    @Override
                    public void accept(BalconEligiblePlansResponse balconEligiblePlansResponse) {
                        // When handleBalconError shows an error, the response stops here. Progress
                        // was already hidden inside that call.
                        if (handleBalconError(balconEligiblePlansResponse, PopupRedBtnNavType.LAUNCH_DASHBOARD))
                            return;
                        super.accept(balconEligiblePlansResponse);
                    }

                    @Override
                    public void process(@NonNull BalconEligiblePlansResponse balconEligiblePlansResponse) {
                        postInstalmentPlans(balconEligiblePlansResponse, swipableCardPlansModel);
                    }
                }, getApiScheduler()));
        return swipableCardPlansModel;
    }


    @Override
    public LiveData<BalConConfirmationModel> createInstallmentForBalCon(BalConConfirmationModel model) {

        // This method returns a LiveData that postInstalmentPlans never touches. process fills it
        // with the caller's own model.
        final MutableLiveData<BalConConfirmationModel> installmentModelList = new MutableLiveData<>();

        final BalconSubmissionRequest confirmBalconRequest = buildConfirmationRequest(model);
        getService().addDisposable(getApiService().createCcSbiBalConInstallment(confirmBalconRequest)
                .subscribe(new ApiResponseHandler<CcSbiBalConCreateInstallmentResponse>(confirmBalconRequest, CcSbiBalConCreateInstallmentResponse.class, activity) {
                    @Override
                    public void accept(CcSbiBalConCreateInstallmentResponse ccSbiBalConCreateInstallmentResponse) {
                        if (handleBalconError(ccSbiBalConCreateInstallmentResponse, PopupRedBtnNavType.LAUNCH_DASHBOARD))
                            return;
                        super.accept(ccSbiBalConCreateInstallmentResponse);
                    }

                    @Override
                    public void process(@NonNull CcSbiBalConCreateInstallmentResponse ccSbiBalConCreateInstallmentResponse) {
                        // After a create response, the lifecycle listener is set to this provider
                        // again before the result is posted.
                        registerListener();
                        // The caller's model is changed in place with the result and transaction
                        // time, and the same instance is then posted.
                        model.setResult(ccSbiBalConCreateInstallmentResponse.isResult());
                        model.setTransactionDateTime(ccSbiBalConCreateInstallmentResponse.getTransactionDateTime());
                        installmentModelList.setValue(model);

                        // A false result is posted first and then also passed to the activity's
                        // general response handling.
                        if (!ccSbiBalConCreateInstallmentResponse.isResult())
                            activity.handleResponse(ccSbiBalConCreateInstallmentResponse);
                    }
                }, getApiScheduler()));
        return installmentModelList;
    }

    //endregion

    //region eligible transaction module

    @Override
    public LiveData<List<EligibleTransactionModel>> getEligibleTransactions(String accountId) {
        // A new LiveData is made on each call. It is observed with the activity as lifecycle
        // owner, so each call adds another observer that lives until the activity is destroyed.
        MutableLiveData<List<EligibleTransactionModel>> eligibleTransactionModelLiveData = new MutableLiveData<>();
        if (canStartBalcon()) {

            checkTwoFactorAuth().observe(activity, result -> fetchEligibleTransactions(accountId, eligibleTransactionModelLiveData, result));
        } else {
            showServiceError();
        }
        return eligibleTransactionModelLiveData;
    }

    // Emits true once two-factor authentication has succeeded in this session.
    private LiveData<Boolean> checkTwoFactorAuth() {
        // false is set first, synchronously. When the flag is already cached, true replaces it
        // before any observer attaches, so an observer added later sees only true. If the request
        // fails, the value stays false and fetchEligibleTransactions does nothing.
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        result.setValue(false);
        if (activity.eventBus.getData("2fa_success") == null) {
            RechargeFlowRequest rechargeFlowRequest = new RechargeFlowRequest();
            getService().addDisposable(getApiService().submitTwoFactorRequest(rechargeFlowRequest).subscribe(new ApiResponseHandler<BaseResponse>(true, rechargeFlowRequest, BaseResponse.class, activity) {
                @Override
                public void process(@NonNull BaseResponse baseResponse) {
                    // The flag is cached on the event bus, so later calls in the session skip the
                    // request and emit true at once.
                    activity.eventBus.putData("2fa_success", true);
                    result.setValue(true);
                }
            }, getApiScheduler()));
        } else {
            result.setValue(true);
        }
        return result;
    }

    //endregion

    //region installment plans module
    @Override
    public LiveData<List<PlanModel>> getAllPlans(InstallmentModel installmentModel) {
        // A null installment model still sends a request, with an empty transaction list.
        final MutableLiveData<List<PlanModel>> planModelsLiveData = new MutableLiveData<>();
        final TransactionsPlansRequest getDetailedPlansRequest = new TransactionsPlansRequest();
        ArrayList<TransactionsPlansRequest.TransactionItem> transactionItems = new ArrayList<>();
        if (installmentModel != null) {
            TransactionsPlansRequest.TransactionItem transactionItem = new TransactionsPlansRequest.TransactionItem();
            transactionItem.setTransactionId(installmentModel.getTransactionId());
            transactionItem.setTransactionDescription(installmentModel.getTransactionDescription());
            // The currency comes from getCurrencyUnit, not from the installment model.
            transactionItem.setTransactionAmount(new TransactionsPlansRequest.TransactionAmount(getCurrencyUnit(), installmentModel.getTransactionAmount()));
            transactionItem.setTransactionDate(installmentModel.getTransactionDate());
            transactionItem.setMerchantCode(installmentModel.getMerchantCode());
            transactionItem.setPromotionEligible(installmentModel.isPromotionEligible());
            transactionItems.add(transactionItem);
        }
        getDetailedPlansRequest.setTransactions(transactionItems);
        // The request type "ALL_PLANS" asks for every plan for the one transaction.
        getDetailedPlansRequest.setRequestType("ALL_PLANS");

        final DetailedPlansRequest request = new DetailedPlansRequest();
        request.setGetDetailedPlansRequestBody(activity.gson.toJson(getDetailedPlansRequest, TransactionsPlansRequest.class));

        getService().addDisposable(getApiService().getCcSbiDetailedPlans(request)
                .subscribe(new ApiResponseHandler<CcSbiPlansResponse>(request, CcSbiPlansResponse.class, activity) {

                    @Override
                    public void accept(CcSbiPlansResponse ccSbiPlansResponse) {
                        activity.hideProgress();
                        if (handleCardError(ccSbiPlansResponse, getStringRes(R.string.cc_sbi_balcon_plans_failure)))
                            super.accept(ccSbiPlansResponse);
                    }

                    @Override
                    public void process(@NonNull CcSbiPlansResponse ccSbiPlansResponse) {
                        List<PlanModel> planModels = new ArrayList<>();
                        // Only the first plan group is read. No group, or an empty group, gives
                        // an empty sorted list.
                        CcSbiPlansResponse.InstallmentPlan installmentPlan = CollectionUtils.isEmpty(ccSbiPlansResponse.getInstallmentPlans()) ? null : ccSbiPlansResponse.getInstallmentPlans().get(0);
                        if (installmentPlan != null && !CollectionUtils.isEmpty(installmentPlan.getPlans())) {
                            for (CcSbiPlansResponse.Plan plan : installmentPlan.getPlans()) {
                                PlanModel planModel = new PlanModel();
                                planModel.setPlanId(plan.getPlanId());
                                planModel.setPromoInterestRate(plan.getPromoInterestRate());
                                planModel.setMonthlyInstalmentAmount(plan.getMonthlyInstalmentAmount());
                                planModel.setInstalmentTenor(plan.getInstalmentTenor());
                                planModel.setInterestRateForMonth(plan.getInterestRateforMonth());
                                planModel.setPromotionEligible(plan.getIsPromotionEligible());
                                planModel.setTransactionAmount(plan.getTransactionAmount());
                                planModels.add(planModel);
                            }
                        }
                        // Sorted by PlanModel's natural ordering. An empty list is still posted,
                        // so observers get a value even when there are no plans.
                        Collections.sort(planModels);
                        planModelsLiveData.setValue(planModels);
                    }
                }, getApiScheduler()));
        return planModelsLiveData;
    }

    @Override
    public LiveData<List<PlanModel>> createInstallment(List<InstallmentModel> selectedInstallments, String codeOfPlanSelected, String namePlanSelected) {

        final MutableLiveData<List<PlanModel>> planModelsLiveData = new MutableLiveData<>();

        ArrayList<InstalmentInfo> InstalmentInfoList = new ArrayList<>();
        // Each selected installment becomes one entry, with its plan fields copied from the plan
        // the user picked.
        for (InstallmentModel model : selectedInstallments) {
            InstalmentInfo itemInfo = new InstalmentInfo();
            itemInfo.setPromotionEligible(model.isPromotionEligible());
            itemInfo.setMonthlyInstalmentAmount(model.getPlan().getMonthlyInstalmentAmount());
            itemInfo.setInstalmentTenor(model.getPlan().getInstalmentTenor());
            itemInfo.setInterestRateForMonth(model.getPlan().getInterestRateForMonth());
            itemInfo.setPromoInterestRate(model.getPlan().getPromoInterestRate());
            itemInfo.setTransactionAmount(model.getTransactionAmount());
            itemInfo.setTransactionId(model.getTransactionId());
            itemInfo.setPlanId(model.getPlan().getPlanId());
            itemInfo.setTransactionDescription(model.getTransactionDescription());
            InstalmentInfoList.add(itemInfo);
        }
        // The card account id and remaining limit come from selectedCard, not from the selected
        // installments.
        InstalmentConfirmRequest.CardDetails cardDetails = new InstalmentConfirmRequest.CardDetails(this.selectedCard.getCardAcctId(), this.selectedCard.getCardRemainLimitAmnt());
        InstalmentConfirmRequest.InstalmentSummary instalmentSummary = new InstalmentConfirmRequest.InstalmentSummary(codeOfPlanSelected, namePlanSelected);
        InstalmentConfirmRequest.InstalmentPlanDetails instalmentPlanDetails = new InstalmentConfirmRequest.InstalmentPlanDetails(InstalmentInfoList, instalmentSummary);
        // The first argument is fixed to true.
        InstalmentConfirmRequest installmentRequest = new InstalmentConfirmRequest(true, cardDetails, instalmentPlanDetails);

        CcSbiCreateInstallmentRequest createInstalmentRequest = new CcSbiCreateInstallmentRequest();
        createInstalmentRequest.setCreateInstalmentRequestBody(activity.gson.toJson(installmentRequest, InstalmentConfirmRequest.class));

        getService().addDisposable(getApiService().createCcSbiInstallment(createInstalmentRequest)
                .subscribe(new ApiResponseHandler<CcSbiCreateInstallmentResponse>(createInstalmentRequest, CcSbiCreateInstallmentResponse.class, activity) {

                    @Override
                    public void accept(CcSbiCreateInstallmentResponse ccSbiCreateInstallmentResponse) {
                        // This handler does not use handleCardError. Any response the navigator
                        // flags as an error goes to the presenter's generic error handling, with
                        // progress hidden first.
                        if (navigator.isErrorResponse(ccSbiCreateInstallmentResponse)) {
                            activity.hideProgress();
                            getService().handleResponseError(ccSbiCreateInstallmentResponse, null);
                        } else super.accept(ccSbiCreateInstallmentResponse);
                    }

                    @Override
                    public void process(@NonNull CcSbiCreateInstallmentResponse ccSbiCreateInstallmentResponse) {
                        registerListener();

                        // An empty or null plan list leaves the LiveData unset, so observers get
                        // no value.
                        if (!CollectionUtils.isEmpty(ccSbiCreateInstallmentResponse.getPlans())) {
                            List<PlanModel> planModels = new ArrayList<>();
                            for (InstalmentInfo instalmentInfo : ccSbiCreateInstallmentResponse.getPlans()) {
                                PlanModel planModel = new PlanModel();
                                planModel.setPlanId(instalmentInfo.getPlanId());
                                planModel.setPromoInterestRate(instalmentInfo.getPromoInterestRate());
                                planModel.setMonthlyInstalmentAmount(instalmentInfo.getMonthlyInstalmentAmount());
                                planModel.setInstalmentTenor(instalmentInfo.getInstalmentTenor());
                                planModel.setInterestRateForMonth(instalmentInfo.getInterestRateForMonth());
                                planModel.setPromotionEligible(instalmentInfo.isPromotionEligible());
                                planModel.setTransactionAmount(instalmentInfo.getTransactionAmount());
                                planModels.add(planModel);
                            }
                            Collections.sort(planModels);
                            planModelsLiveData.setValue(planModels);
                        }
                    }
                }, getApiScheduler()));

        return planModelsLiveData;
    }

    @Override
    public LiveData<RetrieveInstallmentsModel> getActiveHistoryInstallments(String accountId, String cursor, boolean showProgress) {

        // Each call returns a new LiveData and a new model, so pages never share state.
        final MutableLiveData<RetrieveInstallmentsModel> retrieveInstallmentsModelMutableLiveData = new MutableLiveData<>();

        final RetrieveInstallmentsModel retrieveInstallmentsModel = new RetrieveInstallmentsModel();

        ProductFilterRequest productFilterRequest = new ProductFilterRequest();
        productFilterRequest.setLoanType("SBI_BALCON");
        productFilterRequest.setAccountId(accountId);
        // A cursor is sent only when it is not empty, so a null or empty cursor requests the first
        // page.
        if (StringUtils2.isNotEmpty(cursor)) productFilterRequest.setCursor(cursor);
        final InstalmentTransactionsRequest request = new InstalmentTransactionsRequest();
        request.setInstalmentTransactionsRequestBody(activity.gson.toJson(productFilterRequest, ProductFilterRequest.class));

        getService().addDisposable(getApiService().getCcRetrieveInstallment(request)
                .subscribe(new ApiResponseHandler<CcRetrieveInstallmentResponse>(showProgress, request, CcRetrieveInstallmentResponse.class, activity) {

                    @Override
                    public void accept(CcRetrieveInstallmentResponse ccRetrieveInstallmentResponse) {
                        activity.hideProgress();
                        if (handleCardError(ccRetrieveInstallmentResponse, "InstallmentSummaryError")) {
                            super.accept(ccRetrieveInstallmentResponse);
                        } else {
                            // On the error path the model is still posted, with loading set to
                            // false and no transactions, so observers can stop their loading
                            // state.
                            retrieveInstallmentsModel.setLoading(false);
                            retrieveInstallmentsModelMutableLiveData.setValue(retrieveInstallmentsModel);
                        }
                    }

                    @Override
                    public void process(@NonNull CcRetrieveInstallmentResponse ccRetrieveInstallmentResponse) {

                        // A null transaction list posts the model with loading set to false, and
                        // no transactions or cursor are set.
                        if (ccRetrieveInstallmentResponse.getInstalmentTransactions() != null) {
                            List<RetrieveInstallmentsModel.InstalmentTransaction> instalmentTransactionsList = new ArrayList<>();
                            for (CcRetrieveInstallmentResponse.InstalmentTransaction installmentTransaction : ccRetrieveInstallmentResponse.getInstalmentTransactions()) {
                                RetrieveInstallmentsModel.InstalmentTransaction modelInstalmentTransaction = new RetrieveInstallmentsModel.InstalmentTransaction();
                                modelInstalmentTransaction.setTransactionDescription(installmentTransaction.getTransactionDescription());
                                modelInstalmentTransaction.setApplicationDate(installmentTransaction.getApplicationDate());
                                modelInstalmentTransaction.setInstalmentStatus(installmentTransaction.getInstalmentStatus());
                                modelInstalmentTransaction.setInstalmentClosureDate(installmentTransaction.getInstalmentClosureDate());
                                modelInstalmentTransaction.setInterestRateForMonth(installmentTransaction.getInterestRateForMonth());
                                modelInstalmentTransaction.setPaidTenors(installmentTransaction.getPaidTenors());
                                modelInstalmentTransaction.setTotalTenors(installmentTransaction.getTotalTenors());
                                RetrieveInstallmentsModel.BillAmount modelBillAmount = new RetrieveInstallmentsModel.BillAmount();
                                // Both amounts take the fixed currency unit. Only their values are
                                // copied from the response.
                                modelBillAmount.setCurrency(getCurrencyUnit());
                                modelBillAmount.setValue(installmentTransaction.getBillAmount().getValue());
                                RetrieveInstallmentsModel.MonthlyRepaymentAmount modelMonthlyRepaymentAmount = new RetrieveInstallmentsModel.MonthlyRepaymentAmount();
                                modelMonthlyRepaymentAmount.setCurrency(getCurrencyUnit());
                                modelMonthlyRepaymentAmount.setValue(installmentTransaction.getMonthlyRepaymentAmount().getValue());
                                modelInstalmentTransaction.setBillAmount(modelBillAmount);
                                modelInstalmentTransaction.setMonthlyRepaymentAmount(modelMonthlyRepaymentAmount);
                                modelInstalmentTransaction.setLoanType(installmentTransaction.getLoanType());
                                instalmentTransactionsList.add(modelInstalmentTransaction);
                            }
                            retrieveInstallmentsModel.setInstalmentTransactions(instalmentTransactionsList);
                            // The returned cursor is stored in the model for the caller to send
                            // back when it asks for the next page.
                            retrieveInstallmentsModel.setCursor(ccRetrieveInstallmentResponse.getCursor());
                        }
                        retrieveInstallmentsModel.setLoading(false);
                        retrieveInstallmentsModelMutableLiveData.setValue(retrieveInstallmentsModel);
                    }
                }, getApiScheduler()));

        return retrieveInstallmentsModelMutableLiveData;
    }

    @Override
    public void planSelectionMAT(List<InstallmentModel> selectedInstallments, String codeOfPlanSelected, String namePlanSelected) {
        // The first five entries are fixed: app version, a login-response identifier, card account
        // id, remaining limit and plan name. Each key comes from the pc_log_key format with
        // "details" and the entry's index.
        ArrayList<LocSelectionMat.Detail> detailsList = new ArrayList<>();
        detailsList.add(new LocSelectionMat.Detail(String.format(getStringRes(R.string.pc_log_key), "details", 1), AppUtils.getVersionName(activity.getAppContext())));
        detailsList.add(new LocSelectionMat.Detail(String.format(getStringRes(R.string.pc_log_key), "details", 2), activity.getLoginResponse().getAdobeLCIN()));
        detailsList.add(new LocSelectionMat.Detail(String.format(getStringRes(R.string.pc_log_key), "details", 3), selectedCard.getCardAcctId()));
        detailsList.add(new LocSelectionMat.Detail(String.format(getStringRes(R.string.pc_log_key), "details", 4), selectedCard.getCardRemainLimitAmnt()));
        detailsList.add(new LocSelectionMat.Detail(String.format(getStringRes(R.string.pc_log_key), "details", 5), namePlanSelected));
        // The counter starts at 5, and ++count pre-increments it, so the first installment gets
        // index 6. For example, two installments give keys 6 and 7 and seven entries in all.
        int count = 5;
        for (InstallmentModel installmentModel : selectedInstallments) {
            // Each installment value joins description, amount, tenor, monthly rate, monthly
            // instalment amount and transaction id with slashes.
            detailsList.add(new LocSelectionMat.Detail(String.format(getStringRes(R.string.pc_log_key), "details", ++count), String.format("%s/%s/%s/%s/%s/%s", installmentModel.getTransactionDescription(), installmentModel.getTransactionAmount(), installmentModel.getPlan().getInstalmentTenor(), installmentModel.getPlan().getInterestRateForMonth(), installmentModel.getPlan().getMonthlyInstalmentAmount(), installmentModel.getTransactionId())));
        }
        LocSelectionMat locSelectionMat = new LocSelectionMat("SBI002", detailsList);

        final PlanSelectionRequest request = new PlanSelectionRequest();
        request.setGetPlanSelectionRequestBody(activity.gson.toJson(locSelectionMat, LocSelectionMat.class));

        // The response of this tracking call is ignored.
        getService().addDisposable(getApiService().submitPlanSelection(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(false, request, BaseResponse.class, activity) {

                    @Override
                    public void accept(BaseResponse baseResponse) {
                    }

                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                    }
                }, getApiScheduler()));
    }
    //endregion

    //region installment amortization module
    @Override
    public LiveData<List<AmortizationModel>> getAmortizations(String accountId, String cardId, String loanId, String planId, boolean isPopUp) {

        final MutableLiveData<List<AmortizationModel>> amortizationModelsLiveData = new MutableLiveData<>();

        final AmortizationRequest amortizationRequest = new AmortizationRequest(accountId, cardId, loanId, planId);

        final AmortizationRequestWrapper request = new AmortizationRequestWrapper();
        request.setAmortizationRequestBody(activity.gson.toJson(amortizationRequest, AmortizationRequest.class));

        getService().addDisposable(getApiService().getCcAmortization(request)
                .subscribe(new ApiResponseHandler<CcAmortizationResponse>(request, CcAmortizationResponse.class, activity) {
                    @Override
                    public void accept(CcAmortizationResponse ccAmortizationResponse) {
                        // Progress is hidden on both branches before any error check.
                        activity.hideProgress();
                        // The two checks return opposite meanings. In the popup branch, true from
                        // handleBalconErrorCode means an error was shown, and the popup's button
                        // dismisses it. In the other branch, true from handleCardError means
                        // processing goes on.
                        if (isPopUp) {
                            if (handleBalconErrorCode(ccAmortizationResponse, PopupRedBtnNavType.DISMISS, "BalconAmortizationFailure"))
                                return;
                            super.accept(ccAmortizationResponse);
                        } else {
                            if (handleCardError(ccAmortizationResponse, getStringRes(R.string.cc_sbi_balcon_amortization_failure)))
                                super.accept(ccAmortizationResponse);
                        }
                    }

                    @Override
                    public void process(@NonNull CcAmortizationResponse ccAmortizationResponse) {
                        List<AmortizationModel> amortizationModels = new ArrayList<>();
                        // The amortization list must not be null here, because the loop
                        // dereferences it without a check.
                        for (CcAmortizationResponse.Amortization amortization : ccAmortizationResponse.getAmortizationModelList()) {
                            AmortizationModel amortizationModel = new AmortizationModel();
                            amortizationModel.setInstalmentMonth(amortization.getInstalmentMonth());
                            amortizationModel.setInterestPaybleAmount(amortization.getInterestPayableAmount());
                            amortizationModel.setMonthlyinstalmentAmount(amortization.getMonthlyInstalmentAmount());
                            amortizationModel.setPrincipalAmount(amortization.getPrincipalAmount());
                            amortizationModels.add(amortizationModel);
                        }
                        amortizationModelsLiveData.setValue(amortizationModels);
                    }
                }, getApiScheduler()));

        return amortizationModelsLiveData;
    }
    //endregion

    //region sbi balcon

    @Override
    public LiveData<List<InstallmentModel>> getRecommendedPlans(ArrayList<EligibleTransactionModel> eligibleTransactionModels, String installmentType) {
        // Maps each eligible transaction by id, so that process can add local details to the plans
        // in the response. With duplicate ids, the later transaction replaces the earlier one.
        final Map<String, EligibleTransactionModel> eligibleTransactionModelMap = new HashMap<>();
        final MutableLiveData<List<InstallmentModel>> recommendedPlansLiveData = new MutableLiveData<>();
        final TransactionsPlansRequest getRecommendedPlansRequest = new TransactionsPlansRequest();
        ArrayList<TransactionsPlansRequest.TransactionItem> transactionItems = new ArrayList<>();
        for (EligibleTransactionModel eligibleTransaction : eligibleTransactionModels) {
            eligibleTransactionModelMap.put(eligibleTransaction.getTransactionId(), eligibleTransaction);
            TransactionsPlansRequest.TransactionItem transactionItem = new TransactionsPlansRequest.TransactionItem();
            transactionItem.setTransactionId(eligibleTransaction.getTransactionId());
            transactionItem.setTransactionDescription(eligibleTransaction.getTransactionDescription());
            transactionItem.setPostedTransaction(eligibleTransaction.isPostedTransaction());
            transactionItem.setTransactionAmount(new TransactionsPlansRequest.TransactionAmount(eligibleTransaction.getTransactionAmount().getCurrency(), eligibleTransaction.getTransactionAmount().getValue()));
            transactionItem.setTransactionDate(eligibleTransaction.getTransactionDate());
            // Every transaction item carries the account id of selectedCard.
            transactionItem.setAccountId(selectedCard.getCardAcctId());
            transactionItem.setMerchantCode(eligibleTransaction.getMerchantCode());
            transactionItem.setPromotionEligible(eligibleTransaction.isPromotionEligible());
            transactionItems.add(transactionItem);
        }
        getRecommendedPlansRequest.setTransactions(transactionItems);
        // The installment type goes into the card details with the account id and remaining limit.
        getRecommendedPlansRequest.setCardDetails(new TransactionsPlansRequest.CardDetails(selectedCard.getCardAcctId(), selectedCard.getCardRemainLimitAmnt(), installmentType));

        final CcSbiRecommendedPlansRequest request = new CcSbiRecommendedPlansRequest();
        request.setGetRecommendedPlansRequestBody(activity.gson.toJson(getRecommendedPlansRequest, TransactionsPlansRequest.class));

        getService().addDisposable(getApiService().getCcSbiPlans(request)
                .subscribe(new ApiResponseHandler<CcSbiPlansResponse>(request, CcSbiPlansResponse.class, activity) {

                    @Override
                    public void accept(CcSbiPlansResponse ccSbiPlansResponse) {
                        activity.hideProgress();
                        if (handleCardError(ccSbiPlansResponse, getStringRes(R.string.cc_sbi_balcon_recommended_plan_failure)))
                            super.accept(ccSbiPlansResponse);
                    }

                    @Override
                    public void process(@NonNull CcSbiPlansResponse ccSbiPlansResponse) {
                        List<InstallmentModel> installmentModels = new ArrayList<>();
                        // In each non-empty group, the first plan is the one recommended and the
                        // other plans in the group are ignored. For example, a group [A, B] uses A
                        // with the tenor button enabled, [C] uses C with it disabled, and an empty
                        // group adds nothing.
                        for (CcSbiPlansResponse.InstallmentPlan installmentPlan : ccSbiPlansResponse.getInstallmentPlans()) {
                            if (!CollectionUtils.isEmpty(installmentPlan.getPlans())) {
                                CcSbiPlansResponse.Plan recommendedPlan = installmentPlan.getPlans().get(0);
                                InstallmentModel installmentModel = new InstallmentModel();
                                PlanModel planModel = new PlanModel();
                                planModel.setPlanId(recommendedPlan.getPlanId());
                                planModel.setPromoInterestRate(recommendedPlan.getPromoInterestRate());
                                planModel.setMonthlyInstalmentAmount(recommendedPlan.getMonthlyInstalmentAmount());
                                planModel.setInstalmentTenor(recommendedPlan.getInstalmentTenor());
                                planModel.setInterestRateForMonth(recommendedPlan.getInterestRateforMonth());
                                planModel.setPromotionEligible(recommendedPlan.getIsPromotionEligible());
                                planModel.setTransactionAmount(recommendedPlan.getTransactionAmount());
                                installmentModel.setPlan(planModel);
                                installmentModel.setTransactionId(recommendedPlan.getTransactionId());
                                // The plan's transaction id must be one sent in the request.
                                // Otherwise the map returns null and this line throws
                                // NullPointerException.
                                installmentModel.setPromotionEligible(eligibleTransactionModelMap.get(recommendedPlan.getTransactionId()).isPromotionEligible());
                                installmentModel.setMerchantCode(eligibleTransactionModelMap.get(recommendedPlan.getTransactionId()).getMerchantCode());
                                installmentModel.setTransactionDate(eligibleTransactionModelMap.get(recommendedPlan.getTransactionId()).getTransactionDate());
                                installmentModel.setTransactionDescription(eligibleTransactionModelMap.get(recommendedPlan.getTransactionId()).getTransactionDescription());
                                installmentModel.setTransactionAmount(recommendedPlan.getTransactionAmount());
                                installmentModel.setIsInstalmentTenorButtonEnable(installmentPlan.getPlans().size() > 1);
                                installmentModels.add(installmentModel);
                            }
                        }
                        // Sorted by InstallmentModel's natural ordering before posting.
                        Collections.sort(installmentModels);
                        recommendedPlansLiveData.setValue(installmentModels);
                    }
                }, getApiScheduler()));

        return recommendedPlansLiveData;
    }

    @Override
    public Locale getLocale() {
        return AppConstants.indonesianLocale;
    }

    @Override
    public BalConConfirmationModel.CardDetails getCreditCardDetails(BalConConfirmationModel.CardDetails cardDetails) {
        cardDetails.setAccountId(selectedCard.getCardAcctId());
        cardDetails.setCardId(selectedCard.getCrCardID());
        cardDetails.setCardName(selectedCard.getCardDisplayName());
        cardDetails.setCustomerName(selectedCard.getEmbossName());
        return cardDetails;
    }
    //endregion

    @Override
    public String getServerDate() {
        // Returns an empty string while the app-init response is missing.
        if (activity.getAppInitResponse() == null) return "";
        return activity.getAppInitResponse().getReKycServerDate();
    }

    /** The card chosen in the balance conversion card listing, with the entry mode of the selection. */
    public void openCardDetails(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard, int entryMode) {
        // Sets the shared entry mode and the card through startBalconForCardAt.
        startBalconForCardAt(selectedCard, entryMode);
    }

    /** The card chosen in the campaign's balance conversion card listing, with the campaign id. */
    public void openCardDetailsWithParam(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard, String cmpId) {
        // Keeps the current shared entry mode. Only the campaign id and the card change before the
        // plans are requested.
        startBalconForCard(selectedCard, cmpId);
    }
}
