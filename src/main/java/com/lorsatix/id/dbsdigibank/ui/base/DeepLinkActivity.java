/*
 * Routes an incoming deep link, push notification or NFC tag to the screen or flow it asks for,
 * inside this activity's content frame. handleIntent attaches the injected presenters and reads
 * the launch intent in a fixed order of sources. It keeps what it finds in deepLinkCode,
 * notificationFlow, the offer fields or billerBundle, and handleDeepLinkIntent and
 * processDeepLinkCode check login and special codes before the presenter gets the code. Presenter
 * answers come back through the many view callbacks: onData sends account lists to
 * routeByAccounts, product lists to routeByProducts and card details to routeCardFlow. The card
 * flows share flowStep and the selected card fields, so flowStep must be set before a card request
 * goes out, and login, account lists and the "2fa_success" mark are read from and written to
 * eventBus.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.nfc.Tag;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.RewardCategoryRequest;
import com.lorsatix.RmScheduleHelper;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.CardRewardsInfo;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.AppConstants;
import com.lorsatix.DeepLinkPresenter;
import com.lorsatix.fd_create_extn.FcyFdExtnLib;
import com.lorsatix.DashboardPresenter;
import com.lorsatix.AccountFilters;
import com.lorsatix.DeepLinkView;
import com.lorsatix.GetBillerPaymentDetailsResponse;
import com.lorsatix.RemittanceLandingView;
import com.lorsatix.RmPresenter;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.RetrieveEligibleTransactionsRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.SaveBillRemindersResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.RetrieveMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferMainFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersAuditJavaServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken.PLNTokenEnquiryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcBalanceUpdateInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcReversalAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandNewAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargePlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.DigiSurpriseIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FieldDetailListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiAddPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.DialogCallback;
import com.lorsatix.Logger5;
import com.lorsatix.Model;
import com.lorsatix.LoanFlowFragment;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.RefreshableView2;
import com.lorsatix.AsyncTransactionDetailsRequest;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.CommonElevationPresenter;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment;
import com.lorsatix.MaxiLienView;
import com.lorsatix.CardDetailsListener;
import com.lorsatix.LienPresenter;
import com.lorsatix.RetrieveMaxiLienRequest;
import com.lorsatix.ValidateBillerMeterResponse;
import com.lorsatix.Logger6;
import com.lorsatix.DigistoreView;
import com.lorsatix.CardEventSource;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.CardActionListener;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.EligibleTransactionsCallback;
import com.lorsatix.CardRules;
import com.lorsatix.DigiPrimeFlowManager;
import com.lorsatix.DeviceKeyUtils;
import com.lorsatix.CardActionPresenter;
import com.lorsatix.ProgressListener;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RewardsPresenter;
import com.lorsatix.RewardsEvent;
import com.lorsatix.LoginSegmentUtils;
import com.lorsatix.CardsRewardsCallback;
import com.lorsatix.VerifyTransactionPINResponse;
import com.lorsatix.PreferenceUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Implements many view and listener interfaces so each injected presenter can call back into this
 * one activity; callbacks it has no use for are left empty, and the useful ones feed the routing
 * methods below.
 */
public class DeepLinkActivity extends AppBaseActivity<DeepLinkPresenter>
        implements DeepLinkView, CardDetailsListener, RefreshableView2, EligibleTransactionsCallback, CardsRewardsCallback, ProgressListener, DealsAndOffersView, DigistoreView, RemittanceLandingView, MaxiLienView, CardActionListener {

    /**
     * The code being routed. It comes from a URI query parameter or an intent extra, or is set to
     * "NFC_TAG". Most switches compare it case-sensitively. onCardDetailsResult may replace it
     * with "isRewardsRedemptionFlow" so that a later onActionResponse loads the "On Demand"
     * rewards cards instead of matching a real code.
     */
    private String deepLinkCode;
    /**
     * creditCardDetl, cashLineCardDetl and isCashLineEntry are written together by
     * onCardDetailsResult. routeCardFlow, validateCardUnblock, onRewardsLoaded and the
     * disbursement screens read them, so they hold nothing useful until that callback has run.
     */
    public RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl;
    public RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl;
    public boolean isCashLineEntry;
    /**
     * Product list read from the "retrievePartyProductsLite" event bus entry in handleIntent;
     * routeByAccounts searches it for a primary savings product, and it is null if the bus held
     * none at launch.
     */
    private RetrievePartyProductsLiteResponse partyProductsResponse;
    /**
     * Set by openAccountDetail. handleResponse reuses it to reopen the same account when a
     * transaction history answer arrives with status "0999".
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;

    // Cards
    @Inject
    CardActivationPresenter flowPresenter;

    /**
     * Like every injected presenter here, it is passed to attachPresenters in handleIntent before
     * any routing step can use it; fetchCommonElevationRequested is its caller in this class.
     */
    @Inject
    CommonElevationPresenter dashboardPresenter;

    @Inject
    CardActionPresenter cardRequestPresenter;

    @Inject
    CardRewardsPresenter cardActionPresenter;

    @Inject
    RewardsPresenter rewardsPresenter;

    // Offers
    @Inject
    OfferDetailsPresenter offersPresenter;

    // Transfer
    @Inject
    BaseFragmentView transferPresenter;

    @Inject
    RmPresenter rmPresenter;

    //Remittance
    @Inject
    RemittanceRatePresenter remittancePresenter;

    @Inject
    InvestmentListPresenter maxiLienPresenter;

    /**
     * Its invokeRechargeFlow is what the routes below call when the event bus holds no
     * "2fa_success" mark. onActionResponse has the matching next step for those codes.
     */
    @Inject
    RechargePresenter2 otpPresenter;

    @Inject
    LienPresenter maxiLienRequestPresenter;

    /**
     * Initialised with this activity and the content frame in handleIntent. Its getters supply the
     * module and library objects that several routes hand over to, such as getAccountLib,
     * getMaxiLienLib, getBalconModule and getUtLandingLib.
     */
    @Inject
    Model navigationHelper;


    /**
     * Loads card details in onCardDetailsResult's case 7. onData recognises its answers with
     * isResponseType and sends them to routeCardFlow.
     */
    @Inject
    CreditCardPresenter cardStatusPresenter;


    /**
     * Taken from navigationHelper in handleIntent, so handleFcyFdFlow only works once handleIntent
     * has run.
     */
    private FcyFdExtnLib fcyFdExtnLib;

    /**
     * Set only when handleIntent finds an NFC tag extra. handleEMoneyBillers passes it to the NFC
     * e-money screen, where it is null for any launch that did not carry a tag.
     */
    Tag nfcTag;
    /**
     * Set from the "notificationFlow" extra, with "" when the extra is absent. routeByAccounts
     * checks it before deepLinkCode, so a notification launch takes precedence when the account
     * list arrives.
     */
    private String notificationFlow;
    /**
     * The biller of a bill payment notification, kept by handleBillerData for the payment screens.
     */
    private Bundle billerBundle;
    /**
     * Stored by onAsyncTransaction before the accounts are requested. routeByAccounts then hands
     * it to the bill payment details screen or to openMobileTopUpSuccess, and both need it to be
     * non-null.
     */
    private AsyncTransactionResponse asyncTransactionResponse;
    /**
     * Id of the offer being opened. sendOfferAudit sends it as both offer id and offer code, and
     * openEStatementOffer puts it into two field entries.
     */
    private String offerId;
    /**
     * True only after showOffers has accepted the first offer. onOfferAuditResponse opens the
     * offer details only then, so the audit answer for a failed lookup opens nothing.
     */
    private boolean offerFlag;
    /**
     * The accepted offer kept by showOffers, later passed to the offer details screen by
     * openEStatementOffer.
     */
    OfferResponse offerResponse = null;
    /**
     * Copied from the "OFFER_DETAILS_CROSS_BTN" extra of an offer notification and passed on to
     * the offer details screen; it stays false for offers opened from a URI.
     */
    private boolean offerCrossButton = false;
    /**
     * Card flow step chosen in routeByProducts before flowPresenter.handleCardAction is called.
     * onCardDetailsResult and routeCardFlow switch on it, and handleResponse opens the
     * disbursement screen while it is 4, so it must be set before the card request goes out.
     */
    private int flowStep = 0;

    /**
     * Read from "CMS_QUICKLINK_CODE" only for launches whose code comes from an intent extra. When
     * true, DIGIMMP201 never opens the add-pocket screen.
     */
    private Boolean isQuickLinkCode = false;
    /**
     * Empty until onEMoneySelected sets "e-Money"; onBillersLoaded chooses between the e-money
     * branch and the wallet top-up branch on this value.
     */
    private String paymentSource = "";

    /**
     * Positive action of the popup that handleResponse shows for status "9921". It opens the URL
     * from getAppStoreRatingConfig in the app init response and finishes this activity; the
     * negative action does nothing.
     */
    private final DialogCallback dialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            AppInitResponse appInitResponse = getAppInitResponse();
            String rateUsUrl = appInitResponse.getAppStoreRatingConfig().getAdbAppUrl();
            // ACTION_VIEW lets the system pick an app for the URL; startActivity throws
            // ActivityNotFoundException if no app can handle it.
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            emailIntent.setData(Uri.parse(rateUsUrl));
            startActivity(emailIntent);
            finish();
        }

        @Override
        public void onNegativeClick() {

        }
    };


    /**
     * Returns a new list of the accounts in the cached "viewOtherAccounts" answer that have type
     * "DBHRS", product type "SA" (both compared case-insensitively) and a non-null status. With no
     * cached answer or no account list it returns an empty list, never null.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> getSavingsAccounts() {
        OtherAccountsResponse accountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
        ArrayList<OtherAccountsResponse.AcctDetl> accounts = new ArrayList<>();
        if (accountsResponse != null && accountsResponse.getAcctDetl() != null) {
            for (OtherAccountsResponse.AcctDetl acctDetl : accountsResponse.getAcctDetl()) {
                if (acctDetl != null
                        && acctDetl.getAcctStatus() != null
                        && "DBHRS".equalsIgnoreCase(acctDetl.getAcctType())
                        && "SA".equalsIgnoreCase(acctDetl.getProdType())) {
                    accounts.add(acctDetl);
                }
            }
        }
        return accounts;
    }

    /**
     * Stores the id first because showOffers, sendOfferAudit and openEStatementOffer read the
     * field, then asks the offers presenter to load that single offer.
     */
    private void openOffer(String mOfferId) {
        offerId = mOfferId;
        offersPresenter.loadOffers(null, true, offerId);
    }

    /**
     * Handles an account-list answer from onData. Notification launches are served first; after
     * that deepLinkCode picks the flow, and with no code at all the dashboard opens.
     */
    private void routeByAccounts(OtherAccountsResponse response) {
        if (notificationFlow != null) {
            // asyncTransactionResponse here is the answer that onAsyncTransaction stored just
            // before it requested these accounts.
            if (notificationFlow.equals("EXTRA_BILL_PAYMENT_DATA")) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("billPaymentReminderData", asyncTransactionResponse);
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, BillPaymentDetailsFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
                return;
            }
            // The recharge notification reuses the same stored async transaction to rebuild the
            // top-up success screen.
            if (notificationFlow.equals("EXTRA_DEEPLINK_RECHARGE")) {
                openMobileTopUpSuccess();
                return;
            }
        }
        if (deepLinkCode != null) {
            // Cases that end in break fall through to the remittance landing load below the
            // switch. Every other case returns, and default returns without doing anything.
            switch (deepLinkCode) {
                // These three codes exit to the dashboard and, because they break instead of
                // returning, also reach the remittance landing load.
                case "RS654CD147":
                case "BC159PQ654":
                case "DE123ST987":
                    onDashboardExit();
                    break;
                case "DIGIMAX201":
                    // Without the "2fa_success" mark the second factor is requested first;
                    // onActionResponse has openMaxiSavings as the next step for this code.
                    if (eventBus.getData("2fa_success") != null) {
                        ProdInqResponse savingsAccount = presenter.findPrimarySavingsProduct(partyProductsResponse);
                        // Any existing "DBHRS"/"SA" account gives error 8. Only a customer without
                        // one but with a primary savings product goes on to account creation;
                        // everyone else sees error 1.
                        if (hasSavingsAccount(response.getAcctDetl())) {
                            trackAdobeAnalytic(getString(2131886126));
                            showDeepLinkError(false, 8);
                        } else if (savingsAccount != null) {
                            openMaxiSavings();
                        } else {
                            showDeepLinkError(false, 1);
                        }
                    } else {
                        otpPresenter.invokeRechargeFlow();
                    }
                    return;
                // Needs a primary savings product, then compares the maxi saver count from
                // countSavingsMaxi with the number parsed from DigibankUtils.getCenturyPrefix().
                // At or above that number a popup blocks the flow.
                case "DIGIMMP201": {
                    ProdInqResponse savingsAccount = presenter.findPrimarySavingsProduct(partyProductsResponse);
                    if (savingsAccount == null) {
                        showDeepLinkError(false, 1);
                        return;
                    }
                    int numberOfMaxiSaverAcc = DigibankUtils.countSavingsMaxi(response.getAcctDetl());
                    if (numberOfMaxiSaverAcc >= Integer.parseInt(DigibankUtils.getCenturyPrefix())) {
                        showPopup(-1, getString(2131890683), getString(2131890684), getString(2131890682), null, null);
                        return;
                    }
                    // Example: one or more maxi saver accounts below the limit and no quick-link
                    // launch open the add-pocket screen. Zero accounts, or any count below the
                    // limit from a quick link, open the intro screen.
                    if (!isQuickLinkCode && numberOfMaxiSaverAcc >= 1 && numberOfMaxiSaverAcc < Integer.parseInt(DigibankUtils.getCenturyPrefix())) {
                        Bundle intentData = new Bundle();
                        intentData.putBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", true);
                        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, MultiMaxiAddPocketFragment.newInstance(intentData), getSupportFragmentManager(), true, false);
                    } else {
                        Bundle intentData = new Bundle();
                        intentData.putBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", true);
                        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, MultiMaxiSavingsIntroFragment.newInstance(intentData), getSupportFragmentManager(), true, false);
                    }
                    return;
                }
                case "MCAAO12345": {
                    // Status 2 gives error 4 and any status other than 3 gives error 3. Only
                    // status 3 proceeds, going through the second factor first if the mark is
                    // missing.
                    int accountStatus = AccountFilters.getAccountStatus(response);
                    if (accountStatus == 2) {
                        showDeepLinkError(false, 4);
                    } else if (accountStatus != 3) {
                        showDeepLinkError(false, 3);
                    } else if (eventBus.getData("2fa_success") != null) {
                        openMcaBenefitInfo();
                    } else {
                        otpPresenter.invokeRechargeFlow();
                    }
                    return;
                }
                case "MCAFT00001":
                    // The MCA fund transfer opens only if hasNonLocalMcaAccount finds such an
                    // account; otherwise error 5.
                    if (AccountFilters.hasNonLocalMcaAccount(response.getAcctDetl())) {
                        openMcaFundTransfer();
                    } else {
                        showDeepLinkError(false, 5);
                    }
                    return;
                case "AB258DE654": {
                    // The disbursement screen needs at least one account from
                    // filterEligibleAccounts. It receives cashLineCardDetl, which only
                    // onCardDetailsResult sets.
                    List<OtherAccountsResponse.AcctDetl> eligibleAccounts = presenter.filterEligibleAccounts(response.getAcctDetl());
                    if (eligibleAccounts.isEmpty()) {
                        showDeepLinkError(true, 0);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CARD_DETAIL_PARTY_LITE", cashLineCardDetl);
                        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DisbursementLandingFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
                    }
                    return;
                }
                case "FG357TU123":
                    // Blocks only customers for whom isEligibleNtb is true and who have no
                    // transferable accounts; everyone else goes to openFundTransferOrSavings.
                    if (DigibankUtils.isEligibleNtb(getLoginResponse()) && !hasTransferableAccounts()) {
                        showDeepLinkError(true, 0);
                    } else {
                        openFundTransferOrSavings();
                    }
                    return;
                case "OVO78600123":
                    // paymentSource is still empty here, so if onBillersLoaded is reached
                    // afterwards it takes the non-e-money top-up branch.
                    transferPresenter.startTransfer();
                    return;
                case "DIGILIEN201":
                case "UT541PN790":
                    // Both codes first need the maxi lien switch in the app init response, and
                    // give error 1 when it is off.
                    if (!getAppInitResponse().getIsMaxiLienEnabled()) {
                        showDeepLinkError(false, 1);
                    } else {
                        if (DigibankUtils.isMaxiPocketEnabled()) {
                            // This branch needs the mark to equal Boolean.TRUE, a stricter test
                            // than the non-null check the other codes use.
                            if (eventBus.getData("2fa_success") != null && eventBus.getData("2fa_success").equals(Boolean.TRUE)) {
                                openMaxiSavingsFlow();
                            } else {
                                otpPresenter.invokeRechargeFlow();
                            }
                        } else {
                            // Without pockets, the single maxi saver account decides. A missing
                            // account or status "10" gives error 10, status "02" or a frozen or
                            // dormant account gives error 9, and only the rest reach the lien
                            // step.
                            OtherAccountsResponse.AcctDetl maxiSaverAcc = response.getMaxiSaverAccount();
                            if (maxiSaverAcc != null && !(maxiSaverAcc.getAcctStatus().equalsIgnoreCase("10"))) {
                                if (maxiSaverAcc.getAcctStatus().equalsIgnoreCase("02") || maxiSaverAcc.isAccountOnFreezeOrDormant()) {
                                    trackAdobeAnalytic(getString(2131886185));
                                    showDeepLinkError(false, 9);
                                } else {
                                    // A snippet entry is used once: the flag is reset to false
                                    // before onMaxiLienLoaded(null) completes the flow without a
                                    // server call.
                                    if (eventBus.getBoolean("IS_SNIPPET_ENTRY", false)) {
                                        eventBus.putData("IS_SNIPPET_ENTRY", Boolean.FALSE);
                                        onMaxiLienLoaded(null);
                                    } else {
                                        // Otherwise the lien is fetched for that account with
                                        // reason code "DBMLN".
                                        RetrieveMaxiLienRequest request = new RetrieveMaxiLienRequest();
                                        request.setAccountId(maxiSaverAcc.getAcctId());
                                        request.setReasonCode("DBMLN");
                                        maxiLienRequestPresenter.retrieveMaxiLien(request);
                                    }

                                }
                            } else {

                                trackAdobeAnalytic(getString(2131886183));
                                showDeepLinkError(false, 10);
                            }
                        }
                    }
                    return;
                case "MCADASH123":
                    openAccountDetail(response);
                    return;
                // This code has no step of its own and breaks only to reach the remittance landing
                // load.
                case "RT789AB321":
                    break;
                default:
                    return;
            }
            remittancePresenter.loadRemittanceLanding();
        } else {
            // With no code, and no notification handled above, the account list ends on the
            // dashboard.
            openActivity(DashBoardActivity.class);
        }
    }

    /**
     * Handles a product-list answer; onData calls it only when deepLinkCode is set. Most card
     * codes set flowStep and call flowPresenter.handleCardAction, so that onCardDetailsResult and
     * routeCardFlow know which step is running. Codes not listed go to
     * presenter.handleResponseError.
     */
    private void routeByProducts(RetrievePartyProductsLiteResponse response) {
        switch (deepLinkCode) {
            case "CL541EM781":
            case "CL541PN781":
            case "CL541SN781":
            case "CL54SMS781":
                // All four codes go to loadCreditCards of getLocModule when isLOCEnabled is true
                // in the app init response, and to error 1 with exit otherwise.
                if (getAppInitResponse().isLOCEnabled()) {
                    navigationHelper.getLocModule().loadCreditCards();
                } else {
                    showDeepLinkError(true, 1);
                }
                break;
            case "VCC64UP234":
                openIncomeProofUpload();
                break;
            case "RS789QR147": {
                // Step 2 is the rewards step: onCardDetailsResult's case 6 and routeCardFlow's
                // case 2 both test for it.
                flowStep = 2;
                flowPresenter.handleCardAction(2);
                break;
            }
            case "ODD05DCR20": {
                // Debit card naming opens only for a customer with a primary savings product and
                // no debit card number yet; any other combination is error 1.
                ProdInqResponse savingsAccount = presenter.findPrimarySavingsProduct(response);
                String cardNo = response.getDrCardNumber();
                if (savingsAccount != null && cardNo == null) {
                    openDebitCardNameSelection();
                } else {
                    showDeepLinkError(true, 1);
                }
                break;
            }
            case "CD951JK456": {
                gotoStep6();
                break;
            }
            case "UL258CL458":
            case "UL178SW483":
            case "UL132EM603":
            case "CMD39ULP04":
            case "UL312PN406":
            case "UL231PH305":
                // The "FROM_DEEP_LINK" mark goes on the event bus before the loan fragment is
                // added, so it is already present when that fragment starts.
                eventBus.putData("FROM_DEEP_LINK", Boolean.TRUE);
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, LoanFlowFragment.newInstance(new Bundle()), getSupportFragmentManager(), true, false);
                break;
            case "BC641EM789":
            case "BC641PD789":
            case "BC641PN789":
            case "BC641SN789":
            case "BC64SMS789":
                navigationHelper.getBalconModule().startBalcon(2, deepLinkCode);
                break;
            case "AB258DE654":
                // Step 4 is the disbursement step. routeCardFlow's case 4 checks the card, and an
                // accounts answer that reaches handleResponse while flowStep is still 4 opens the
                // disbursement screen.
                flowStep = 4;
                flowPresenter.handleCardAction(4);
                break;
            case "XY321DE147":
                openSavingsLanding();
                break;
            case "SBI371EM89":
            case "SBI371PN89":
            case "SBI37SMS89":
                gotoStep7();
                break;
            case "SBI37DQL89": {
                int mFlow;

                // Check Eligibility
                List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetls =
                        presenter.filterCreditCardsForDisplay(response.getCreditCardDetls());
                List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCardDetls =
                        presenter.filterEligibleCashLineCards(response.getCashLineCardDetls());

                // Example: no displayable credit card goes to step 6 whatever the cash-line list
                // holds, and credit cards without an eligible cash-line card go to step 7. Only
                // two non-empty lists run step 3, which routeCardFlow sends to validateCardUnblock
                // for a cash-line entry and to step 7 otherwise.
                if (CollectionUtils.isEmpty(creditCardDetls) || CollectionUtils.isEmpty(cashLineCardDetls)) {
                    if (CollectionUtils.isEmpty(creditCardDetls)) {
                        gotoStep6();
                        return;
                    } else {
                        gotoStep7();
                        return;
                    }
                }

                mFlow = 3;
                flowStep = mFlow;
                flowPresenter.handleCardAction(flowStep);
                break;
            }
            case "OP456DE321":
                // Uses the cached "viewOtherAccounts" answer as it stands, without asking for
                // fresh accounts.
                handleFcyFdFlow((OtherAccountsResponse) eventBus.getData("viewOtherAccounts"));
                break;
            case "DFY290SMS922":
            case "DFY290EM922":
            case "DFY290PN922":
                openOffersMain();
                break;
            case "CC123EM985":
            case "CC123PH987":
            case "CC123PN986": {
                // Step 2 is set before the card check, so that later card callbacks treat this
                // flow as the rewards step.
                flowStep = 2;
                List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardInfoList = CardRules.getCreditCardDetls2(eventBus);
                // An empty or null list from CardRules.getCreditCardDetls2 leads to
                // showNoCardError, which returns to the dashboard with a marker.
                if (creditCardInfoList == null || creditCardInfoList.size() == 0) {
                    showNoCardError();
                } else {
                    if (eventBus.getData("2fa_success") != null) {
                        cardActionPresenter.loadLendingCards(deepLinkCode);
                    } else {
                        otpPresenter.invokeRechargeFlow();
                    }
                }
                break;
            }
            case "CD147AB321": {
                // Steps 0 and 1 end in routeCardFlow's default branch, which opens the card
                // details screen. For these two codes, onCardDetailsResult's case 3 opens the
                // dashboard instead of an error.
                flowStep = 0;
                flowPresenter.handleCardAction(flowStep);
                break;
            }
            case "CM680ZY531":
                flowStep = 1;
                flowPresenter.handleCardAction(flowStep);
                break;
            case "BC753RS741": {
                List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardInfoList = CardRules.getCreditCardDetls2(eventBus);
                if (creditCardInfoList == null || creditCardInfoList.size() == 0) {
                    showDeepLinkError(true, 1);
                } else {
                    // Example: with cards of status "I" and "A", where the "A" card has no unset
                    // block code, the flag clears and rewards load. If every card is "I" or has an
                    // unset block code, error 1 shows.
                    boolean isInactiveCard = true;
                    for (int i = 0; i < creditCardInfoList.size(); i++) {
                        if (!"I".equalsIgnoreCase(creditCardInfoList.get(i).getCardStatus())
                                && !CardRules.hasUnsetBlockCode(creditCardInfoList.get(i))) {
                            isInactiveCard = false;
                        }
                    }
                    if (isInactiveCard) {
                        showDeepLinkError(true, 1);
                    } else {
                        rewardsPresenter.dispatch(new RewardsEvent());
                    }
                }
                break;
            }
            default:
                // Any product code not listed above is treated as an error response.
                presenter.handleResponseError(response, null);
                break;
        }
    }

    /**
     * Stores the selected card and entry kind before anything else, because the branches below and
     * routeCardFlow later read these fields. errorType picks the outcome: 0, 1, 4 and 5 give error
     * 1, 2 gives error 0, 3 gives an error or the dashboard, 6 gives a listing or rewards, 7 loads
     * card details, and any other value is handled as an empty response.
     */
    @Override
    public void onCardDetailsResult(boolean isCashLine, int errorType,
                                    RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl,
                                    RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        this.isCashLineEntry = isCashLine;
        this.creditCardDetl = creditCardDetl;
        this.cashLineCardDetl = cashLineCardDetl;
        switch (errorType) {
            case 0:
            case 1:
            case 4:
            case 5:
                showDeepLinkError(true, 1);
                break;
            case 2:
                showDeepLinkError(true, 0);
                break;
            case 3:
                if (!deepLinkCode.equals("CD147AB321") && !deepLinkCode.equals("CM680ZY531")) {
                    showDeepLinkError(true, 1);
                } else {
                    openActivity(DashBoardActivity.class);
                }
                break;
            case 6:
                // Only the rewards step, with instant rewards enabled, takes this branch.
                // Otherwise a card listing opens with the code as parameter and flowStep as its
                // listing type.
                if (DigibankUtils.isEtbInstantRewardEnabled() && flowStep == 2) {
                    List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardInfoList = CardRules.getCreditCardDetls2(eventBus);
                    if (creditCardInfoList == null || creditCardInfoList.size() == 0) {
                        showNoCardError();
                    } else {
                        if (eventBus.getData("2fa_success") != null) {
                            cardActionPresenter.loadLendingCards("On Demand");
                        } else {
                            // Replaces the code, so a later onActionResponse loads the "On Demand"
                            // rewards cards rather than matching a deep link code.
                            deepLinkCode = "isRewardsRedemptionFlow";
                            otpPresenter.invokeRechargeFlow();
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("CASHLINE", isCashLine);
                    bundle.putInt("entryPoint", 2);
                    bundle.putString("DYNA_PARAM", deepLinkCode);
                    bundle.putInt("CCL_LISTING_TYPE", flowStep);
                    addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, CCLListingFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
                }
                break;
            case 7:
                // When the details answer reaches onData, cardStatusPresenter.isResponseType
                // matches it and routeCardFlow continues with the same card and flowStep.
                if (isCashLine) {
                    cardStatusPresenter.loadCreditCardDetails(cashLineCardDetl.getCardAcctId(), cashLineCardDetl.getCrCardID(), true);
                } else {
                    cardStatusPresenter.loadCreditCardDetails(creditCardDetl.getCardAcctId(), creditCardDetl.getCrCardID(), false);
                }
                break;
            default:
                // A bare BaseResponse passes through handleResponse's tests and normally ends in
                // the base class handling.
                handleResponse(new BaseResponse());
                break;
        }
    }

    /**
     * routeCardFlow's case 6 then runs validateCardUnblock for the card chosen in
     * onCardDetailsResult.
     */
    private void gotoStep6() {
        flowStep = 6;
        flowPresenter.handleCardAction(flowStep);

    }

    /**
     * Shows error 1 when installment conversion is "1" or "2", the account status is not "A" or
     * the card has expired "true". That check applies only when the block-code record, both its
     * fields, the card and its expiry value are all non-null; otherwise the request goes out
     * directly. The request always uses cashLineCardDetl, so a cash-line card must have been
     * selected.
     */
    private void validateCardUnblock(CardBlockCodeResponse cardBlockCodeResponse, CardListCompositeResponse.CardDetl findCardById) {
        if (cardBlockCodeResponse != null && cardBlockCodeResponse.getCcInstallmentConversion() != null && cardBlockCodeResponse.getCardAcctStatus() != null && findCardById != null && findCardById.getExpired() != null
                && (cardBlockCodeResponse.getCcInstallmentConversion().equals("1")
                || cardBlockCodeResponse.getCcInstallmentConversion().equals("2") || !cardBlockCodeResponse.getCardAcctStatus().equals("A") || findCardById.getExpired().equals("true"))) {
            showDeepLinkError(true, 1);
            return;
        }
        RetrieveEligibleTransactionsRequest request = new RetrieveEligibleTransactionsRequest();
        request.setCardId(cashLineCardDetl.getCrCardID());
        request.setProdType(cashLineCardDetl.getCardProdType());
        cardRequestPresenter.requestCardUnblock(request);
    }

    /**
     * Sets step 7 and starts the balcon selection with mode 2 directly, with no flowPresenter
     * call, unlike gotoStep6.
     */
    private void gotoStep7() {
        flowStep = 7;
        navigationHelper.getBalconModule().startBalconSelection2(2);

    }

    /**
     * Returns true as soon as one "DBHRS"/"SA" account has status "01" and an account signal other
     * than "02", "13" or "14". openMaxiSavingsFlow uses it to decide whether the lien lookup may
     * start.
     */
    private boolean hasActiveSavingsAccount() {
        OtherAccountsResponse accountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
        if (accountsResponse != null && accountsResponse.getAcctDetl() != null) {
            for (OtherAccountsResponse.AcctDetl acctDetl : accountsResponse.getAcctDetl()) {
                if (acctDetl != null
                        && acctDetl.getAcctStatus() != null
                        && "01".equalsIgnoreCase(acctDetl.getAcctStatus()) && !"02".equalsIgnoreCase(acctDetl.getAccountSignal())
                        && !"13".equalsIgnoreCase(acctDetl.getAccountSignal())
                        && !"14".equalsIgnoreCase(acctDetl.getAccountSignal())
                        && "DBHRS".equalsIgnoreCase(acctDetl.getAcctType())
                        && "SA".equalsIgnoreCase(acctDetl.getProdType()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Example: no savings accounts gives true, and so does a list where every status is "10"; a
     * single account with status "01" gives false.
     */
    private boolean allSavingsAccountsClosed() {
        ArrayList<OtherAccountsResponse.AcctDetl> savingsAccounts = getSavingsAccounts();
        if (!savingsAccounts.isEmpty()) {
            for (OtherAccountsResponse.AcctDetl acctDetl : savingsAccounts) {
                if (!"10".equalsIgnoreCase(acctDetl.getAcctStatus()))
                    return false;
            }
        }
        return true;
    }

    /**
     * Example: "INS01" counts as an insurance code, while "ins01", "" and null do not, since
     * startsWith is case-sensitive.
     */
    private boolean isInsuranceCode(String code) {
        return StringUtils2.isNotEmpty(code) && code.startsWith("INS");
    }

    /**
     * Example: a single transfer-eligible account counts only when the presenter reports no
     * primary active account; two or more always count, and none never does. It expects the
     * "viewOtherAccounts" answer to be cached.
     */
    private boolean hasTransferableAccounts() {
        OtherAccountsResponse accountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
        ArrayList<OtherAccountsResponse.AcctDetl> eligibleAcctDetls = filterTransferEligible(accountsResponse.getAcctDetl());
        return !eligibleAcctDetls.isEmpty() && (eligibleAcctDetls.size() >= 2 || !presenter.hasPrimaryActiveAccount());
    }


    /**
     * The comparison ignores case, unlike the switch statements, so handleResponse's "S002" check
     * applies to these three codes in any letter case.
     */
    private boolean isMcaDeepLink() {
        return (deepLinkCode != null && (deepLinkCode.equalsIgnoreCase("MCAAO12345") || deepLinkCode.equalsIgnoreCase("MCADASH123") || deepLinkCode.equalsIgnoreCase("MCAFT00001")));
    }


    /**
     * Returns true when any entry has type exactly "DBHRS" and product type "SA" in any case; a
     * null or empty list gives false. Entries and their type fields must be non-null.
     */
    public static boolean hasSavingsAccount(ArrayList<OtherAccountsResponse.AcctDetl> response) {
        if (!CollectionUtils.isEmpty(response)) {
            for (OtherAccountsResponse.AcctDetl accountDetail : response
            ) {
                if (accountDetail.getAcctType().equals("DBHRS") &&
                        accountDetail.getProdType().equalsIgnoreCase("SA")) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Builds the prime flow arguments with the sub-segment and the no-card mark, adding "SHOW_TNC"
     * only for "CPC64UP235". It starts the flow with a source mapped from the code and the user
     * name read from preferences and decrypted with the device key.
     */
    private void showCongratsScreen(String deepLinkCode, String custSegment) {
        getLoginResponse();

        Bundle bundle = new Bundle();
        bundle.putString("SUBSEGMENT", custSegment);
        bundle.putBoolean("NO_CARD_FLOW", true);
        if ("CPC64UP235".equalsIgnoreCase(deepLinkCode)) {
            bundle.putBoolean("SHOW_TNC", true);

        }
        // The cast means the presenter of this activity must also be a DashboardPresenter, or a
        // ClassCastException follows.
        DigiPrimeFlowManager.create(new WeakReference<>((AppBaseActivity) this), (DashboardPresenter) presenter)
                .startPrimeFlow(DigibankUtils.mapCpcToSource(deepLinkCode), AesCipherUtils2.decryptString(DeviceKeyUtils.generateDeviceKey(getAppContext()), PreferenceUtils.getPrefString(getAppContext(), "USER_NAME")), "CONGRATS_FROM_DEEPLINK", bundle);
    }

    @Override
    public void showTransactionRef(String ref) {

    }

    @Override
    public void launchKasistoScreen(com.lorsatix.BasePresenter presenter) {
        super.launchKasistoScreen(presenter);
    }

    @Override
    public <T extends BaseResponse> void handleSuccess(T result) {
        // The result must be an AsyncTransactionResponse, or the cast throws. The dialog is filled
        // with the biller name, the display date and the original amount formatted by
        // formatRupiah.
        AsyncTransactionResponse transactionResponse = (AsyncTransactionResponse) result;
        String title = String.format(getString(2131888750), transactionResponse.getBillerName());
        String msg = String.format(getString(2131891575), transactionResponse.getBillerName(), transactionResponse.getTransactionDateDisplay(), DigibankUtils.formatRupiah(transactionResponse.getOriginalAmount()));
        showDialog(title, msg, getString(2131890925), 5);
    }

    @Override
    public void onRmScheduleCall() {
        // Schedules through RmScheduleHelper with the int argument 1 and the ID_NONE constant;
        // handleIntent uses 3 for launches that carry the schedule marker.
        RmScheduleHelper.create(new WeakReference<>(this),
                (DashboardPresenter) presenter, 1
        ).schedule(RmConstants.INSTANCE.getID_NONE());
    }

    /**
     * Single entry for presenter data. Account lists are routed even without a code, because
     * notification launches rely on them. Product lists and card details need deepLinkCode, and
     * any other data is ignored.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof OtherAccountsResponse) {
            routeByAccounts((OtherAccountsResponse) data);
        } else if ((deepLinkCode != null && data instanceof RetrievePartyProductsLiteResponse)) {
            routeByProducts((RetrievePartyProductsLiteResponse) data);
        } else if (deepLinkCode != null && cardStatusPresenter.isResponseType(data)) {
            routeCardFlow();
        }
    }


    /**
     * Takes the card id from the cash-line or credit card chosen in onCardDetailsResult, looks up
     * its list entry and its block-code record, and lets flowStep decide the next step.
     */
    private void routeCardFlow() {
        String cardId;
        if (isCashLineEntry) {
            cardId = cashLineCardDetl.getCrCardID();
        } else {
            cardId = creditCardDetl.getCrCardID();
        }

        CardListCompositeResponse.CardDetl card = presenter.findCardById(cardId);
        CardBlockCodeResponse blockCodeCard = presenter.findBlockCodeCardById(cardId);

        switch (flowStep) {
            case 2:
                // The reward category loads only when redemptions are "0" in the block-code
                // record, both status codes of the credit card are empty and the card is in the
                // list. Any miss gives error 1.
                if (blockCodeCard != null && blockCodeCard.getCcRewardsRedemptions() != null && blockCodeCard.getCcRewardsRedemptions().equals("0")
                        && CardRules.areBothCodesEmpty(creditCardDetl.getCardStatus(), creditCardDetl.getCardAcctStatus()) && card != null) {
                    RewardCategoryRequest rewardCategoryRequest = new RewardCategoryRequest();
                    rewardCategoryRequest.setCardId(card.getCardId());
                    cardActionPresenter.onEvent(rewardCategoryRequest);
                } else
                    showDeepLinkError(true, 1);
                break;

            case 3:
                // Step 3 comes from SBI37DQL89: a cash-line entry checks the unblock rules, and a
                // credit card entry moves on to step 7.
                if (isCashLineEntry) {
                    validateCardUnblock(blockCodeCard, card);
                } else {
                    gotoStep7();
                }
                break;
            case 4:
                // Example: disbursement flag "1" shows the OK popup. A flag of "0" with
                // isAllowedToUnblock false requests the accounts, and a null record or flag does
                // the same; handleResponse then opens the disbursement screen while flowStep is
                // still 4.
                if (blockCodeCard != null && blockCodeCard.getClDisbursement() !=null && (blockCodeCard.getClDisbursement().equals("1")
                || (card != null && CardRules.isAllowedToUnblock(card.getCardFirstUsage(),card.getLastCardActionStatus(),card.getCardPriorUsage(),
                        card.getExpired(),card.getLastExpireDate(),card.getCardExpiryDate())))) {
                    showOkPopup(getString(2131887654), getString(2131887655));

                } else {
                    presenter.requestOtherAccounts();
                }
                break;
            // Step 5 does nothing here.
            case 5:
                break;
            case 6:
                validateCardUnblock(blockCodeCard, card);
                break;
            case 0:
            case 1:
            default:
                // Steps 0, 1 and any unlisted step open the card details screen with a bundle that
                // CardRules builds from the selected card.
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, CCLDetailsFragment.newInstance(CardRules.buildCardDetailBundle(isCashLineEntry, creditCardDetl, cashLineCardDetl)),
                        getSupportFragmentManager(), true, false);
                break;
        }
    }

    /**
     * Sets selectedAccount from AccountFilters.aggregateFcyAccount and refreshes the cached
     * dashboard list before opening. This lets handleResponse reopen the same account after a
     * history answer; with no aggregate, error 5 shows.
     */
    public void openAccountDetail(OtherAccountsResponse response) {
        selectedAccount = AccountFilters.aggregateFcyAccount(response.getAcctDetl());
        cacheDashboardAccounts();
        if (selectedAccount != null) {
            navigationHelper.getAccountLib().openAccountDetail(selectedAccount);
        } else {
            showDeepLinkError(false, 5);
        }
    }

    public void openIncomeProofUpload() {
        // Opens the income proof re-upload only for the credit card that CardRules finds for "1",
        // and only when its list entry has docUpldInd "true". Every other case falls to error 1
        // with exit.
        RetrievePartyProductsLiteResponse.CreditCardDetl creditCard = CardRules.findCreditCardDetl(eventBus, "1");
        if (creditCard != null) {
            CardListCompositeResponse.CardDetl card = presenter.findCardById(creditCard.getCrCardID());
            if (card != null && card.getDocUpldInd() != null && "true".equalsIgnoreCase(card.getDocUpldInd())) {
                Fragment fragment = UploadDocumentFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putSerializable("docType", SupportingDocumentType.INCOME_PROOF);
                bundle.putString("docTitle", getString(2131893616));
                bundle.putString("doctHeaderText", getString(2131892885));
                bundle.putString("docLable", getString(2131892581));
                bundle.putBoolean("RE_UPLOAD", true);
                bundle.putString("CREDIT_CARD_ID", creditCard.getCrCardID());
                bundle.putString("APPLICATION_REF_NO", card.getApplnRefNum());
                bundle.putBoolean("IS_MENU", false);
                fragment.setArguments(bundle);
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, fragment, getSupportFragmentManager(), true, false);
                return;
            }
        }
        showDeepLinkError(true, 1);
    }

    /**
     * Reached from DIGIMAX201 in routeByAccounts, from onActionResponse and from
     * handleDialogAction's case 11.
     */
    public void openMaxiSavings() {
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "maxi_account_Creation_flow");
        addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, MaxiSavingsFragment.newInstanceWithArgs(bundle), getSupportFragmentManager(), true, false);
    }

    @Override
    public void openDebitCardActivity() {
        // "flowtype" 10 is the only argument DebitCardActivity receives from this activity.
        Intent intent = new Intent(this, DebitCardActivity.class);
        intent.putExtra("flowtype", 10);
        startActivity(intent);
    }

    /**
     * Example: a login with an "SA" product and at least one transfer-eligible cached account
     * opens bill payment. With "SA" but no eligible account a popup shows, and without "SA" the
     * savings landing opens. With no login or no cached accounts nothing happens.
     */
    @Override
    public void openBillPaymentOrSavings() {
        LoginResponse loginResponse = getLoginResponse();

        if (loginResponse != null) {
            boolean hasSa = false;
            for (ProdInqResponse prodInqResponse : loginResponse.getProdInqRec()) {
                if (prodInqResponse != null && prodInqResponse.getProductType() != null && prodInqResponse.getProductType().equals("SA")) {
                    hasSa = true;
                }
            }
            if (hasSa) {
                OtherAccountsResponse response = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");

                if (response != null) {
                    List<OtherAccountsResponse.AcctDetl> transferAccounts = filterTransferEligible(response.getAcctDetl());
                    if (!transferAccounts.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_MENU", false);
                        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
                    } else {
                        showDbsPopup(2131232206, getString(2131889444), getString(2131890763), getString(2131890925), null, null);
                    }
                }
            } else {
                openSavingsLanding();
            }
        }
    }

    public void openSavingsLanding() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    /**
     * When isFaceBioSkipped is true the bio verification request screen opens, otherwise the face
     * recognition permission screen; without a login response nothing happens.
     */
    @Override
    public void openBioVerification() {


        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null) {
            if (DigibankUtils.isFaceBioSkipped(getAppInitResponse(), loginResponse.getApplicationType(), loginResponse.getRqSysRef())) {
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getSupportFragmentManager(), true, false);
            } else {
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, FROPermissionFragment.newInstance(), getSupportFragmentManager(), true, false);
            }
        }
    }

    /**
     * Fills billerBundle in place, so handleBillerData must have stored it first. It builds the
     * payee from the notification's biller fields, with the biller number as auth field "1", and
     * adds the eligible transfer account and the deep link mark. When payment details exist it
     * also adds the amount and the details.
     */
    public void prepareBillPaymentArgs(TopupTransactionResponse paymentDetails) {
        PayeesListResponse.BillerList payee = new PayeesListResponse.BillerList();
        payee.setBillerName(billerBundle.getString("BILLER_NAME"));
        payee.setBillerId(billerBundle.getString("BILLER_ID"));
        payee.setBillerCategory(billerBundle.getString("BILLER_CATEGORY"));
        payee.setBillerType(billerBundle.getString("BILLER_TYPE"));
        payee.setPayeeNickName(billerBundle.getString("PAYEE_NICKNAME"));
        payee.setPayeeAcctId(billerBundle.getString("PAYEE_SN"));


        PayeesListResponse.AuthDetl authDetl = new PayeesListResponse.AuthDetl();

        authDetl.setFieldName(getString(2131887289));
        authDetl.setFieldId("1");
        authDetl.setValue(billerBundle.getString("BILLER_NUMBER"));
        payee.getAuthDetls().add(authDetl);

        billerBundle.putParcelable("selectedBillerDetails", payee);
        billerBundle.putParcelable("selectedAcctDetails", presenter.findEligibleTransferAccount());
        billerBundle.putBoolean("IS_DEEPLINK", true);
        if (paymentDetails != null) {
            billerBundle.putString("enteredAmount", paymentDetails.getPaymentAmt());
            billerBundle.putParcelable("BillerPaymentDetails", paymentDetails);
        }
    }

    public void openMcaBenefitInfo() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, McaBenifitInfoFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    /**
     * Example: a primary eligible account with available balance "0" or an empty one is not
     * preselected, while "0.00" is, because only the exact string "0" is excluded. The landing
     * opens in every case.
     */
    public void openMcaFundTransfer() {
        Bundle bundle = new Bundle();
        OtherAccountsResponse.AcctDetl primaryAcctDetl = presenter.findEligibleTransferAccount();
        if (primaryAcctDetl != null && primaryAcctDetl.isPrimaryAcct()) {
            String avaiBalance = primaryAcctDetl.getAvailBal();
            if (StringUtils2.isNotEmpty(avaiBalance) && !avaiBalance.equalsIgnoreCase("0")) {
                bundle.putParcelable("accountDetailFrom", primaryAcctDetl);
            }
        }
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, MCAFundTransferLandingFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
    }

    /**
     * A primary eligible account opens the fund transfer directly. Otherwise the transfer needs
     * hasTransferableAccounts, and without such accounts the savings landing opens instead.
     */
    public void openFundTransferOrSavings() {
        OtherAccountsResponse.AcctDetl acctDetl = presenter.findEligibleTransferAccount();
        if (acctDetl == null || !acctDetl.isPrimaryAcct()) {
            if (hasTransferableAccounts()) {
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, FundTransferLandingFragment.newInstance(new Bundle()), getSupportFragmentManager(), true, false);
            } else {
                openSavingsLanding();
            }
        } else {
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, FundTransferLandingFragment.newInstance(new Bundle()), getSupportFragmentManager(), true, false);
        }
    }

    /**
     * This activity is finished before the dashboard is opened, so back does not return to it.
     */
    private void goToDashboard() {
        finish();
        openActivity(DashBoardActivity.class);
    }

    private void exitToDashboard() {
        finish();
        // The code is stored under the same resource-named key that openBancaWeb uses for its
        // fragment argument, before the dashboard starts.
        eventBus.putData(getString(2131888861), deepLinkCode);
        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
    }

    /**
     * Checks special codes in order before the presenter sees the code. Instant reward codes with
     * that feature off give error 11, and UT541PN790 with maxi lien off gives error 1. CPC64UP234,
     * 238, 236 and 235 run congrats logic, codes starting with "INS" open the banca web screen,
     * and everything else goes to presenter.processDeepLinkFlow.
     */
    private void processDeepLinkCode() {
        if (("CC123EM985".equalsIgnoreCase(deepLinkCode) ||
                "CC123PH987".equalsIgnoreCase(deepLinkCode) ||
                "CC123PN986".equalsIgnoreCase(deepLinkCode)) &&
                !DigibankUtils.isEtbInstantRewardEnabled()) {
            showDeepLinkError(false, 11);
        } else if ("UT541PN790".equalsIgnoreCase(deepLinkCode) && !getAppInitResponse().getIsMaxiLienEnabled()) {
            showDeepLinkError(false, 1);
        } else if ("CPC64UP234".equalsIgnoreCase(deepLinkCode)) {
            // Example: a valid login segment with no "CONGRATS_PROMPT_SHOWN" preference starts the
            // prime flow without extra arguments; otherwise tab 0 opens.
            if (LoginSegmentUtils.isValidLoginSegment(getLoginResponse()) && !PreferenceUtils.isPrefSet(this, "CONGRATS_PROMPT_SHOWN") && AppConstants.BooleanConstants.defaultTrue) {
                DigiPrimeFlowManager.create(new WeakReference<>((AppBaseActivity) this), (DashboardPresenter) presenter)
                        .startPrimeFlow(DigibankUtils.mapCpcToSource(deepLinkCode), AesCipherUtils2.decryptString(DeviceKeyUtils.generateDeviceKey(getAppContext()), PreferenceUtils.getPrefString(getAppContext(), "USER_NAME")), "CONGRATS_FROM_DEEPLINK", null);
            } else {
                navigateToTab(0);
            }
        } else if ("CPC64UP238".equalsIgnoreCase(deepLinkCode)) {
            LoginResponse loginResponse = getLoginResponse();
            // Segment "0002" with sub-segment "00009" gets the success dialog, and segment "0101"
            // gets the congrats screen with the segment passed as sub-segment. Any other segment
            // gets the error dialog.
            if ("0002".equals(loginResponse.getCustSegment())
                    && "00009".equalsIgnoreCase(loginResponse.getCustSubSegment())) {
                showSuccessDialog(getString(2131890946), getString(2131890945), null, getString(com.lorsatix.digiRM.R.string.done), 9, "SUCCESS_ONECLICK");
            } else if ("0101".equals(loginResponse.getCustSegment())) {
                showCongratsScreen(deepLinkCode, loginResponse.getCustSegment());
            } else {
                showWhiteThemeErrorDialog(getString(2131888220), getString(2131887309), getString(2131890925), 2, -1, "", "", "");
            }


        } else if ("CPC64UP236".equalsIgnoreCase(deepLinkCode) || "CPC64UP235".equalsIgnoreCase(deepLinkCode)) {
            handleCongratsPrompt(deepLinkCode);
        } else if (isInsuranceCode(deepLinkCode)) {
            openBancaWeb(deepLinkCode);
        } else {
            presenter.processDeepLinkFlow(getLoginResponse(), deepLinkCode);

        }

    }

    /**
     * The congrats screen opens only when the login segment is not valid and the prompt preference
     * is unset, the opposite segment test to CPC64UP234. Otherwise a popup shows whose confirm
     * logs an event and calls onRmScheduleCall.
     */
    private void handleCongratsPrompt(String deepLinkCode) {


        LoginResponse loginResponse = getLoginResponse();

        if (!LoginSegmentUtils.isValidLoginSegment(loginResponse) && !PreferenceUtils.isPrefSet(this, "CONGRATS_PROMPT_SHOWN")) {
            showCongratsScreen(deepLinkCode, loginResponse.getCustSubSegment());
        } else {
            trackAdobeAnalytic(getString(2131888641));
            showPopupWithClose(-1, getString(2131890159),
                    getString(2131890158), getString(2131890925), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            trackEvents(getString(2131888641), "", getString(2131888642));
                            onRmScheduleCall();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
        }

    }

    /**
     * Example: an active savings account runs the lien lookup, or completes at once for a snippet
     * entry. All savings accounts closed, or none at all, gives error 10. Savings accounts that
     * are neither active nor all closed give error 9.
     */
    private void openMaxiSavingsFlow() {
        if (hasActiveSavingsAccount()) {
            if (eventBus.getBoolean("IS_SNIPPET_ENTRY", false)) {
                eventBus.putData("IS_SNIPPET_ENTRY", Boolean.FALSE);
                onFlowFinished();
            } else {
                // The lookup uses the session access token from getAccessToken.
                maxiLienRequestPresenter.retrieveLienDetails(getAccessToken());
            }
        } else if (allSavingsAccountsClosed()) {
            trackAdobeAnalytic(getString(2131886183));
            showDeepLinkError(false, 10);
        } else {
            trackAdobeAnalytic(getString(2131886185));
            showDeepLinkError(false, 9);
        }
    }

    /**
     * One dialog serves every failing lien answer here: onMaxiLienUpdated, onLienInquiryLoaded and
     * onLoadFailed2 all end in it.
     */
    private void showLienError() {
        trackAdobeAnalytic(getString(2131886182));
        showTypeTwoErrorDialog(getString(2131890317),
                getString(2131890295),
                getString(2131890925),
                null,
                100,
                "",
                "",
                "");
    }

    @Override
    public void onFlowFinished() {
        navigationHelper.getMaxiLienLib().onComplete();
    }


    /**
     * Sets the back action to reload the dashboard, then opens the details of offerResponse with
     * the offer id under both the "OFFER_ID" and "OFFERCODE" field entries. Only
     * onOfferAuditResponse calls it, after showOffers has accepted an offer.
     */
    private void openEStatementOffer() {
        eventBus.putTransientData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer", offerResponse);
        bundle.putBoolean("OFFER_DETAILS_CROSS_BTN", offerCrossButton);
        bundle.putString("OFFERS_ENTRY_FROM", "SMSorEMAILorPUSH");
        ArrayList<FieldDetailListResponse> offerFieldList = new ArrayList<>();
        FieldDetailListResponse fieldDetailListResponse = new FieldDetailListResponse();
        fieldDetailListResponse.setFieldName("OFFER_ID");
        fieldDetailListResponse.setFieldValue(offerId);
        offerFieldList.add(fieldDetailListResponse);
        fieldDetailListResponse = new FieldDetailListResponse();
        fieldDetailListResponse.setFieldName("OFFERCODE");
        fieldDetailListResponse.setFieldValue(offerId);
        offerFieldList.add(fieldDetailListResponse);
        bundle.putParcelableArrayList("OFFER_FIELD_LIST", offerFieldList);
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, OfferDetailsFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
    }

    /**
     * Stores the back action and the intent as transient data before the login check, so both are
     * present whichever way routing goes. Logged-out users go to the splash screen and this
     * activity finishes. For logged-in users an offer id wins over the code, three codes go
     * straight to error 0, and the rest go to processDeepLinkCode.
     */
    private void handleDeepLinkIntent(Intent intent, String offerId) {
        eventBus.putTransientData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
        eventBus.putTransientData("DEEPLINK_DATA", intent);
        if (eventBus.getData("IS_USER_LOGGED_IN") != null && eventBus.getBoolean("IS_USER_LOGGED_IN", false)) {
            if (offerId != null) {
                openOffer(offerId);
            } else if (deepLinkCode.equals("BC258NP321")
                    || deepLinkCode.equals("BC123LM654")
                    || deepLinkCode.equals("VW456ST987")
            ) {
                showDeepLinkError(true, 0);
            }
            else {
                processDeepLinkCode();
            }

        } else {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    /**
     * Leaves 1113 under "show_no_card_error", the same value that onActivityResult treats as the
     * no-card request code, clears transient data and returns to the dashboard.
     */
    private void showNoCardError() {
        eventBus.putData("show_no_card_error", 1113);
        eventBus.clearTransientData();
        goToDashboard();
    }

    @Override
    public void requestOtherAccounts() {
        presenter.requestOtherAccounts();
    }

    @Override
    public void openSpendingSummary() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, SpendingSummaryFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    @Override
    public void onLayoutLoaded(String layout) {

    }

    @Override
    public int layoutId() {
        return 2131558439;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of 52 wins over any requestCode. After that, requestCode 1113 means no
        // card, and everything else goes to the base class.
        if (resultCode == 52) {
            finish();
            openActivity(DashBoardActivity.class);
        } else if (requestCode == 1113) {
            showNoCardError();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }


    }

    private void openRaDisbursement() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CARD_DETAIL_PARTY_LITE", cashLineCardDetl);
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DisbursementLandingFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
    }


    @Override
    public void openOffersMain() {
        Bundle extras = new Bundle();
        extras.putBoolean("IS_MENU", false);
        addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, OfferMainFragment.newInstance(extras), getSupportFragmentManager(), true, false);

    }

    /**
     * Tests run in order. A "chargesInquiry" answer shows the pricing error, an accounts answer
     * during step 4 opens the disbursement screen, and status "9921" shows the popup with
     * dialogListener. History status "0999" reopens selectedAccount, accounts status "S002" for an
     * MCA code gives error 3, and anything else goes to the base class. The later tests expect a
     * non-null service id.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if ("chargesInquiry".equalsIgnoreCase(response.getServiceId())) {
            trackAdobeAnalytic(getString(2131892397));
            showSmartPricingErrorDialog(getString(2131892408), getString(2131892407),
                    null, getString(2131892406), 2);

        } else if (response.getServiceId().equalsIgnoreCase("viewOtherAccounts")
                && flowStep == 4) {
            openRaDisbursement();
        } else if ((response.getStatusCode() != null) && response.getStatusCode().equals("9921")) {
            showDbsPopup(2131232207, getString(2131892840), getString(2131892841),
                    getString(2131892842), null, dialogListener);
        } else if (response.getServiceId().equals("retrieveTransactionHistory") && response.getStatusCode() != null && response.getStatusCode().equalsIgnoreCase("0999")) {
            // The history answer is cached and the dashboard list refreshed before the detail
            // opens for selectedAccount, which openAccountDetail set earlier.
            eventBus.putData("retrieveTransactionHistory", response);
            cacheDashboardAccounts();
            navigationHelper.getAccountLib().openAccountDetail(selectedAccount);
        } else if (response.getServiceId().equals("viewOtherAccounts") && response.getStatusCode() != null && response.getStatusCode().equals("S002") && isMcaDeepLink()) {
            showDeepLinkError(false, 3);
        } else {
            super.handleResponse(response);
        }


    }

    /**
     * onConfirm and onBack both go to handleDialogAction and differ only in the isPositive flag.
     */
    @Override
    public void onConfirm(int callback, int errorType) {


        handleDialogAction(callback, errorType, true);

    }


    @Override
    public void onBack(int callback, int errorType) {

        handleDialogAction(callback, errorType, false);

    }

    @Override
    public void showValidationError(String error) {

    }

    @Override
    public void showBalance(String balance) {

    }

    @Override
    public void onOfferAuditResponse(BaseResponse response) {
        if (offerFlag) {
            openEStatementOffer();
        }
    }

    /**
     * offerFlag is cleared first, so only this answer decides. Example: an empty list or a null
     * first offer gives error 0, code "OR02" gives error 2, and an expiry date before today gives
     * error 1. Those two last cases send a "false" audit, while a valid offer is kept and audited
     * as "true".
     */
    @Override
    public void showOffers(List<OfferResponse> offerList) {
        offerFlag = false;

        if (offerList == null || offerList.isEmpty() || offerList.get(0) == null) {
            showDeepLinkError(false, 0);
        } else if (offerList.get(0).getCode() != null && offerList.get(0).getCode().equals("OR02")) {
            showDeepLinkError(false, 2);
            sendOfferAudit("VIEW_OFFER", "SMSorEMAILorPUSH", "false", null);
        } else if (offerList.get(0).getOfferDetail() != null && DigibankUtils.isDateBeforeToday(offerList.get(0).getOfferDetail().getOfferExpiryDate())) {
            showDeepLinkError(true, 1);
            sendOfferAudit("VIEW_OFFER", "SMSorEMAILorPUSH", "false", null);
        } else {
            offerFlag = true;
            offerResponse = offerList.get(0);
            sendOfferAudit("VIEW_OFFER", "SMSorEMAILorPUSH", "true", offerList.get(0));

        }


    }

    /**
     * offerId goes out as both offer id and offer code. An offer without a type gets "-". Merchant
     * and partner ids come from the first merchant of the first category, and only when that whole
     * chain is present.
     */
    public void sendOfferAudit(String eventType, String notificationType, String isSuccess, OfferResponse offer) {
        OffersAuditJavaServiceRequest request = new OffersAuditJavaServiceRequest();
        request.setOfferid(offerId);
        request.setOffercode(offerId);
        request.setNotificationType(notificationType);
        request.setEventType(eventType);
        request.setIsSuccess(isSuccess);
        if (offer != null) {
            request.setOffertype(offer.getOfferDetail() != null && offer.getOfferDetail().getOfferType() != null
                    ? offer.getOfferDetail().getOfferType() : "-");
            if (offer.getOfferCategories() != null && !offer.getOfferCategories().isEmpty()
                    && offer.getOfferCategories().get(0) != null
                    && offer.getOfferCategories().get(0).getMerchants() != null
                    && !offer.getOfferCategories().get(0).getMerchants().isEmpty()
                    && offer.getOfferCategories().get(0).getMerchants().get(0) != null) {
                request.setMerchantid((offer.getOfferCategories()
                        .get(0)).getMerchants().get(0).getMerchantID());
                request.setPartnerid((offer.getOfferCategories()
                        .get(0)).getMerchants().get(0).getPartnerID());
            }
        }
        offersPresenter.submitOffersAudit(request);
    }

    /**
     * Puts a marker entry on the event bus and clears transient data, then opens the dashboard and
     * finishes this activity.
     */
    @Override
    public void onSessionExpired(String message) {
        eventBus.putData("extra_kasisto_txndispute_with_gc_key", "extra_kasisto_txndispute_with_gc_value");
        eventBus.clearTransientData();
        openActivity(DashBoardActivity.class);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is routed exactly like the first one, including attaching the presenters
        // and initialising navigationHelper again.
        handleIntent(intent);
    }


    /**
     * Builds the dashboard account list from the cached accounts. Savings and current accounts are
     * kept, the list then goes through removeMcaAccounts, and the aggregate from
     * aggregateFcyAccount, if any, is appended last. With no cached accounts nothing is stored.
     */
    private void cacheDashboardAccounts() {
        if (eventBus.getData("viewOtherAccounts") != null) {
            OtherAccountsResponse accountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
            ArrayList<OtherAccountsResponse.AcctDetl> filteredAccounts = AccountFilters.filterSavingsAndCurrentAccounts(accountsResponse.getAcctDetl());
            OtherAccountsResponse.AcctDetl fcyAccount = AccountFilters.aggregateFcyAccount(filteredAccounts);
            ArrayList<OtherAccountsResponse.AcctDetl> finalFilteredAccounts = AccountFilters.removeMcaAccounts(filteredAccounts);
            if (fcyAccount != null) {
                finalFilteredAccounts.add(fcyAccount);
            }
            eventBus.putData("DASHBOARD_ACCOUNTS_LIST", finalFilteredAccounts);
        }
    }

    /**
     * Clears transient data before any branch. errorType 1 logs out and 21 does nothing. 11 and 12
     * open maxi savings, or a transfer to maxi savings, on confirm and the dashboard otherwise. 13
     * opens the maxi saver detail when accounts are cached, 14 pops back to the lien details
     * screen, and every other type returns to the dashboard.
     */
    private void handleDialogAction(int callback, int errorType, boolean isPositive) {
        eventBus.clearTransientData();
        switch (errorType) {
            case 1:
                logout();
                break;
            case 21:
                break;
            case 11:
                if (isPositive) {
                    openMaxiSavings();
                } else {
                    goToDashboard();
                }
                break;
            case 12:
                if (isPositive) {
                    // Fragments are cleared before the transfer landing opens, so back leads to
                    // the dashboard reload set just after.
                    clearAllFragments(getSupportFragmentManager());
                    eventBus.putTransientData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
                    Bundle bundle = new Bundle();
                    bundle.putString("MAXI_SAVING_TRANSFER_TYPE", "TRANSFER_TO_MAXI_SAVINGS");
                    addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame,
                            FundTransferLandingFragment.newInstance(bundle),
                            getSupportFragmentManager(), true, false);
                } else {
                    goToDashboard();
                }
                break;
            case 13:
                if (eventBus.getData("viewOtherAccounts") == null) {
                    goToDashboard();

                } else {
                    clearAllFragments(getSupportFragmentManager());
                    eventBus.putTransientData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
                    OtherAccountsResponse accountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
                    navigationHelper.getAccountLib().openMaxiSaverDetail(accountsResponse.getMaxiSaverAccount());
                }
                break;
            case 14:
                clearFragmentsTillName(MaxiLienDetailsFragment.class.getSimpleName(), getSupportFragmentManager());
                break;
            default:
                goToDashboard();
                break;
        }
    }

    @Override
    public void onDashboardNavigate() {
        finish();
        startActivity(new Intent(getApplicationContext(), DashBoardActivity.class));
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showSuccess(String msg) {

    }

    /**
     * exitEnabled only swaps the positive button text. errorType picks a title and message pair,
     * and 0 shares the default pair with any unknown type. Types 8 to 11 use other dialog styles.
     * Type 10 passes 11 where most pass 100; if that value returns as an errorType,
     * handleDialogAction's case 11 applies.
     */
    @Override
    public void showDeepLinkError(boolean exitEnabled, int errorType) {
        String positiveBtnText = exitEnabled ? getString(2131888987) : getString(2131890925);
        switch (errorType) {
            case 1:
                showErrorDialogWithFragment(getString(2131888547), getString(2131888545), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 2:
                showErrorDialogWithFragment(getString(2131889692), getString(2131889691), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 3:
                showErrorDialogWithFragment(getString(2131890396), getString(2131890398), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 4:
                showErrorDialogWithFragment(getString(2131890397), getString(2131890399), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 5:
                showErrorDialogWithFragment(getString(2131890397), getString(2131890400), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 6:
                showErrorDialogWithFragment(getString(2131889639), getString(2131889638), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 7:
                showErrorDialogWithFragment(getString(2131889943), getString(2131889942), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
            case 8: {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(2131886190));
                showErrorDialogWithBundle(getString(com.lorsatix.fd_create.R.string.mca_acc_opening_non_id_header),
                        getString(2131890251),
                        positiveBtnText,
                        null,
                        100,
                        getSupportFragmentManager(),
                        exitEnabled,
                        bundle
                );
                break;
            }
            case 9:
                showTypeTwoErrorDialog(getString(2131890317), getString(2131890315), positiveBtnText, null, 100, "", "", "");
                break;
            case 10:
                showTypeTwoErrorDialog(getString(2131890317), getString(2131890316), getString(2131890974).toUpperCase(), null, 11,
                        getString(2131886183), getString(2131890302), getString(2131890303));
                break;
            case 11:
                showWhiteThemeErrorDialogDefault(getString(2131891835), getString(2131891834), getString(2131890925), 9, getString(2131887892), "", "");
                break;
            default:
                showErrorDialogWithFragment(getString(2131888546),
                        getString(2131888544), positiveBtnText, null, 100, getSupportFragmentManager(), exitEnabled);
                break;
        }
    }

    @Override
    public void onDashboardExit() {
        exitToDashboard();
    }

    @Override
    public void onExitToDashboard() {
        exitToDashboard();
    }

    //---------cards flow----//

    @Override
    public void requestOtp() {
        // This is the same call that the missing-"2fa_success" branches make above.
        otpPresenter.invokeRechargeFlow();
    }

    @Override
    public void fetchCommonElevationRequested() {
        dashboardPresenter.fetchCommonElevation();
    }

    @Override
    public void onDashboardError(String errorFlow) {

    }

    @Override
    public void onMessage(String text) {
        showDeepLinkError(true, 1);
    }

    /**
     * Picks the next step for the code after an action answer: maxi savings, MCA benefit info, the
     * maxi savings flow, rewards cards, a UT landing tab, or banca web for "INS" codes. Other
     * codes do nothing, and deepLinkCode must be non-null for the switch.
     */
    @Override
    public void onActionResponse(BaseResponse response) {
        switch (deepLinkCode) {
            case "DIGIMAX201": {
                openMaxiSavings();
                break;
            }
            case "MCAAO12345": {
                openMcaBenefitInfo();
                break;
            }

            case "DIGILIEN201":
            case "UT541PN790":
                openMaxiSavingsFlow();
                break;

            case "CC123EM985":
            case "CC123PH987":
            case "CC123PN986":
            case "isRewardsRedemptionFlow": {
                // "isRewardsRedemptionFlow", set in onCardDetailsResult, loads with the "On
                // Demand" source, while the three CC123 codes pass themselves.
                if (!"CC123EM985".equalsIgnoreCase(deepLinkCode) &&
                        !"CC123PH987".equalsIgnoreCase(deepLinkCode) &&
                        !"CC123PN986".equalsIgnoreCase(deepLinkCode)) {
                    cardActionPresenter.loadLendingCards("On Demand");
                } else {
                    cardActionPresenter.loadLendingCards(deepLinkCode);
                }
                break;
            }

            case "UT541PN781":
            case "UT541PN782":
            case "UT541PN783":
            case "UT541PN791": {
                Intent intentData = getIntent();
                Bundle dataBundle = intentData.getExtras();
                Bundle b = new Bundle();
                // Example: "UT541PN791" opens tab 0, "UT541PN783" keeps tab 2, and "UT541PN781" or
                // "UT541PN782" open tab 1. An "INV_ID" extra on the launch intent preselects that
                // investment account.
                int DEFAULT_TAB_ID = 2;
                if (deepLinkCode.equalsIgnoreCase("UT541PN791")) {
                    DEFAULT_TAB_ID = 0;
                } else if (!deepLinkCode.equalsIgnoreCase("UT541PN783")) {
                    DEFAULT_TAB_ID = 1;
                }
                b.putInt("EXTRA_DEFAULT_TAB_POSITION", DEFAULT_TAB_ID);
                b.putBoolean("EXTRA_FROM_DEEP_LINK", true);
                if (dataBundle != null && dataBundle.containsKey("INV_ID")) {
                    b.putString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", dataBundle.getString("INV_ID"));
                }
                navigationHelper.getUtLandingLib().startLandingFragment(b);
                break;
            }
            default:
                if (isInsuranceCode(deepLinkCode)) {
                    openBancaWeb(deepLinkCode);
                }
                break;
        }
    }

    @Override
    public void onCardSelected(CardEventSource eventSource) {
        // Leaves 1114 under "show_rewards_error" and returns to the dashboard, the same pattern as
        // showNoCardError.
        eventBus.putData("show_rewards_error", 1114);
        eventBus.clearTransientData();
        goToDashboard();
    }

    @Override
    public void openCardSummary(CardEventSource eventSource) {
        Bundle bundle = new Bundle();
        // Only the three CC123 codes mark the rewards web view as a deep link entry; any other
        // code passes an empty bundle.
        if (deepLinkCode.equals("CC123EM985") || deepLinkCode.equals("CC123PN986") || deepLinkCode.equals("CC123PH987")) {
            bundle.putString("DEEPLINK_ENTRY", deepLinkCode);
            bundle.putBoolean("ISDEEPLINK_ENTRY", true);
        }
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RewardsWebViewFragment.newInstance(bundle),
                getSupportFragmentManager(), true, false);
    }

    @Override
    public void onRewardsLoaded(CardsRewardsResponse rewardsResponse) {
        // Reads creditCardDetl from onCardDetailsResult, so a credit card must already be
        // selected. The card number is passed spaced by CardRules.formatCardNumberSpaced.
        Bundle intentData = new Bundle();
        intentData.putParcelable(
                "CREDIT_REWARDS_LIST",
                new CardRewardsInfo(
                        rewardsResponse,
                        creditCardDetl.getCardDisplayName(),
                        CardRules.formatCardNumberSpaced(creditCardDetl.getCrCardID()),
                        creditCardDetl.getCardType()));
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RewardsListingFragment.newInstance(intentData),
                getSupportFragmentManager(), true, false);
    }

    @Override
    public void onRewardsError(String errorMsg) {

    }

    @Override
    public void onEligibleTransactionsLoaded(RetrieveEligibleTransactionsResponse response) {
        // Only status "0" opens the installments screen, and any other status is dropped; the
        // cash-line card is stored under "CashLineDetails" first.
        if (response.getStatusCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("retrieveEligibleTransactions", response);
            eventBus.putData("CashLineDetails", cashLineCardDetl);
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, CLInstallmentsLandingFragment.newInstance(bundle),
                    getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void showWarning(String errorMessage) {

    }

    @Override
    public void openDigiSurprise() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DigiSurpriseIntroFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    @Override
    public void onEMoneySelected() {

        // paymentSource is set before the transfer starts, so onBillersLoaded, if it is reached,
        // takes the e-money branch.
        paymentSource = "e-Money";
        transferPresenter.startTransfer();

    }

    /**
     * Without an NFC adapter, the first e-money biller opens manual recharge input, and an empty
     * e-money list gives error 6. With an adapter, the NFC screen opens with nfcTag.
     */
    void handleEMoneyBillers(GetBillersCompositeResponse response) {
        if (getNfcAdapter() == null) {
            if (!CollectionUtils.isEmpty(response.getEmoneyDataSet())) {
                BillerDeltResponse emoneyBiller = response.getEmoneyDataSet().get(0);
                TopupTransactionResponse transactionItem = new TopupTransactionResponse();
                transactionItem.setIssuerName(emoneyBiller.getBillerName());
                transactionItem.setBillerId(emoneyBiller.getBillerId());
                transactionItem.setBillerType(emoneyBiller.getBillerType());
                Bundle data = new Bundle();
                data.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", transactionItem);
                data.putString("IS_COMING_FROM", "e-Money");
                data.putBoolean("IS_REPEAT_TRANSACTION", false);
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RechargeInputDetailsFragment.newInstance(data), getSupportFragmentManager(), true, false);
            } else {
                showDeepLinkError(false, 6);
            }
        } else {
            // NFC reader available: open the e-money card flow with the scanned tag
            Bundle data = new Bundle();
            data.putBoolean("IS_NFC_ENABLED", true);
            data.putParcelable("NFC_TAG", nfcTag);
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, EMoneyFragment.newInstance(data), getSupportFragmentManager(), true, false);
        }

    }

    @Override
    public void onBillersLoaded(GetBillersCompositeResponse response) {
        eventBus.putData("getBillersComposite", response);
        // The billers are cached under "getBillersComposite" for both branches. The other branch
        // uses the first recharge biller, which must exist.
        if (paymentSource.equals("e-Money")) {
            handleEMoneyBillers(response);
        } else {
            Bundle data = new Bundle();
            data.putBoolean("IS_OVO_DEEPLINK", true);
            TopupTransactionResponse transactionItem = new TopupTransactionResponse();
            transactionItem.setIssuerName(response.getRechargedataSet().get(0).getBillerName());
            transactionItem.setBillerId(response.getRechargedataSet().get(0).getBillerId());
            transactionItem.setBillerType(response.getRechargedataSet().get(0).getBillerType());
            data.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", transactionItem);
            data.putString("IS_COMING_FROM", "WALLETTOPUP");
            data.putBoolean("IS_REPEAT_TRANSACTION", false);
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RechargeInputDetailsFragment.newInstance(data), getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void onTransactionLimitsLoaded(TransactionsLimitsResponse response) {
        // Caches the recharge limit of the first limit entry, the available balance and the whole
        // answer, then requests billers; a null answer does nothing.
        if (response != null) {
            eventBus.putData("perTransactionLimit", response.getTransactionLimit().get(0).getPerTranRechargeAmnt());
            eventBus.putData("balanceAmount", response.getAvailBalAmt());
            eventBus.putData("retrieveTransactionLimits", response);
            GetBillersCompositeRequest request = new GetBillersCompositeRequest();
            transferPresenter.requestBillers(request);
        }
    }

    @Override
    public void onTopupTransactionsLoaded(RetrieveTopupTransactionsResponse response) {

    }

    @Override
    public void onNfcBalanceUpdated(NfcBalanceUpdateInquiryResponse response) {

    }

    @Override
    public void onTopupCompleted(TopupTransactionResponse response) {

    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse response) {
        // The remittance landing opens only when findPreferredRate finds a rate in the answer;
        // otherwise error 1 with exit.
        if (remittancePresenter.findPreferredRate(response) != null) {
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RemittenceLandingFragment.newInstance(null), getSupportFragmentManager(), true, false);
        } else {
            showDeepLinkError(true, 1);
        }
    }

    @Override
    public void onRechargePlansLoaded(RechargePlansListResponse response) {

    }

    @Override
    public void onMeterValidated(ValidateBillerMeterResponse response) {

    }

    @Override
    public void onBillPaymentDetailsLoaded(GetBillerPaymentDetailsResponse response) {

    }

    /**
     * Builds the bill payment arguments without payment details into billerBundle, so
     * handleBillerData must have run first.
     */
    @Override
    public void onBillPaymentAccounts(OtherAccountsResponse response) {
        prepareBillPaymentArgs(null);
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(billerBundle), getSupportFragmentManager(), true, false);
    }

    @Override
    public void onBillPaymentExecuted(ExecuteBillPaymentResponse response) {

    }

    @Override
    public void onRechargeExecuted(ExecuteBillPaymentRechargeResponse response) {

    }

    @Override
    public void onBillRemindersSaved(SaveBillRemindersResponse response) {

    }

    @Override
    public void onBillReminderAdded(AddBillPaymentReminderResponse response) {

    }

    @Override
    public void onSaveBillReminderVerified(VerifyTransactionPINResponse response) {

    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    @Override
    public void showProgressMessage(String message) {

    }

    @Override
    public void showNetworkError(String message) {

    }

    @Override
    public void showMessageText(String message) {

    }

    /**
     * The lien answer itself is not read; the maxi lien library is simply told the flow is
     * complete, the same step onFlowFinished takes.
     */
    @Override
    public void onMaxiLienLoaded(RetrieveMaxiLienResponse response) {
        navigationHelper.getMaxiLienLib().onComplete();
    }

    @Override
    public void onMaxiLienUpdated(RetrieveMaxiLienResponse response) {
        showLienError();
    }

    @Override
    public void onLienInquiryLoaded(LienInquiryResponse response) {
        showLienError();
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle lastInstanceState) {
        // Marks the activity active before routing the launch intent.
        isActive = true;
        handleIntent(intent);
    }

    /**
     * Presenters are attached and navigationHelper initialised before any route, so callbacks can
     * reach this activity. The party products are read and transient data cleared before the
     * intent is inspected. Sources are then tried in order: the schedule marker, an NFC tag, the
     * URI, a code extra, notification extras, and finally hasDeepLinkData.
     */
    public void handleIntent(Intent intent) {
        attachPresenters(flowPresenter,
                dashboardPresenter,
                cardRequestPresenter,
                cardActionPresenter,
                rewardsPresenter,
                offersPresenter,
                transferPresenter, rmPresenter,
                remittancePresenter, maxiLienPresenter, otpPresenter, maxiLienRequestPresenter, cardStatusPresenter
        );
        navigationHelper.init(this, com.lorsatix.fd_create.R.id.content_frame);

        fcyFdExtnLib = navigationHelper.getFcyFdExtnLib();

        partyProductsResponse = (RetrievePartyProductsLiteResponse) eventBus.getData("retrievePartyProductsLite");

        eventBus.clearTransientData();
        if (intent != null) {
            String intentData = intent.toString();
            Logger6.log("%s", intent.toString());
            // The marker is matched anywhere in intent.toString(), and a match schedules with
            // argument 3 and skips all other routing.
            if (intentData.contains("LC_RM_SCHEDULE_CALL")) {
                RmScheduleHelper.create(new WeakReference<>(this),
                        (DashboardPresenter) presenter, 3
                ).schedule(RmConstants.INSTANCE.getID_NONE());
                return;
            }
        }


        // A tag sets the code "NFC_TAG" and also writes it into the intent's code extra before
        // routing.
        if (intent.hasExtra("android.nfc.extra.TAG")) {
            deepLinkCode = "NFC_TAG";
            nfcTag = (Tag) intent.getParcelableExtra("android.nfc.extra.TAG");
            intent.putExtra(getString(2131888859), "NFC_TAG");
            handleDeepLinkIntent(intent, null);
            return;
        }

        if (intent.getData() != null) {
            Uri uri = intent.getData();
            try {
                Set<String> queryParameters = uri.getQueryParameterNames();
                // The code comes from the first of the two resource-named query parameters
                // present, URL-decoded as UTF-8. An "offerSource" parameter instead takes
                // "offerId" as the offer. A path containing a resource string sets "CBDIGIBOT01"
                // and hands over to the dashboard or the splash screen with chat markers. If
                // nothing matches, execution continues to the extras checks below.
                if (queryParameters.contains(getString(2131888860))) {
                    deepLinkCode = URLDecoder.decode(uri.getQueryParameter(getString(2131888860)), "UTF-8");
                    handleDeepLinkIntent(intent, null);
                    return;
                } else if (queryParameters.contains(getString(2131888859))) {
                    deepLinkCode = URLDecoder.decode(uri.getQueryParameter(getString(2131888859)), "UTF-8");
                    handleDeepLinkIntent(intent, null);
                    return;
                } else if (queryParameters.contains("offerSource")) {
                    String offerId = URLDecoder.decode(uri.getQueryParameter("offerId"), "UTF-8");
                    handleDeepLinkIntent(intent, offerId);
                    return;
                } else if (uri.getPath() != null && uri.getPath().contains(getString(2131887193))) {
                    deepLinkCode = "CBDIGIBOT01";
                    if (eventBus.getData("IS_USER_LOGGED_IN") != null &&
                            eventBus.getBoolean("IS_USER_LOGGED_IN", false)) {
                        eventBus.putData("AUTHENTICATE_AFTLOGIN_ME",
                                "AUTHENTICATE_AFTLOGIN_CHAT");
                        eventBus.clearTransientData();
                        startActivity(new Intent(this, DashBoardActivity.class));
                    } else {
                        eventBus.putData("AUTHENTICATE_ME",
                                "MOVE_ON_CHATBOT");
                        eventBus.putData("FROM_DEEP_LINK", Boolean.TRUE);
                        eventBus.clearTransientData();
                        startActivity(new Intent(this, SplashActivity.class));
                    }
                    finish();
                    return;
                }
            } catch (Exception e) {
                // An exception from URI parsing, such as URLDecoder.decode throwing on a missing
                // offerId value, is only logged, and the launch then falls through to the extras
                // checks.
                Logger5.printTrace(e);
            }

        } else if (intent.hasExtra(getString(2131888859))) {
            isQuickLinkCode = intent.getBooleanExtra("CMS_QUICKLINK_CODE", false);
            deepLinkCode = intent.getStringExtra(getString(2131888859));
            handleDeepLinkIntent(intent, null);
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The event bus entry named by the flow is removed before the flow is acted on.
            notificationFlow = bundle.getString("notificationFlow", "");
            if (eventBus != null)
                eventBus.removeData(notificationFlow);
            if (notificationFlow.equals("EXTRA_BILL_PAYMENT_DATA")) {
                // Both notification kinds fetch the async transaction first. onAsyncTransaction
                // then requests accounts, and routeByAccounts picks the screen by
                // notificationFlow.
                submitRtthRequest(bundle);
            } else if (notificationFlow.equals("EXTRA_DEEPLINK_RECHARGE")) {
                submitRtthRequest(bundle);
            } else {
                if (notificationFlow.equals("EXTRA_BILLER_DATA")) {
                    handleBillerData(bundle);
                } else if (notificationFlow.equals("OFRID_DATA")) {
                    offerCrossButton = bundle.getBoolean("OFFER_DETAILS_CROSS_BTN");
                    eventBus.putTransientData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
                    eventBus.putTransientData("DEEPLINK_DATA", intent);
                    if (eventBus.getData("IS_USER_LOGGED_IN") != null && eventBus.getBoolean("IS_USER_LOGGED_IN", false)) {
                        if (!StringUtils2.isEmptyOrNull(bundle.getString("OFRID"))) {
                            // An "OFRID" of "dashboard", in any case, opens the dashboard; an
                            // empty or missing one gives error 0.
                            if ("dashboard".equalsIgnoreCase(bundle.getString("OFRID"))) {
                                finish();
                                openActivity(DashBoardActivity.class);
                            } else {
                                openOffer(bundle.getString("OFRID"));
                            }
                        } else {
                            showDeepLinkError(false, 0);
                        }
                    } else {
                        startActivity(new Intent(this, SplashActivity.class));
                        finish();
                    }
                } else if (notificationFlow.equals("UL_DATA") ||
                        "VCC64UP234".equals(deepLinkCode)) {
                    openDocumentUploadFlow();
                } else {
                    showDeepLinkError(true, 1);
                }
            }

        } else {
            // With no extras at all, hasDeepLinkData decides between routing a stored code and
            // returning to the splash screen.
            if (hasDeepLinkData()) {
                processDeepLinkCode();
            } else {
                openActivity(SplashActivity.class);
                finish();
            }
        }
    }

    /**
     * With both the card list and the party products cached, the products are routed at once
     * through onData; otherwise flowPresenter refreshes the cards.
     */
    @Override
    public void openDocumentUploadFlow() {
        Object cardListComposite = eventBus.getData("retrieveCardListComposite");
        Object partyProducts = eventBus.getData("retrievePartyProductsLite");
        if (cardListComposite != null && partyProducts != null) {
            onData(partyProducts);
        } else {
            flowPresenter.refreshCards();
        }
    }

    @Override
    public void onFixedDepositAccounts(OtherAccountsResponse response) {
        // With the foreign-currency deposit switch on, a customer without a primary account gets
        // error 1 and the others reload products. With the switch off, DepositsActivity opens in
        // "create" mode.
        if (response instanceof OtherAccountsResponse) {
            AppInitResponse appInitResponse = getAppInitResponse();
            if (appInitResponse != null && appInitResponse.isFcyFdEnabled()) {
                if (!response.hasPrimaryAccount()) {
                    showDeepLinkError(true, 1);
                } else {
                    requestProducts();
                }
            } else {
                Intent intent = new Intent(this, DepositsActivity.class);
                intent.putExtra("fdFlowType", "create");
                startActivity(intent);
            }
        }
    }

    /**
     * Blocks only when isUlFaceBioSupported is false, the "IS_FR_FLOW" flag is set and app init
     * does not enable UL for face bio. Otherwise the code is stored under "KEY_UL_DEEPLINK" and
     * products reload.
     */
    @Override
    public void onUlDeepLink(String code) {
        if (!DigibankUtils.isUlFaceBioSupported() && eventBus.getBoolean("IS_FR_FLOW", false) && getAppInitResponse() != null
                && !Boolean.parseBoolean(getAppInitResponse().getIsULEnabledForFaceBio())) {
            showErrorDialogWithFragment(getString(2131892774), getString(2131892773), getString(2131890925), null, 100,
                    getSupportFragmentManager(), false);
            return;
        }
        eventBus.putData("KEY_UL_DEEPLINK", code);
        requestProducts();
    }

    @Override
    public void requestProducts() {
        flowPresenter.reloadProducts();
    }

    @Override
    public void onFlowLaunchRequested() {
        navigationHelper.getFlowLauncher().launch();
    }

    /**
     * Copies "RTTHType", "HID" and "MsgID" from the notification extras into the request.
     */
    public void submitRtthRequest(Bundle bundle) {
        AsyncTransactionDetailsRequest request = new AsyncTransactionDetailsRequest();
        request.setRtthType(bundle.getString("RTTHType"));
        request.setHybridId(bundle.getString("HID"));
        request.setTransmsgid(bundle.getString("MsgID"));
        presenter.requestAsyncTransactionDetails(request);
    }

    @Override
    public void onAsyncTransaction(AsyncTransactionResponse response) {
        // Stored before the account request, because routeByAccounts reads it when the accounts
        // answer arrives.
        asyncTransactionResponse = response;
        presenter.requestOtherAccounts();
    }

    /**
     * Clears the "EXTRA_DEEPLINK_RECHARGE" entry, then rebuilds the customer and execution objects
     * from asyncTransactionResponse. The package text is trimmed, and fields with no source get
     * empty strings. SAVE_TRANSACTION is true only when the biller nickname is non-empty.
     */
    public void openMobileTopUpSuccess() {
        eventBus.putData("EXTRA_DEEPLINK_RECHARGE", null);
        TopupTransactionResponse customerDetails = new TopupTransactionResponse();
        customerDetails.setAmount(asyncTransactionResponse.getPricing());
        customerDetails.setMeterno(asyncTransactionResponse.getMeterNo());
        customerDetails.setMeternumber(asyncTransactionResponse.getMeterNo());
        customerDetails.setIssuerName(asyncTransactionResponse.getBillerName());
        customerDetails.setBillerName(asyncTransactionResponse.getBillerName());
        customerDetails.setBillerNickName(asyncTransactionResponse.getBillerNickName());
        customerDetails.setPricing(asyncTransactionResponse.getPricing());
        customerDetails.setPlanValue(asyncTransactionResponse.getOriginalAmount());
        customerDetails.setDiscountedprice(asyncTransactionResponse.getPaymentAmount());
        String packageName = asyncTransactionResponse.getPackagedetail();
        if (!StringUtils2.isEmptyOrNull(packageName))
            customerDetails.setDataPackagePlanDesc(packageName.trim());
        customerDetails.setGamingVoucherCode(asyncTransactionResponse.getGamingVoucherCode());
        customerDetails.setBankAdmin(asyncTransactionResponse.getBankAdminCharge());
        customerDetails.setBankAdminCharge(asyncTransactionResponse.getBankAdminCharge());
        customerDetails.setTarif(asyncTransactionResponse.getTranRef());
        customerDetails.setTranref(asyncTransactionResponse.getTranRef());
        customerDetails.setDisplayDate(asyncTransactionResponse.getTransactionDateDisplay());

        ExecuteBillPaymentRechargeResponse executeDetails = new ExecuteBillPaymentRechargeResponse();
        executeDetails.setDateToShare(asyncTransactionResponse.getTransactionDateDisplay());
        executeDetails.setDisplayDate(asyncTransactionResponse.getTransactionDateDisplay());
        executeDetails.setTransRef(asyncTransactionResponse.getTranRef());
        executeDetails.setCustomerid(asyncTransactionResponse.getAccountId());
        executeDetails.setGamingVoucherCode(asyncTransactionResponse.getGamingVoucherCode());
        executeDetails.setTokennumber(asyncTransactionResponse.getGamingVoucherCode());
        executeDetails.setSpBillRef("");
        executeDetails.setReffno("");
        executeDetails.setInfotext("");
        executeDetails.setJmlkwhValue("");
        executeDetails.setInstallment("");
        executeDetails.setStatusCode("");
        executeDetails.setTranProcStatus("");

        Bundle data = new Bundle();
        data.putParcelable("CUSTOMER_DETAILS", customerDetails);
        data.putParcelable("EXECUTE_BILL_RESPONSE", executeDetails);
        data.putString("IS_COMING_FROM", asyncTransactionResponse.getIssuerName());
        data.putBoolean("IS_REPEAT_TRANSACTION", false);
        data.putBoolean("IS_FROM_NOTIFICATION", true);
        data.putBoolean("SAVE_TRANSACTION", !StringUtils2.isEmptyOrNull(asyncTransactionResponse.getBillerNickName()));
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, MobileTopUpSuccessFragment.newInstance(data), getSupportFragmentManager(), true, false);

    }

    /**
     * Stores the bundle first so later payment callbacks can use it. Only "OPEN" billers trigger
     * an evaluation request, in IDR against product "SA", with the biller number as field "1".
     */
    public void handleBillerData(Bundle bundle) {
        billerBundle = bundle;
        if (StringUtils2.isNotEmpty(bundle.getString("BILLER_TYPE"))
                && billerBundle.getString("BILLER_TYPE").equals("OPEN")) {
            EvaluatePaymentDetailsRequest request = new EvaluatePaymentDetailsRequest();
            request.setOpType(billerBundle.getString("BILLER_TYPE"));
            request.setBillerId(billerBundle.getString("BILLER_ID"));
            request.setBillerName(billerBundle.getString("BILLER_NAME"));
            request.setCurrency("IDR");
            request.setProdType("SA");
            request.setPayeeID(billerBundle.getString("PAYEE_SN"));
            request.setMobileFieldId1Name(getString(2131887289));
            request.setMobileFieldId1("1");
            request.setMobileFieldId1value(billerBundle.getString("BILLER_NUMBER"));
            presenter.evaluatePaymentDetails(request);
        }
    }

    @Override
    public void onClose2(int callback, int errorType) {
        // For UT541PN790 a dialog close goes through handleDialogAction as a negative action;
        // every other code uses the base class handling.
        if ("UT541PN790".equalsIgnoreCase(deepLinkCode)) {

            handleDialogAction(callback, errorType, false);
        } else {
            super.onClose2(callback, errorType);
        }

    }

    @Override
    public void onRmRequested() {
        rmPresenter.requestCallback();
    }

    @Override
    public void openMgm() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", true);
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, MgmFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
    }

    public void openDebitCardNameSelection() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DebitCardNameSelectionFragment.newInstance(null), getSupportFragmentManager(), true, false);

    }

    @Override
    public void openBillPaymentDetails(TopupTransactionResponse paymentDetails) {
        prepareBillPaymentArgs(paymentDetails);
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, BillPaymentDetailsFragment.newInstance(billerBundle), getSupportFragmentManager(), true, false);
    }

    @Override
    public void onFundTransferEvaluated(EvaluateFundTransferResponse response) {
    }

    @Override
    public void onNfcCommandSent(NfcSendCommandResponse response) {
    }

    @Override
    public void onNfcNewAppletSent(NfcSendCommandNewAppletResponse response) {
    }

    @Override
    public void onNfcReversalCompleted(NfcReversalAppletResponse response) {
    }

    /**
     * With banca off this returns to the dashboard. With it on, the web screen needs the
     * "2fa_success" mark; without it the second factor is requested, and onActionResponse's
     * default branch opens banca web for "INS" codes. The parameter shadows the deepLinkCode
     * field.
     */
    public void openBancaWeb(String deepLinkCode) {
        if (DigibankUtils.isBancaEnabled()) {
            if (eventBus.getData("2fa_success") != null) {
                Bundle bundle = new Bundle();
                bundle.putString(getString(2131888861), deepLinkCode);
                addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, BancaWebFragment.newInstanceWithArguments(bundle), getSupportFragmentManager(), true, false);
            } else {
                otpPresenter.invokeRechargeFlow();
            }
        } else {
            goToDashboard();
        }

    }

    @Override
    public void openRecBillerCategory() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RecBillerCategoryFragment.newInstance(null), getSupportFragmentManager(), true, false);
    }

    @Override
    public void openPurchaseBondList() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, PurchaseBondListFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    @Override
    public void openLiveBetter() {
        addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, LiveBetterWebViewFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    @Override
    public void openPlnTokenEnquiry() {
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, PLNTokenEnquiryFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    /**
     * Reads the first-launch flag and clears it at once, so only the first call passes true.
     * Eligibility needs nationality and residence country "ID", compared case-insensitively. The
     * MCA flag needs account status 3 and MCA enabled in app init.
     */
    public void handleFcyFdFlow(OtherAccountsResponse response) {
        LoginResponse loginResponse = getLoginResponse();
        AppInitResponse appInitResponse = getAppInitResponse();

        if (loginResponse != null) {
            boolean isFirstLaunch = PreferenceUtils.getPrefBoolean(getAppContext(), "FIRST_LAUNCH_FCYFD", true);
            if (isFirstLaunch) {
                PreferenceUtils.setPrefBoolean(getAppContext(), "FIRST_LAUNCH_FCYFD", false);
            }

            boolean hasEligibleMcaAccount = AccountFilters.getAccountStatus(response) == 3 && AccountFilters.isMcaEnabled(appInitResponse);
            boolean isFCYFDEligible = loginResponse.getNationality().equalsIgnoreCase("ID") && loginResponse.getResCtry().equalsIgnoreCase("ID");

            if (isFCYFDEligible) {
                fcyFdExtnLib.startLandingFragment(isFirstLaunch, hasEligibleMcaAccount, true, navigationHelper.getUiContract().getProdInqNumbers());
            } else {
                showDeepLinkError(true, 1);
            }
        }
    }

    /**
     * Keeps, in order, the accounts whose "isEligibleForFT" and "isEligibleForTransferOut" are
     * both "true" in any case; the input list must be non-null.
     */
    public ArrayList<OtherAccountsResponse.AcctDetl> filterTransferEligible(ArrayList<OtherAccountsResponse.AcctDetl> eligibleAccounts) {
        ArrayList<OtherAccountsResponse.AcctDetl> selectedAcctDetls = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl acctDetl : eligibleAccounts) {
            if ("true".equalsIgnoreCase(acctDetl.getIsEligibleForFT())
                    && "true".equalsIgnoreCase(acctDetl.getIsEligibleForTransferOut())) {
                selectedAcctDetls.add(acctDetl);
            }
        }
        return selectedAcctDetls;
    }

    /** The session was elevated (CommonElevationPresenter): the deep link is routed again. */
    @Override
    public void refresh() {
        processDeepLinkCode();
    }

    /** No card list is shown here, so a removed card changes nothing. */
    @Override
    public void onCardRemoved(CardEventSource eventSource) {
    }

    /** The recurring biller check passed (CreditCardSettingsPresenter): its category screen opens. */
    @Override
    public void onStart2() {
        openRecBillerCategory();
    }

    /** The offers audit answer (OfferDetailsPresenter.submitOffersAudit). */
    @Override
    public void showError4(BaseResponse response) {
        onOfferAuditResponse(response);
    }

    /** The lien inquiry failed: the lien error, as for the other lien answers here. */
    @Override
    public void onLoadFailed2() {
        showLienError();
    }

    // Digistore answers this screen does not show, left as the digistore base screen leaves them.

    @Override
    public void showAccountSummary(com.lorsatix.PayeeResponse payeeResponse) {
    }

    @Override
    public void showInfo(String message) {
    }

    @Override
    public void showListing(com.lorsatix.BannerResponse response) {
    }

    @Override
    public void showDetails(com.lorsatix.FundTransferResponse response) {
    }

    @Override
    public void showLoanDetails(com.lorsatix.EmptyApiResponse response) {
    }

    @Override
    public void showDialog(String message) {
    }


    @Override
    public String getProductCode() {
        // Returns the current code, which can also be "NFC_TAG" or "isRewardsRedemptionFlow" when
        // one of those was set.
        return deepLinkCode;
    }

    /** The second factor that a code's flow asked for (otpPresenter.invokeRechargeFlow) resumes that flow. */
    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        onActionResponse(response);
    }
}
