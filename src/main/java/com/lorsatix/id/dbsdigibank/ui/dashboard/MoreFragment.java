/*
 * Builds the More tab of the dashboard as a three-column grid: a profile card, menu sections
 * filtered by the user's products and by feature flags, and a version footer. Each menu item id
 * maps to a Runnable in one shared table, which both grid taps and picks from the search dialog
 * run. Product data is read from the shared preferences cache on resume; when the other-accounts
 * record is missing it is requested first, and the menu is rebuilt when the answer arrives.
 * Actions that need two-factor sign-in set a pending flag and start the auth flow, and
 * onTwoFactorSuccess resumes the first flag it finds set. The fragment also handles taking or
 * picking a profile photo, uploading it, and the notification badge.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.GridSpacingItemDecoration;
import com.lorsatix.ViewProfileWithRemittanceLimitsRequest;
import com.lorsatix.RmScheduleHelper;
import com.lorsatix.VersionItemBinder;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.AppConstants;
import com.lorsatix.OffersView;
import com.lorsatix.BasePresenter;
import com.lorsatix.fd_create_extn.FcyFdExtnLib;
import com.lorsatix.AccountFilters;
import com.lorsatix.BitmapUtils;
import com.lorsatix.SecurityInfoRequest;
import com.lorsatix.AppUtils;
import org.greenrobot.eventbus.Subscribe;
import com.lorsatix.ValueHolder;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.NotificationView;
import com.lorsatix.RetrieveExtCustProfileResponse;
import com.lorsatix.FdReceiptListRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.NotificationQuery;
import com.lorsatix.Logger5;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.LoanFlowFragment;
import com.lorsatix.NamedItem;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.RefreshableView2;
import com.lorsatix.MenuSectionBuilder;
import com.lorsatix.StringUtils4;
import com.lorsatix.CommonElevationPresenter;
import com.lorsatix.ViewUtils2;
import com.lorsatix.EventDispatcher2;
import com.lorsatix.KasistoSdkBridge;
import com.lorsatix.ImageCardItem;
import com.lorsatix.ContentView2;
import com.lorsatix.ItemTypeRegistry;
import com.lorsatix.RefreshListener;
import com.lorsatix.MoreView;
import com.lorsatix.MenuSection;
import com.lorsatix.UploadImageRequest;
import com.lorsatix.MenuSectionBuilder2;
import com.lorsatix.TypedProcessor;
import com.lorsatix.ImageCardDelegate;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.SecurityEvent;
import com.lorsatix.ChoiceEvent;
import com.lorsatix.KasistoManager;
import org.greenrobot.eventbus.EventBus;
import com.lorsatix.MenuItemWrapper;
import com.lorsatix.CardRules;
import com.lorsatix.SecureKeyStore;
import com.lorsatix.CardListActions;
import com.lorsatix.MenuItemLists;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RetrieveCardDetailsRequest;
import com.lorsatix.LoginSegmentUtils;
import com.lorsatix.ReturnToCreditCardEvent;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.MenuItem;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferMainFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.RetrieveOfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.FeedbackActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaEstatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate.ForeignExchangeRateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.LoanSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for several presenters at once, so their callbacks (handleResponse, onResult,
 * onData, onTwoFactorSuccess and the typed callbacks below) all arrive here and are told apart by
 * response type, service id or the pending flags.
 */
public class MoreFragment extends AppBaseFragment<ContentView2> implements MoreView,
        RefreshListener, NotificationView, CardListActions, OffersView, DealsAndOffersView, RefreshableView2 {

    /**
     * Opened by the apply dialog and the cash line web action when the app init response has no
     * cash line web URL.
     */
    private static final String CASH_LINE_FALLBACK_URL = "https://www.bank.example/loans/cashline";
    /**
     * Opened by the apply dialog and the credit card web action when the app init response has no
     * credit card web URL.
     */
    private static final String CREDIT_CARD_FALLBACK_URL = "https://www.bank.example/cards/default.page";

    @Inject
    NotificationPresenter notificationPresenter;
    @Inject
    MfeCoordinator featureNavigator;
    @BindView(R.id.notification_icon)
    DBSImageBadgeView notificationIcon;
    @Inject
    RechargePresenter2 authPresenter;
    @BindView(R.id.edit_search_box)
    AppCompatEditText editSearchBox;
    /**
     * Set when the bonds list needs two-factor sign-in first; onTwoFactorSuccess clears it and
     * opens the list.
     */
    private boolean pendingPurchaseBonds;
    @VisibleForTesting
    RecyclerView menuRecyclerView;
    private ProdInqResponse prodInqResponse;
    private OtherAccountsResponse otherAccountsResponse;
    /**
     * Keyed by menu item id and filled by the register methods during setupMenuList. A lookup for
     * an id with no entry returns null, and every caller skips that case, so unknown ids do
     * nothing.
     */
    SparseArray<Runnable> runnableActions = new SparseArray<>();
    private ItemTypeRegistry menuAdapter;
    /**
     * Set from the gallery or camera result, then scaled in place by uploadProfilePhoto before it
     * is encoded.
     */
    private Bitmap profileBitmap;
    /**
     * Base64 JPEG of the scaled photo; sent by uploadProfileDocument and, after a successful
     * upload, stored as the profile image.
     */
    private String encodedPhoto;
    private boolean pendingSavingsLanding;
    /**
     * Each of these flags marks an action waiting for two-factor sign-in; onTwoFactorSuccess
     * clears the one it serves.
     */
    private boolean pendingDocumentSend, pendingLandingFlow, pendingFdCreate;
    private LoginResponse loginResponse;
    private AppInitResponse appInitResponse;
    private boolean pendingMaxiSavings;
    private RetrievePartyProductsLiteResponse partyProductsResponse;
    private String profileImageUrl;
    @Inject
    OffersPresenter offersPresenter;
    @Inject
    OfferDetailsPresenter offersListPresenter;
    private AppBarLayout appBarLayout;
    @Inject
    LoanServicingPresenter loanPresenter;
    /**
     * Title to item id for the search dialog; rebuilt on every menu build, so it only holds items
     * currently shown.
     */
    private final HashMap<String, Integer> menuSearchMap = new HashMap<>();
    /**
     * Decrypted user name for the profile card; stays empty until onViewCreated fills it.
     */
    private String greetingName = "";
    @Inject
    CommonElevationPresenter debitCardPresenter;
    private boolean pendingMcaFlow;
    /**
     * Marks that the pending viewOtherAccounts answer belongs to a limit-info tap; handleResponse
     * and onResult use it to choose between a dialog or bill payment and a plain menu refresh.
     */
    private boolean pendingCreditCardCheck;
    private boolean pendingDebitCardFlow;
    /**
     * Starts at -1; the request, replace and block handlers set it to their item id (7001, 7002,
     * 7005) before card details are fetched, and onCardDetailsRetrieved reads it. The local of the
     * same name in buildMenuItems is separate and holds the 1 to 3 codes.
     */
    private int debitCardFlowType = -1;
    private boolean pendingBancaFlow;
    /**
     * Holds 1001, 1002 or 1003 from the profile-related items; openProfile passes it as the
     * position the profile screen scrolls to.
     */
    private int pendingRequestCode2;
    /**
     * One-shot switch for trackPageAction: when true, the next call with any category other than
     * the special one logs nothing and resets it.
     */
    private boolean suppressTrackEvent;
    private boolean pendingSmartPriceFlow;
    private FcyFdExtnLib fcyFdExtension;

    /**
     * Shows progress, shrinks the photo, encodes it off the main thread and then uploads it or
     * first asks for two-factor sign-in.
     */
    private void uploadProfilePhoto() {
        showProgress("loading");

        // Target size in pixels from a 70dp dimension; scaleKeepingAspect fits the bitmap to it
        // without distortion.
        int size = AnalyticsTracker.dpToPixels(getContext2(), com.lorsatix.utmf.purchase.R.dimen.dimen_70);
        profileBitmap = BitmapUtils.scaleKeepingAspect(profileBitmap, size);

        // The emitted empty string is only a trigger; encodeBitmap ignores it and encodes the
        // field, on a new thread, with the result delivered on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .map(value -> encodeBitmap(value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String encodeImg) {
                        encodedPhoto = encodeImg;
                        // With sign-in already done the upload goes straight out; otherwise the
                        // encoded photo waits in encodedPhoto and pendingDocumentSend, and
                        // onTwoFactorSuccess sends it.
                        if (preferences2.getBoolean("2fa_success", false))
                            uploadProfileDocument();
                        else {
                            pendingDocumentSend = true;
                            authPresenter.invokeRechargeFlow();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    // Builds the menu sections, dropping items the user is not eligible for
    private List<MenuSection> buildMenuItems() {
        // A null savings product record drives most of the removals below: it drops the debit card
        // section and several items that need a savings account.
        prodInqResponse = presenter.getSavingsProdInq(partyProductsResponse);
        MenuItemLists.RemovableFourItemSheet assistant = new MenuItemLists.RemovableFourItemSheet(requireContext());
        MenuItemLists.RemovableTenItemMenu mapping = new MenuItemLists.RemovableTenItemMenu(requireContext());
        MenuItemLists.RemovableFourItemPanel debit = new MenuItemLists.RemovableFourItemPanel(requireContext());
        MenuItemLists.RemovableSixItemMenu savings = new MenuItemLists.RemovableSixItemMenu(requireContext());
        MenuSectionBuilder more = new MenuItemLists.ThreeItemPanel(requireContext());
        MenuItemLists.RemovableEightItemMenu side = new MenuItemLists.RemovableEightItemMenu(requireContext());
        MenuItemLists.RemovableFourItemMenu topUp;

        // With a savings record the debit card menu exists and item 2001 is hidden; without one,
        // items 1002, 6001, 6002, 6004, 9003 and 9004 go and no debit card section is built.
        if (prodInqResponse != null) {
            topUp = new MenuItemLists.RemovableFourItemMenu(requireContext());
            mapping.removeItem(2001);
        } else {
            topUp = null;
            assistant.removeItem(1002);
            debit.removeItem(6001);
            debit.removeItem(6002);
            debit.removeItem(6004);
            savings.removeItem(9003);
            savings.removeItem(9004);
        }

        if (AnalyticsTracker.isMultiMaxiEnabled()) {
            // Item 2002 is hidden once the count of savings maxi accounts reaches the configured
            // limit; for example a limit of "3" with three such accounts hides it, while two keep
            // it. A null limit or missing accounts keeps it, and a limit that is not a number
            // makes parseInt throw.
            if (AnalyticsTracker.getMaxiSavingsLimit() != null && otherAccountsResponse != null &&
                    AnalyticsTracker.countSavingsMaxi(otherAccountsResponse.getAcctDetl()) >= Integer.parseInt(AnalyticsTracker.getMaxiSavingsLimit()))
                mapping.removeItem(2002);
        } else {
            // Without multi maxi, item 2002 is hidden as soon as any savings account is found in
            // the other-accounts list.
            if (otherAccountsResponse != null &&
                    DeepLinkActivity.hasSavingsAccount(otherAccountsResponse.getAcctDetl()))
                mapping.removeItem(2002);
        }
        // Item 1004 rules: with neither smart price flag it is removed. With only the general flag
        // it stays. With the existing-user flag it is removed when both records are null, or when
        // other accounts exist but none is savings or current; it stays when only the savings
        // record is present.
        if (AnalyticsTracker.isSmartPriceEnabled() || AnalyticsTracker.isSmartPriceExistingUserEnabled()) {
            if (AnalyticsTracker.isSmartPriceExistingUserEnabled()) {
                if (prodInqResponse != null || otherAccountsResponse != null) {
                    if (otherAccountsResponse != null &&
                            AccountFilters.filterSavingsAndCurrentAccounts(otherAccountsResponse.getAcctDetl())
                                    .isEmpty())
                        assistant.removeItem(1004);
                } else assistant.removeItem(1004);
            }
        } else assistant.removeItem(1004);

        // isDealEligible is evaluated again near the end to insert the extra section, so both
        // calls see the same login and product data.
        if (!isDealEligible()) {
            mapping.removeItem(2003);
        }
        // getAppInitResponse must return a non-null value here and at the next flag check, as both
        // dereference it directly.
        if (!getAppInitResponse().isUTEnable()) {
            mapping.removeItem(2008);
        }

        if (!PreferenceUtils.getBoolean(getContext2(), "TOUCH_ID_SETUP")) {
            assistant.removeItem(1003);
        }

        // Item 2009 stays only when other accounts are loaded, their status code is 3, and MCA is
        // enabled in the app init response.
        if (otherAccountsResponse == null || AccountFilters.getAccountStatus(otherAccountsResponse) != 3
                || !AccountFilters.isMcaEnabled(appInitResponse)) {
            mapping.removeItem(2009);
        }

        if (!AnalyticsTracker.isBancaEnabled()) {
            mapping.removeItem(2010);
        }

        if (!getAppInitResponse().isLOCEnabled()) {
            side.removeItem(4006);
        }
        if (!getAppInitResponse().isBalConEnabled()) {
            side.removeItem(4005);
        }

        // The debit card section is only shown when a known debit card flow applies
        MenuSectionBuilder debitCardSection = null;
        // topUp is only non-null when a savings record exists. The card type and status prefer the
        // party products values and fall back to the login response, which must then be non-null.
        if (topUp != null) {
            String cardType;
            if (partyProductsResponse != null && partyProductsResponse.getCardType() != null)
                cardType = partyProductsResponse.getCardType();
            else
                cardType = loginResponse.getCardType();

            String cardStatus;
            if (partyProductsResponse != null && partyProductsResponse.getCardStatus() != null)
                cardStatus = partyProductsResponse.getCardStatus();
            else
                cardStatus = loginResponse.getCardStatus();

            String debitCardNo = partyProductsResponse != null
                    ? partyProductsResponse.getDrCardNumber()
                    : null;

            // Uses the party products' product list when it has entries, otherwise the login
            // response's list.
            List<ProdInqResponse> prodInqResponseList = partyProductsResponse != null && !CollectionUtils.isEmpty(partyProductsResponse.getProdInqRec())
                    ? partyProductsResponse.getProdInqRec()
                    : loginResponse.getProdInqRec();
            // The code picks which debit card items remain: 3 keeps only 7001 (request), 1 keeps
            // 7003 and 7004, and 2 keeps 7002 and 7005. A result of -1 leaves debitCardSection
            // null, so no debit card section is shown.
            int debitCardFlowType = getDebitCardFlowType(cardType, cardStatus, debitCardNo, prodInqResponseList);
            if (debitCardFlowType != -1) {
                if (debitCardFlowType == 3) {
                    topUp.removeItem(7002);
                    topUp.removeItem(7003);
                    topUp.removeItem(7004);
                    topUp.removeItem(7005);
                    debitCardSection = topUp;
                } else if (debitCardFlowType == 1) {
                    topUp.removeItem(7001);
                    topUp.removeItem(7002);
                    topUp.removeItem(7005);
                    // Resets the completion flag that openDebitCardRequest reads, so a request tap
                    // in this state starts the request flow again.
                    preferences2.putData("REQUEST_DEBIT_CARD_FLOW_COMPLETED", Boolean.FALSE);
                    debitCardSection = topUp;
                } else if (debitCardFlowType == 2) {
                    topUp.removeItem(7001);
                    topUp.removeItem(7003);
                    topUp.removeItem(7004);
                    debitCardSection = topUp;
                }
            }
        }

        // Item 9005 needs a valid login segment.
        if (!LoginSegmentUtils.isValidLoginSegment(getLoginResponse())) {
            savings.removeItem(9005);
        } else if (!AppConstants.BooleanConstants.defaultTrue) {
            savings.removeItem(9005);
        }

        if (!AnalyticsTracker.isLiveBetterEnabled()) {
            savings.removeItem(9006);
        }

        List<MenuSection> sections = new ArrayList<>();

        // Both lists share the same order; the only difference is the debit card section placed
        // between the debit panel and the three-item menu.
        if (debitCardSection != null) {
            sections.addAll(Arrays.asList(
                    assistant.buildMenu(),
                    mapping.buildMenu(),
                    side.buildMenu(),
                    new MenuItemLists.FiveItemMenu(requireContext()).buildMenu(),
                    debit.buildMenu(),
                    debitCardSection.buildMenu(),
                    new MenuItemLists.ThreeItemMenu(requireContext()).buildMenu(),
                    savings.buildMenu()
            ));
        } else {
            sections.addAll(Arrays.asList(
                    assistant.buildMenu(),
                    mapping.buildMenu(),
                    side.buildMenu(),
                    new MenuItemLists.FiveItemMenu(requireContext()).buildMenu(),
                    debit.buildMenu(),
                    new MenuItemLists.ThreeItemMenu(requireContext()).buildMenu(),
                    savings.buildMenu()
            ));
        }

        if (isDealEligible()) {
            // Inserted at index 2, right after the mapping section; for example [assistant,
            // mapping, side, ...] becomes [assistant, mapping, more, side, ...].
            sections.add(2, more.buildMenu());
        }

        // Indexed after the final order is fixed, so a title that appears in two sections maps to
        // the later one.
        indexMenuItems(sections);
        return sections;
    }

    /**
     * Credit card item ids 4001 to 4008. All register methods write into the same table, and a
     * repeated id would replace the earlier Runnable; the ranges used here do not overlap.
     */
    private void registerCardActions() {
        runnableActions.put(4004, this::openCardFeature);
        runnableActions.put(4005, this::openBalanceConversion);
        runnableActions.put(4006, this::openLocFlow);
        runnableActions.put(4003, this::openRecurringBiller);
        runnableActions.put(4002, this::openCreditCardLimitInfo);
        runnableActions.put(4007, this::openCreditCardStatement);
        runnableActions.put(4001, this::openCreditCardSection);
        runnableActions.put(4008, this::openCreditCardFeature);
    }

    private void registerFaqActions() {
        runnableActions.put(8001, this::openIndoFaq);
        runnableActions.put(8002, this::openDisputeTransactions);
        runnableActions.put(8003, this::openFatcaBrowser);
    }

    /**
     * Opens the FATCA terms page in the in-app browser; nothing happens when the app init response
     * is null.
     */
    private void openFatcaBrowser() {
        trackPageAction(getString(2131886519), getString(2131886541));
        if (appInitResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_MENU", true);
            bundle.putString("url", appInitResponse.getFACTATandCURL());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BrowserFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        }
    }

    private void registerDebitCardActions() {
        runnableActions.put(7001, this::openDebitCardRequest);
        runnableActions.put(7004, this::openTrackDebitCard);
        runnableActions.put(7002, this::openDebitCardReplace);
        runnableActions.put(7005, this::openDebitCardBlock);
        runnableActions.put(7003, this::openDebitCardPayment);
    }

    /**
     * A party products record with no credit cards leads to the apply dialog; otherwise the
     * dashboard activity is switched to its card flow with code 0. With no party products record
     * at all, the dashboard branch runs.
     */
    private void openCreditCardSection() {
        trackPageAction(getString(2131886518), getString(2131886560));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCreditCardDetls()))
            showCardApplyDialog(false);
        else if (getActivity() instanceof DashBoardActivity)
            ((DashBoardActivity) getActivity()).setCashLineFlow(false, 0);
    }

    /**
     * Returns false at the first card whose status is not "I" and that does not have an unset
     * block code; an empty list returns true. Each card's status must be non-null.
     */
    private boolean areAllCardsClosed(List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetlList) {
        for (int i = 0; i < creditCardDetlList.size(); i++) {
            if (!creditCardDetlList.get(i).getCardStatus().equalsIgnoreCase("I")
                    && !CardRules.hasUnsetBlockCode(creditCardDetlList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same shape as the credit card section, but checks cash line cards and passes code 1 to the
     * dashboard.
     */
    private void openCashLineSection() {
        trackPageAction(getString(2131886517), getString(2131886559));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCashLineCardDetls()))
            showCardApplyDialog(true);
        else if (getActivity() instanceof DashBoardActivity)
            ((DashBoardActivity) getActivity()).setCashLineFlow(true, 1);
    }

    private int getDebitCardFlowType(String cardType, String cardStatus, String debitCardNumber,
                                     List<ProdInqResponse> prodInqResponseList) {
        if (!AnalyticsTracker.hasDebitCardProduct(prodInqResponseList))
            return -1;
        else {
            if (debitCardNumber == null)
                return 3;
            else if (com.lorsatix.StringUtils2.isEmpty(cardStatus)
                    || com.lorsatix.StringUtils2.isEmpty(cardType))
                return -1;

            else if ((cardStatus.equalsIgnoreCase("A") && cardType.equalsIgnoreCase("P"))
                    || ((cardStatus.equalsIgnoreCase("TB") || cardStatus.equalsIgnoreCase("N")) &&
                    (cardType.equalsIgnoreCase("V") || cardType.equalsIgnoreCase("P"))))
                return 2;

            else if (cardType.equalsIgnoreCase("P") && cardStatus.equalsIgnoreCase("I"))
                return 1;

            else if (cardType.equalsIgnoreCase("P") && cardStatus.equalsIgnoreCase("B"))
                return 3;

            else
                return -1;
        }

    }

    /**
     * No party products record, or no active and no recently closed loan, shows a dialog whose
     * positive button opens the loan flow screen through loanSummaryListener; otherwise the loan
     * summary opens directly.
     */
    private void openLoanFlow() {
        trackPageAction(getString(2131886523), getString(2131886400));
        if (partyProductsResponse == null || (!loanPresenter.hasActiveLoan(partyProductsResponse.getLoandetails())
                && !loanPresenter.hasRecentlyClosedLoan(partyProductsResponse.getLoandetails())))
            showDialogWithCallbackAlt(-1, getString(2131890794), getString(2131890793),
                    getString(2131887124), getString(2131890925), loanSummaryListener);
        else
            openLoanSummary();
    }

    /**
     * Fills the whole id table; ids are grouped by thousands per section (1xxx navigation, 2xxx
     * main, 3xxx loans, and so on).
     */
    private void registerAllActions() {
        registerNavigationActions();
        registerMainActions();
        registerFaqActions();
        registerDebitActions();
        registerSavingsActions();
        registerCardActions();
        registerCashLineActions();
        registerDebitCardActions();
        registerLoanActions();
    }

    /**
     * Logs an event for the three known codes, remembers the code for openProfile and requests the
     * profile; the profile screen opens when the RetrieveExtCustProfileResponse arrives in
     * onResult.
     */
    private void setMenuRequestCode(int requestCode) {
        switch (requestCode){
            case 1001:
                trackPageAction(getString(2131886525), getString(2131886494));
                break;
            case 1002:
                trackPageAction(getString(2131886525), getString(2131886489));
                break;
            case 1003:
                trackPageAction(getString(2131886525), getString(2131886378));
                break;
            default:
                break;
        }
        pendingRequestCode2 = requestCode;
        requestProfileView();
    }

    private void openSettingsFeature() {
        trackPageAction(getString(2131886524), getString(2131886442));
        presenter.requestSettings();
    }

    /**
     * With the foreign-currency deposit flag, sign-in is tested by the presence of any stored
     * 2fa_success value; when present the landing is opened through the feature navigator if it
     * exists, otherwise the flow waits in pendingFdCreate. Without the flag, users with no savings
     * record go to the savings landing and others to the deposits activity in create mode.
     */
    private void openFixedDepositFlow() {
        AppInitResponse response = getAppInitResponse();
        if (response != null && response.isFcyFdEnabled()) {
            if (preferences2.getData("2fa_success") != null) {
                if (featureNavigator != null) {
                    featureNavigator.getUiContract().navigateOnLanding();
                }
            } else {
                pendingFdCreate = true;
                authPresenter.invokeRechargeFlow();
            }
        } else {
            if (prodInqResponse == null)
                openSavingsLanding();
            else {
                Intent intent = new Intent(getActivity(), DepositsActivity.class);
                intent.putExtra("fdFlowType", "create");
                startActivity(intent);
            }
        }
    }

    /**
     * The host activity must be an AppBaseActivity. Before the intro screen has been seen the
     * activity runs its two-factor or pricing check; after that it goes straight to the pricing
     * inquiry.
     */
    private void openSmartPriceIntro() {
        if (!PreferenceUtils.getBoolean(getContext2(), "SMART_PRICE_INTRO_SCREEN"))
            ((AppBaseActivity) getActivity()).checkTwoFactorOrSmartPricing();
        else
            ((AppBaseActivity) getActivity()).requestSmartPricingInquiry();
    }

    /**
     * Registers the grid's three click types: menu items run their table entry, the security item
     * logs out, and the choice item shows the photo source sheet.
     */
    private void registerEventHandlers(EventDispatcher2 eventDispatcher) {
        eventDispatcher.register(new TypedProcessor<MenuItemWrapper>(MenuItemWrapper.class) {
            @Override
            public void process(MenuItemWrapper wrapper) {
                // The item id selects the Runnable; ids with no entry are ignored.
                Runnable runnable = runnableActions.get(wrapper.getMenuItem().getId());
                if (runnable != null) runnable.run();
            }
        });

        eventDispatcher.register(new TypedProcessor<SecurityEvent>(SecurityEvent.class) {
            @Override
            public void process(SecurityEvent securityEvent) {
                trackPageAction(getString(2131889467), getString(2131886413));
                // loginResponse must be set. Customer-type users log out plainly; other entity
                // types also send the stored GCM key.
                if ("CUSTOMER".equalsIgnoreCase(loginResponse.getCustEntityType())) {
                    presenter.logout();
                } else {
                    String gcmId = PreferenceUtils.getString(getContext2(), "gcm_key");
                    presenter.logoutWithGcmKey(gcmId);
                }
            }
        });
        eventDispatcher.register(new TypedProcessor<ChoiceEvent>(ChoiceEvent.class) {
            @Override
            public void process(ChoiceEvent choiceEvent) {
                trackPageAction(getString(2131889467), getString(2131886412));
                // The sheet lists options from a string array; bottomSheetListener treats position
                // 0 as camera and any other as gallery.
                DBSBottomSheetDialog dialog =
                        new DBSBottomSheetDialog(getContext2(), getResources().getStringArray(2130903103));
                dialog.setTitle(getResources().getString(2131891164));
                dialog.setCancelButtonText(getResources().getString(com.lorsatix.qris.R.string.ok));
                dialog.setListener(bottomSheetListener);
                dialog.show();
            }
        });
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    /**
     * Positive button leads to the savings account landing; used by the dialogs that tell the user
     * a savings account is needed.
     */
    private final DialogCallback savingsLandingListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            openSavingsLanding();
        }

        @Override
        public void onNegativeClick() {
        }
    };

    /**
     * Sends the CTA event when either value is non-empty, keyed by a name built from the screen
     * name and "more", then hands the pair to the two category loggers.
     */
    private void trackMenuAction(String category, String action) {
        if (!com.lorsatix.StringUtils2.isEmpty(category) || !com.lorsatix.StringUtils2.isEmpty(action)) {
            trackWithObject(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s")
                    , getScreenNameValue(), "_", "more"), "app.cta.name", action);
            logApplyEvent(category, action);
            logPersonalLoanEvent(category, action);
        }
    }

    private void openCertificateDeposit() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new CertificateFragment(), getFragmentManagerSafe(), true, false);
    }

    /**
     * Asks without the image and without invoking the ready party. Single-account users go through
     * the profile-with-limits call with type SINGLE; others use the viewProfile service.
     */
    private void requestProfileView() {
        ViewProfileWithRemittanceLimitsRequest request = new ViewProfileWithRemittanceLimitsRequest();
        request.setInvokeReadyParty("false");
        request.setImageReq(false);
        if (presenter.isSingleAccount()) {
            request.setAccountType("SINGLE");
            presenter.requestProfileWithLimits(request);
        } else {
            request.setServiceID("viewProfile");
            presenter.requestProfile(request);
        }
    }

    /**
     * Checks the boolean sign-in flag; without it the smart price flow waits in
     * pendingSmartPriceFlow.
     */
    private void verifyAndOpenSmartPrice() {
        if (!preferences2.getBoolean("2fa_success", false)) {
            pendingSmartPriceFlow = true;
            authPresenter.invokeRechargeFlow();
        } else {
            openSmartPriceIntro();
        }
    }

    /**
     * Each call asks the loan presenter afresh with the current login and party products data.
     */
    private boolean isDealEligible() {
        return loanPresenter.isCustomerEligible(getLoginResponse(), partyProductsResponse);
    }

    private void openSavingsLanding() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    /**
     * The NOT_REFRESH_PAYEES entry is passed to the payees screen in its arguments.
     */
    private void openPayees() {
        Bundle bundle = new Bundle();
        bundle.putString("NOT_REFRESH_PAYEES", "NOT_REFRESH_PAYEES");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PayeesAndBillersFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
    }

    private void onMenu1001Clicked() {
        setMenuRequestCode(1001);
    }

    /**
     * Savings and lifestyle item ids 9001 to 9006.
     */
    private void registerSavingsActions() {
        runnableActions.put(9001, this::openMgm);
        runnableActions.put(9002, this::openDealsOffers);
        runnableActions.put(9003, this::openForexRate);
        runnableActions.put(9004, this::openSpendingSummary);
        runnableActions.put(9005, this::openRmFlow);
        runnableActions.put(9006, this::openLiveBetter);
    }

    private void onMenu1002Clicked() {
        setMenuRequestCode(1002);
    }

    private void onMenu1003Clicked() {
        setMenuRequestCode(1003);
    }

    /**
     * With no credit cards in the party products, the apply dialog shows. With a savings record it
     * sets pendingCreditCardCheck and asks for other accounts; the answer lands in handleResponse
     * (S002 shows the savings dialog) or in onResult (bill payment opens). Without a savings
     * record it shows the savings-needed dialog.
     */
    private void openCreditCardLimitInfo() {
        trackPageAction(getString(2131886518), getString(2131886440));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCreditCardDetls()))
            showCardApplyDialog(false);
        else {
            if (prodInqResponse != null) {
                pendingCreditCardCheck = true;
                presenter.checkOtherAccounts();
            } else {
                showDialogWithCallbackAlt(-1, getString(2131890799),
                        getString(2131890980),
                        getString(2131887124), getString(2131890925), savingsLandingListener);
            }
        }
    }

    /**
     * Same flow as the credit card limit info, but checks cash line cards and uses a different
     * negative button text.
     */
    private void openCashLineLimitInfo() {
        trackPageAction(getString(2131886517), getString(2131886441));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCashLineCardDetls()))
            showCardApplyDialog(true);
        else {
            if (prodInqResponse != null) {
                pendingCreditCardCheck = true;
                presenter.checkOtherAccounts();
            } else {
                showDialogWithCallbackAlt(-1, getString(2131890799),
                        getString(2131890980),
                        getString(2131887124), getString(2131889854), savingsLandingListener);
            }
        }
    }

    /**
     * Sign-in is tested by presence of a stored 2fa_success value; without it the MCA benefit
     * screen waits in pendingMcaFlow.
     */
    private void openMcaBenefit() {
        trackPageAction(getString(2131886516), getString(2131886410));
        if (preferences2.getData("2fa_success") != null) {
            openMcaBenefitInfo();
        } else {
            pendingMcaFlow = true;
            authPresenter.invokeRechargeFlow();
        }
    }

    /**
     * Loan item ids 3001 to 3003.
     */
    private void registerLoanActions() {
        runnableActions.put(3001, this::openLoanLanding);
        runnableActions.put(3002, this::openLoanTopup);
        runnableActions.put(3003, this::openLoanFlow);
    }

    /**
     * Logs the banca event first, then opens the page or waits in pendingBancaFlow for sign-in.
     */
    private void openBancaAfterAuth() {
        trackEvents("MoreFragmentSpecific",
                "", String.format("%s_%s", getString(2131890610), getString(2131886160)));
        if (preferences2.getData("2fa_success") != null) {
            openBancaWeb();
        } else {
            pendingBancaFlow = true;
            authPresenter.invokeRechargeFlow();
        }
    }

    private void logPersonalLoanEvent(String category, String action) {
        if (!"personalLoan".equalsIgnoreCase(category))
            return;
        switch (action) {
            default:
                break;
        }
    }

    private void logApplyEvent(String category, String action) {
        if (!"apply".equalsIgnoreCase(category))
            return;
        switch (action) {
            default:
                break;
        }
    }

    /**
     * Checks the boolean sign-in flag; without it the savings landing waits in
     * pendingSavingsLanding.
     */
    private void openOneTimeSavings() {
        trackPageAction(getString(2131886516), getString(2131886357));
        if (preferences2.getBoolean("2fa_success", false))
            openSavingsLanding();
        else {
            pendingSavingsLanding = true;
            authPresenter.invokeRechargeFlow();
        }
    }

    /**
     * Maps each item title to its id for the search screen. A repeated title keeps the id from the
     * last section scanned. The map is cleared first, so only items of the current build stay.
     */
    private void indexMenuItems(List<MenuSection> sections) {
        menuSearchMap.clear();
        for (MenuSection section : sections) {
            for (MenuItem item : section.getItems()) {
                menuSearchMap.put(item.getTitle(), item.getId());
            }
        }
    }

    /**
     * Item 2003 goes through the same checks as the loan landing, with its own tracking action.
     */
    private void showNoticeAlert() {
        showNoticeOrPaymentAlert(getString(2131886516), getString(2131886404));
    }

    /**
     * Reads credit cards from preferences. An empty or missing list shows the apply dialog. A
     * disabled flag string that parses as true shows an info dialog; otherwise all-closed cards
     * show an alert and any open card requests the recurring billers.
     */
    private void openRecurringBiller() {
        trackPageAction(getString(2131886518)
                , getString(2131886498));
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetlList = CardRules.getCreditCardDetls2(preferences2);
        if (!CollectionUtils.isEmpty(creditCardDetlList)) {
            boolean allCardClosed = areAllCardsClosed(creditCardDetlList);
            if (Boolean.valueOf(getAppInitResponse().getIsCCRecDisabled())) {
                showDialog(getString(2131890210), getString(2131890209),
                        getString(com.lorsatix.qris.R.string.ok), 2);
            } else {
                if (allCardClosed)
                    showRecurringBillerAlert();
                else presenter.requestRecurringBillers(new ReturnToCreditCardEvent());
            }
        } else {
            showCardApplyDialog(false);
        }
    }

    /**
     * Re-reads the cached accounts first. With multi maxi the flow always goes through sign-in.
     * Otherwise a user who already has a savings account just gets a menu rebuild, which hides
     * item 2002; others are tracked and sent through sign-in, with pendingMaxiSavings set.
     */
    private void openOtherAccounts() {
        otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (AnalyticsTracker.isMultiMaxiEnabled()) {
            authPresenter.invokeRechargeFlow();
            pendingMaxiSavings = true;
        } else {
            if (otherAccountsResponse != null &&
                    DeepLinkActivity.hasSavingsAccount(otherAccountsResponse.getAcctDetl())) {
                refreshMenu();
            } else {
                trackPageAction(getString(2131886516), getString(2131886407));
                authPresenter.invokeRechargeFlow();
                pendingMaxiSavings = true;
            }
        }
    }

    /**
     * Help and settings item ids 6001 to 6004.
     */
    private void registerDebitActions() {
        runnableActions.put(6001, this::openQrHelp);
        runnableActions.put(6002, this::openSettingsFeature);
        runnableActions.put(6003, this::openFdReceipts);
        runnableActions.put(6004, this::openSecurityInfo);
    }

    /**
     * Checks the boolean sign-in flag here; openFixedDepositFlow then tests the stored value's
     * presence again on the foreign-currency path.
     */
    private void openFixedDepositAfterAuth() {
        trackPageAction(getString(2131886516), getString(2131886356));
        if (preferences2.getBoolean("2fa_success", false)) {
            openFixedDepositFlow();
        } else {
            pendingFdCreate = true;
            authPresenter.invokeRechargeFlow();
        }
    }

    /**
     * Sets up the grid, its three item types, the click routing and the scroll elevation.
     */
    private void setupMenuList() {
        menuAdapter = new ItemTypeRegistry();
        // Three columns; the adapter's span lookup lets full-width rows such as section headers
        // take all three.
        menuAdapter.setSpanCount(3);
        GridLayoutManager manager = new GridLayoutManager(requireContext(), menuAdapter.getSpanCount());
        manager.setSpanSizeLookup(menuAdapter.getSpanSizeLookup());
        // The three types match what refreshMenu puts in the list: the profile card, menu sections
        // and the version footer.
        menuAdapter.registerType(new ImageCardDelegate());
        menuAdapter.registerType(new MenuSectionBuilder2());
        menuAdapter.registerType(new VersionItemBinder());
        EventDispatcher2 eventDispatcher = new EventDispatcher2();
        // Handlers and the id table are filled before the dispatcher is attached, so no click can
        // reach an empty table.
        registerEventHandlers(eventDispatcher);
        registerAllActions();
        menuAdapter.setListener(eventDispatcher);
        menuRecyclerView.setLayoutManager(manager);
        menuRecyclerView.setAdapter(menuAdapter);
        menuRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtils2.dpToPx(requireContext(), 8)));
        // 4dp of elevation is used once the list can still scroll up; at the top it drops back to
        // 0.
        float elevation = ViewUtils2.dpToPx(requireContext(), 4);
        // Lift the app bar once the list is scrolled away from the top
        menuRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ViewCompat.setElevation(appBarLayout, recyclerView.canScrollVertically(-1) ? elevation : 0.0F);
            }
        });
    }

    /**
     * Clears the selected investment id before either path, so the bonds list starts without a
     * selection.
     */
    private void openPurchaseBonds() {
        trackPageAction(getString(2131886516), getString(2131886276));
        preferences2.putData("selectedInvestmentIdInWealthInvDashboard", "");
        if (preferences2.getBoolean("2fa_success", false)) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PurchaseBondListFragment.newInstance(), getFragmentManagerSafe(), true, false);
        } else {
            pendingPurchaseBonds = true;
            authPresenter.invokeRechargeFlow();
        }
    }

    /**
     * The search box works as a button: a click opens the search dialog with the current title
     * map.
     */
    private void setupSearchBox() {
        Drawable drawable = AppCompatResources.getDrawable(requireContext(), com.lorsatix.qris.R.drawable.ic_search);
        editSearchBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        editSearchBox.setHint(2131892228);
        editSearchBox.setOnClickListener(this::onSearchBoxClick);
    }

    /**
     * Checks the boolean sign-in flag; without it the landing waits in pendingLandingFlow.
     */
    private void openUnitTrust() {
        trackPageAction(getString(2131886516), getString(2131886423));
        if (preferences2.getBoolean("2fa_success", false)) {
            featureNavigator.getUtLandingLib().startLandingFragment(new Bundle());
        } else {
            pendingLandingFlow = true;
            authPresenter.invokeRechargeFlow();
        }
    }

    /**
     * Unlike the card section, this counts only active cards as filtered by the presenter, and
     * switches the dashboard with code 10.
     */
    private void openCreditCardFeature() {
        trackPageAction(getString(2131886518), getString(2131886330));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(presenter.filterActiveCreditCards(partyProductsResponse.getCreditCardDetls()))) {
            showCardApplyDialog(false);
        } else if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).setCashLineFlow(false, 10);
        }
    }

    /**
     * Runs on the background thread from uploadProfilePhoto; the argument is unused and the field
     * is encoded at full JPEG quality.
     */
    private String encodeBitmap(Object value) {
        return DigibankUtils.bitmapToBase64Jpeg100(profileBitmap);
    }

    private void openMcaBenefitInfo() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, McaBenifitInfoFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    /**
     * Same check as the credit card feature, with dashboard code 2.
     */
    private void openCreditCardStatement() {
        trackPageAction(getString(2131886518), getString(2131886333));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(presenter.filterActiveCreditCards(partyProductsResponse.getCreditCardDetls()))) {
            showCardApplyDialog(false);
        } else if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).setCashLineFlow(false, 2);
        }
    }

    /**
     * Picks title and message for cash line or credit card, and on the positive button opens the
     * matching web URL from the app init response, which must be non-null.
     */
    private void showCardApplyDialog(boolean isCashLine) {
        String title;
        String message;
        if (isCashLine) {
            title = getString(2131890784);
            message = getString(2131890785);
        } else {
            title = getString(2131890782);
            message = getString(2131890783);
        }
        showDialogWithCallbackAlt(-1, title, message, getString(2131887169), getString(2131889854), new DialogCallback() {
            @Override
            public void onPositiveClick() {
                // For example a cash line tap whose app init URL is empty opens
                // CASH_LINE_FALLBACK_URL; a credit card tap with a non-empty URL opens that URL.
                String url = isCashLine
                        ? StringUtils4.isNotEmpty(appInitResponse.getClPwebUrl())
                        ? appInitResponse.getClPwebUrl()
                        : CASH_LINE_FALLBACK_URL
                        : StringUtils4.isNotEmpty(appInitResponse.getCcPwebUrl())
                        ? appInitResponse.getCcPwebUrl()
                        : CREDIT_CARD_FALLBACK_URL;
                AnalyticsTracker.openUrl(getContext2(), url);
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * With Kasisto enabled the chat bridge is launched instead of the dispute screen, and the
     * event is logged there.
     */
    private void openDisputeTransactions() {
        if (isKasistoEnabled()) {
            launchKasisto();
        } else {
            trackPageAction(getString(2131886519), getString(2131886553));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DisputeTransactionFragment.newInstance(null), getFragmentManagerSafe(), true, false);
        }
    }

    private void showRecurringBillerAlert() {
        showDialog(getString(2131887966), getString(2131890767), getString(2131890925), 2);
    }

    /**
     * Records 7001 for onCardDetailsRetrieved. With a card number and the request flow not yet
     * complete, card details are fetched. Without a card number and with it not complete, sign-in
     * runs and pendingDebitCardFlow opens name selection afterwards. When complete, the cached
     * party products are reloaded and the menu rebuilt, so the debit card section reflects the new
     * state.
     */
    private void openDebitCardRequest() {
        trackPageAction(getString(2131886520), getString(2131886512));
        debitCardFlowType = 7001;
        if (partyProductsResponse != null && partyProductsResponse.getDrCardNumber() != null) {
            if (!preferences2.getBoolean("REQUEST_DEBIT_CARD_FLOW_COMPLETED", false)) {
                requestCardDetails();
            } else {
                partyProductsResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
                refreshMenu();
            }
        } else if (!preferences2.getBoolean("REQUEST_DEBIT_CARD_FLOW_COMPLETED", false)) {
            authPresenter.invokeRechargeFlow();
            pendingDebitCardFlow = true;
        } else {
            partyProductsResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            refreshMenu();
        }
    }

    /**
     * The dialog targets this fragment with code 11; onActivityResult receives the picked item id
     * under "clickedTitle" and runs it.
     */
    private void openMoreSearch() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MORE_SEARCH_MAP", menuSearchMap);
        MoreSearchFragment fragment = MoreSearchFragment.newInstance(bundle);
        fragment.setTargetFragment(this, 11);
        fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
    }

    private void openTrackDebitCard() {
        trackPageAction(getString(2131886520), getString(2131886552));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, TrackDebitCardFragment.newInstance(null), getFragmentManagerSafe(), true, false);
    }

    /**
     * The summary opens only with an active loan that has an account id, a top-up offer in the
     * cached servicing response, and a status other than S992; otherwise an info dialog shows.
     */
    private void openLoanTopup() {
        trackPageAction(getString(2131886523), getString(2131886548));
        RetrievePartyProductsLiteResponse.Loandetail loandetail = loanPresenter.findActiveLoan(partyProductsResponse);
        TopupLoanResponse response = (TopupLoanResponse) preferences2.getData("loanServicing");
        if (loandetail != null && loandetail.getLoanAcctId() != null && loanPresenter.findTopupOffer(response) != null
                && !"S992".equals(response.getStatusCode())) {
            openSummaryScreen();
        } else {
            showDialogWithCallbackId(-1, getString(2131888920), getString(2131888919), getString(2131890925), null, null);
        }
    }

    /**
     * Records 7002 so the fetched card details open the debit card screen with flow 8.
     */
    private void openDebitCardReplace() {
        trackPageAction(getString(2131886520), getString(2131886406));
        debitCardFlowType = 7002;
        requestCardDetails();
    }

    /**
     * Records 7005; handled like replace once card details arrive.
     */
    private void openDebitCardBlock() {
        trackPageAction(getString(2131886520), getString(2131886275));
        debitCardFlowType = 7005;
        requestCardDetails();
    }

    // Rebuilds the full list: profile card, menu sections and the version footer
    private void refreshMenu() {
        // Re-reads the cached other accounts so the rebuilt sections use the latest account data.
        otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        List<Object> items = new ArrayList<>();
        items.add(new ImageCardItem(greetingName, profileImageUrl));
        items.addAll(buildMenuItems());
        // The footer shows the app version name.
        items.add(new ValueHolder(AppUtils.getVersionName(getContext2())));
        menuAdapter.setItems(items);
        menuAdapter.notifyDataSetChanged();
    }

    private void openDebitCardPayment() {
        trackPageAction(getString(2131886520), getString(2131886266));
        debitCardPresenter.fetchCommonElevation();
    }

    private void openMgm() {
        trackPageAction(getString(2131886522), getString(2131886418));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MgmFragment.newInstance(null), getFragmentManagerSafe(), true, false);
    }

    private void openForexRate() {
        trackPageAction(getString(2131886522), getString(2131886335));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ForeignExchangeRateFragment.newInstance(null), getFragmentManagerSafe(), true, false);
    }

    private void openSpendingSummary() {
        trackPageAction(getString(2131886522), getString(2131886535));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SpendingSummaryFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    /**
     * Starts the relationship manager scheduling with no preset id; the host must be an
     * AppBaseActivity and the presenter a BasePresenter.
     */
    private void openRmFlow() {
        trackPageAction(getString(2131886521), getString(2131886358));
        RmScheduleHelper.create(new WeakReference<>((AppBaseActivity) getActivity()), (BasePresenter) presenter, 0)
                .schedule(RmConstants.INSTANCE.getID_NONE());
    }

    /**
     * Added on the back stack rather than replacing the current fragment, as the banca and maxi
     * screens are.
     */
    private void openLiveBetter() {
        trackEvents("MoreFragmentSpecific", "", String.format("%s_%s", getString(2131890610), getString(2131889916)));
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LiveBetterWebViewFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    /**
     * Profile and smart price item ids 1001 to 1004.
     */
    private void registerNavigationActions() {
        runnableActions.put(1001, this::onMenu1001Clicked);
        runnableActions.put(1002, this::onMenu1002Clicked);
        runnableActions.put(1003, this::onMenu1003Clicked);
        runnableActions.put(1004, this::verifyAndOpenSmartPrice);
    }

    /**
     * Loan landing shares showNoticeOrPaymentAlert with its own tracking action.
     */
    private void openLoanLanding() {
        showNoticeOrPaymentAlert(getString(2131886523), getString(2131886341));
    }

    /**
     * Opposite of the card apply checks: with no active credit cards (or no party products, where
     * the null list counts as empty) the web application page opens; users who already hold a card
     * get an info dialog.
     */
    private void openCreditCardPweb() {
        trackPageAction(getString(2131886516), getString(2131886343));
        if (CollectionUtils.isEmpty(partyProductsResponse != null
                ? presenter.filterActiveCreditCards(partyProductsResponse.getCreditCardDetls()) : null)) {
            AnalyticsTracker.openUrl(getContext2(),
                    StringUtils4.isNotEmpty(appInitResponse.getCcPwebUrl()) ? appInitResponse.getCcPwebUrl()
                            : CREDIT_CARD_FALLBACK_URL);
        } else {
            showDialogWithCallbackId(-1, getString(2131889507), getString(2131889508), getString(2131890925), null, null);
        }
    }

    private void openFdReceipts() {
        trackPageAction(getString(2131886524), getString(2131886366));
        FdReceiptListRequest request = new FdReceiptListRequest();
        presenter.showFdReceipts(request);
    }

    /**
     * Same as the credit card web action, using the eligible cash line cards and the cash line
     * URL.
     */
    private void openCashLinePweb() {
        trackPageAction(getString(2131886516), getString(2131886328));
        if (CollectionUtils.isEmpty(partyProductsResponse != null
                ? presenter.filterEligibleCashLineCards(partyProductsResponse.getCashLineCardDetls()) : null)) {
            AnalyticsTracker.openUrl(getContext2(),
                    StringUtils4.isNotEmpty(appInitResponse.getClPwebUrl()) ? appInitResponse.getClPwebUrl()
                            : CASH_LINE_FALLBACK_URL);
        } else {
            showDialogWithCallbackId(-1, getString(2131889507), getString(2131889508), getString(2131890925), null, null);
        }
    }

    private void openSecurityInfo() {
        trackPageAction(getString(2131886524), getString(2131886373));
        SecurityInfoRequest request = new SecurityInfoRequest();
        presenter.requestSecurityInfo(request);
    }

    /**
     * Three outcomes after tracking: when face biometrics are unsupported, the face recognition
     * flow is on and the app init flag does not parse as true, a notice dialog shows; an active
     * loan shows an info dialog; otherwise the loan flow screen opens.
     */
    private void showNoticeOrPaymentAlert(String category, String action) {
        trackPageAction(category, action);
        if (!DigibankUtils.isUlFaceBioSupported() && preferences2.getBoolean("IS_FR_FLOW", false) && getAppInitResponse() != null
                && !Boolean.parseBoolean(getAppInitResponse().getIsULEnabledForFaceBio())) {
            showDialog(getString(2131892774), getString(2131892773), getString(2131890925), 2);
        } else if (partyProductsResponse != null && loanPresenter.hasActiveLoan(partyProductsResponse.getLoandetails())) {
            showDialogWithCallbackId(-1, getString(2131889507), getString(2131889508), getString(2131890925), null, null);
        } else {
            openSummaryScreen();
        }
    }

    private void onSearchBoxClick(View view) {
        openMoreSearch();
    }

    /**
     * Product and investment item ids 2001 to 2010.
     */
    private void registerMainActions() {
        runnableActions.put(2001, this::openOneTimeSavings);
        runnableActions.put(2003, this::showNoticeAlert);
        runnableActions.put(2002, this::openOtherAccounts);
        runnableActions.put(2004, this::openCreditCardPweb);
        runnableActions.put(2005, this::openCashLinePweb);
        runnableActions.put(2006, this::openFixedDepositAfterAuth);
        runnableActions.put(2007, this::openPurchaseBonds);
        runnableActions.put(2008, this::openUnitTrust);
        runnableActions.put(2009, this::openMcaBenefit);
        runnableActions.put(2010, this::openBancaAfterAuth);
    }

    private void openBancaWeb() {
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, BancaWebFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    /**
     * Starts balance conversion through the account presenter with mode 1 and no extra data.
     */
    private void openBalanceConversion() {
        trackPageAction(getString(2131886518), getString(2131886329));
        featureNavigator.getAccountPresenter().startBalcon(1, null);
    }

    /**
     * Builds a fixed debit card details request; the answer arrives in onCardDetailsRetrieved,
     * which reads debitCardFlowType set by the caller.
     */
    private void requestCardDetails() {
        RetrieveCardDetailsRequest request = new RetrieveCardDetailsRequest();
        request.setDeviceLocale("in_ID");
        request.setCardId("1234123412341234");
        request.setProdType("DRCARD");
        request.setProductSubType("P");
        request.setIsUpgradeInProcess("false");
        request.setLookingForCount("false");
        presenter.showCardDetails(request);
    }

    private void openLocFlow() {
        featureNavigator.getCcLocPresenter().loadCreditCards();
    }

    /**
     * Events with the special category are logged as the bare action and never touch the suppress
     * flag. Any other category logs formatted and CTA events unless suppressTrackEvent is set, in
     * which case nothing is logged and the flag is cleared. For example after a search pick, the
     * chosen item's own tracking call is skipped once.
     */
    private void trackPageAction(String category, String action) {
        if (category.equals(getString(2131889467))) {
            trackEvents("MoreFragmentSpecific", "", action);
        } else if (!suppressTrackEvent) {
            trackEvents("MoreFragmentSpecific", "", String.format(getString(2131886420), category, action));
            trackMenuAction(category, action);
        } else {
            suppressTrackEvent = false;
        }
    }

    private void openCardFeature() {
        trackPageAction(getString(2131886518), getString(2131886331));
        featureNavigator.getAccountPresenter().startBalconSelection2(1);
    }

    /**
     * Passes the remembered request code as the scroll target and registers this fragment as the
     * profile screen's callback.
     */
    private void openProfile() {
        Bundle bundle = new Bundle();
        bundle.putInt("PROFILE_SCROLL_TO", pendingRequestCode2);
        ProfileFragment fragment = ProfileFragment.newInstance(bundle);
        fragment.setCallback(this);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManagerSafe(), true, false);
    }

    /**
     * Cash line details use dashboard code 4; the cash line feature and statement below use 11 and
     * 9.
     */
    private void openCashLineDetails() {
        trackPageAction(getString(2131886517), getString(2131886359));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCashLineCardDetls())) {
            showCardApplyDialog(true);
        } else if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).setCashLineFlow(true, 4);
        }
    }

    /**
     * Offers arrive in onOffersRetrieved.
     */
    private void openDealsOffers() {
        trackPageAction(getString(2131886522), getString(2131886495));
        offersPresenter.retrieveOffers();
    }

    private void openCashLineFeature() {
        trackPageAction(getString(2131886517), getString(2131886372));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCashLineCardDetls())) {
            showCardApplyDialog(true);
        } else if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).setCashLineFlow(true, 11);
        }
    }

    /**
     * Opens the dashboard's help section with an empty topic; nothing happens under any other
     * host.
     */
    private void openQrHelp() {
        trackPageAction(getString(2131886524), getString(2131886424));
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).openHelpSection("");
        }
    }

    private void openCashLineStatement() {
        trackPageAction(getString(2131886517), getString(2131886388));
        if (partyProductsResponse != null && CollectionUtils.isEmpty(partyProductsResponse.getCashLineCardDetls())) {
            showCardApplyDialog(true);
        } else if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).setCashLineFlow(true, 9);
        }
    }

    /**
     * Needs encodedPhoto from uploadProfilePhoto; the result comes back in onProfileImageUploaded.
     */
    private void uploadProfileDocument() {
        UploadImageRequest request = new UploadImageRequest();
        request.setDocContent(encodedPhoto);
        presenter.showUploadImage(request);
    }

    /**
     * Flow 8 goes through the CASA history navigator; other flows (9 and 10 here) start the debit
     * card activity for result code 103 from the host activity, which must not be null.
     */
    private void openDebitCardActivity(int flowType) {
        if (8 == flowType) {
            featureNavigator.getCasaHistoryPresenter().navigateToDebitCardScreen();
        } else {
            Intent intent = new Intent(getActivity(), DebitCardActivity.class);
            intent.putExtra("flowtype", flowType);
            ComponentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            activity.startActivityForResult(intent, 103);
        }
    }

    /**
     * Cash line item ids 5001 to 5005.
     */
    private void registerCashLineActions() {
        runnableActions.put(5002, this::openCashLineStatement);
        runnableActions.put(5004, this::openCashLineSection);
        runnableActions.put(5001, this::openCashLineDetails);
        runnableActions.put(5003, this::openCashLineLimitInfo);
        runnableActions.put(5005, this::openCashLineFeature);
    }

    /**
     * Opens the FAQ page in the in-app browser; skipped when the app init response is null.
     */
    private void openIndoFaq() {
        trackPageAction(getString(2131886519), getString(2131886376));
        if (appInitResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_MENU", true);
            bundle.putString("url", appInitResponse.getIndoFaqURL());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BrowserFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        }
    }

    /**
     * Marks the launch screen, shares the current activity with the bridge and flags a
     * dispute-transaction launch. A logged-in user gets config and presenter setup only; otherwise
     * the NTBCC flow also sets up config, and the bridge is launched either way.
     */
    public void launchKasisto() {
        trackEvents("MoreFragmentSpecific", "", getString(2131886553));
        KasistoManager.getInstance().setKasistoLaunchedScreen(getClass().getSimpleName());
        KasistoSdkBridge.currentActivity = (AppBaseActivity) getActivity();
        KasistoKonyListener.setDisputeTransaction(true, null);
        if (KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            presenter.initKasisto();
        } else {
            if (((AppBaseActivity) getActivity()).preferences.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                presenter.initKasisto();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    public void openSummaryScreen() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanFlowFragment.newInstance(new Bundle()), getFragmentManagerSafe(), true, false);
    }

    public void openOffers() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OfferMainFragment.newInstance(null), getFragmentManagerSafe(), true, false);
    }

    @Override
    public void onCertificateResponse(CertificateResponse response) {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CertificateFragment.newInstance(response), getFragmentManagerSafe(), true, false);
    }

    /**
     * Caches the response under the key updateNotificationBadge reads, and sets code 1001 so
     * returning from the list refreshes the badge.
     */
    @Override
    public void onNotificationsLoaded(NotificationFragmentResponse response) {
        Bundle bundle = new Bundle();
        preferences2.putData("retrieveInappCorrespondenceNewList", response);
        Fragment fragment = NotificationFragment.newInstance(bundle);
        fragment.setTargetFragment(this, 1001);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManagerSafe(), true, false);
    }

    @Override
    public void showRecurringBillerCategories() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RecBillerCategoryFragment.newInstance(null), getFragmentManagerSafe(), true, false);
    }

    public void openLoanSummary() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanSummaryFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
    }

    public boolean isKasistoEnabled() {
        return AnalyticsTracker.isKasistoEnabled();
    }

    @Override
    public void onBlankResponse(BaseResponse response) {
    }

    /**
     * The viewOtherAccounts answer either completes a limit-info tap (S002 shows the
     * savings-needed dialog, other codes go to the base handler) or just rebuilds the menu. Payee
     * lists open the payees screen and a certificate response with S997 opens the certificate
     * screen; everything else goes to the base class.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if (baseResponse.getServiceId().equalsIgnoreCase("viewOtherAccounts")) {
            if (pendingCreditCardCheck) {
                pendingCreditCardCheck = false;
                if (baseResponse.getStatusCode().equalsIgnoreCase("S002")) {
                    showDialogWithCallbackAlt(-1, getString(2131890799),
                            getString(2131890980),
                            getString(2131887124), getString(2131890925), savingsLandingListener);
                } else {
                    super.handleResponse(baseResponse);
                }
            } else {
                otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
                refreshMenu();
            }
        } else if (baseResponse instanceof PayeesListResponse) {
            openPayees();
        } else if (baseResponse instanceof CertificateResponse && baseResponse.getStatusCode().equals("S997"))
            openCertificateDeposit();
        else if (baseResponse.getServiceId().equalsIgnoreCase("customer-profile") && baseResponse.getOpstatus() != 0) {
            super.handleResponse(baseResponse);
        } else
            super.handleResponse(baseResponse);
    }

    @Override
    public void onEmptyResponse(BaseResponse response) {
    }

    /**
     * Serves only the first set flag in this order and clears only that one; for example with both
     * pendingSavingsLanding and pendingMaxiSavings set, one success opens the savings landing and
     * leaves the maxi flag for the next success.
     */
    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        if (pendingSavingsLanding) {
            pendingSavingsLanding = false;
            openSavingsLanding();
        } else if (pendingLandingFlow) {
            pendingLandingFlow = false;
            featureNavigator.getUtLandingLib().startLandingFragment(new Bundle());
        } else if (pendingPurchaseBonds) {
            pendingPurchaseBonds = false;
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PurchaseBondListFragment.newInstance(), getFragmentManagerSafe(), true, false);
        } else if (pendingFdCreate) {
            pendingFdCreate = false;
            openFixedDepositFlow();
        } else if (pendingMcaFlow) {
            pendingMcaFlow = false;
            openMcaBenefitInfo();
        } else if (pendingBancaFlow) {
            pendingBancaFlow = false;
            openBancaWeb();
        } else if (pendingDocumentSend) {
            pendingDocumentSend = false;
            uploadProfileDocument();
        } else if (pendingDebitCardFlow) {
            pendingDebitCardFlow = false;
            // Records that the debit card request is being made after sign-in, before name
            // selection opens.
            preferences2.putData("dc_req_post_login", Boolean.TRUE);
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_MENU", true);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardNameSelectionFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        } else if (pendingMaxiSavings) {
            pendingMaxiSavings = false;
            // A user still without a savings record goes to the savings landing; otherwise multi
            // maxi opens its intro marked as a menu entry, or the single maxi screen.
            if (presenter.getSavingsProdInq(partyProductsResponse) == null) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(),
                        getFragmentManagerSafe(), true, false);
            } else if (AnalyticsTracker.isMultiMaxiEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", true);
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, MultiMaxiSavingsIntroFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
            } else {
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, MaxiSavingsFragment.newInstance(), getFragmentManagerSafe(), true, false);
            }
        } else if (pendingSmartPriceFlow) {
            pendingSmartPriceFlow = false;
            openSmartPriceIntro();
        }
    }

    @Override
    public void onCardDetailsRetrieved(RetrieveCardDetailsResponse response) {
        // Item 7001 (request) stores the response as the request card data and opens flow 9;
        // replace and block store it as card details and open flow 8.
        if (debitCardFlowType == 7001) {
            preferences2.putData("request_card_resp", response);
            openDebitCardActivity(9);
        } else {
            preferences2.putData("card_details_response", response);
            openDebitCardActivity(8);
        }
    }

    /**
     * The other accounts that onResume asks for come back through onData
     * (BasePresenter.requestOtherAccounts); onResult builds the menu from them.
     */
    @Override
    public void onData(Object data) {
        super.onData(data);
        if (data instanceof OtherAccountsResponse) {
            onResult(data);
        } else if (data instanceof SetAESResponse) {
            // The last step of the logout (the new pass phrase is set): authentication opens.
            showProgress2();
        }
    }

    @Override
    public void onResult(Object result) {
        // A profile response opens the profile screen. Other accounts finish a pending limit-info
        // tap by opening bill payment, or else rebuild the menu; payee lists open payees.
        if (result instanceof RetrieveExtCustProfileResponse) {
            openProfile();
        } else if (result instanceof OtherAccountsResponse) {
            if (pendingCreditCardCheck) {
                pendingCreditCardCheck = false;
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(null), getFragmentManagerSafe(), true, false);
            } else {
                otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
                refreshMenu();
            }
        } else if (result instanceof PayeesListResponse) {
            openPayees();
        }
    }

    @Override
    public void onProfileImageChanged() {
        // Rebuilds the menu only when a stored profile image exists.
        if (PreferenceUtils.getString(getContext2(), "ProfileImage") != null) {
            profileImageUrl = PreferenceUtils.getString(getContext2(), "ProfileImage");
            refreshMenu();
        }
    }

    public void updateNotificationBadge() {
        // Sums new alerts and new deals from the cached notification list; for example 2 alerts
        // and 1 deal give 3, while a total of 0 passes -1. Nothing changes when no list is cached.
        NotificationFragmentResponse response = (NotificationFragmentResponse) preferences2.getData("retrieveInappCorrespondenceNewList");
        if (response != null) {
            int count = notificationPresenter.countNewAlerts(response) + notificationPresenter.countNewDeals(response);
            notificationIcon.setBadgeValue(count <= 0 ? -1 : count);
        }
    }

    @Override
    public void onEStatementResponse(EStatementResponse response) {
        // The JSON round trip hands the statement screen a separate copy of the response.
        String json = gson.toJson(response);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CasaEstatementFragment.newInstance(gson.fromJson(json, EStatementResponse.class)),
                getFragmentManagerSafe(), true, false);
    }

    @Override
    public void onAppTimeCalculated(AppTimeCalculationResponse response) {
        // Opens the feedback screen with the timing data and finishes the host activity.
        trackAdobeAnalytic(getString(2131886377));
        Intent intent = new Intent(getContext(), FeedbackActivity.class);
        intent.putExtra("appTimeCalculationResponse", response);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onOfferDetailsLoaded(List<OfferResponse> offers) {
        openOffers();
    }

    @Override
    public int layoutId() {
        return 2131559013;
    }

    @OnClick(R.id.notification_icon)
    void notificationIconClick() {
        // Requests the first page of up to 20 notifications of all types; the list opens in
        // onNotificationsLoaded.
        trackPageAction(getString(2131889467), getString(2131886299));
        NotificationQuery query = new NotificationQuery();
        query.setCursor("1");
        query.setMaxRec("20");
        query.setType("ALL");
        notificationPresenter.loadNotifications(true, query);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request codes: 1 gallery, 11
        // search, 100 camera, 1001 notifications.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                try {
                    // A failed read is only logged, and no upload starts.
                    profileBitmap = BitmapUtils.loadBitmap(getContext2(), data.getData(), false);
                    uploadProfilePhoto();
                } catch (IOException e) {
                    Logger5.printTrace(e);
                }
            } else if (requestCode == 11) {
                // Suppresses the picked item's own tracking after logging the search event; the
                // picked id runs only if the table has it.
                suppressTrackEvent = true;
                trackPageAction(getString(2131889467), getString(2131886515));
                int clickedId = data.getIntExtra("clickedTitle", -1);
                if (runnableActions.get(clickedId) != null) {
                    runnableActions.get(clickedId).run();
                }
            } else if (requestCode == 100) {
                // The camera intent sets no output file, so the result carries a small bitmap
                // under "data".
                profileBitmap = (Bitmap) data.getExtras().get("data");
                uploadProfilePhoto();
            } else if (requestCode == 1001) {
                updateNotificationBadge();
            } else {
                Logger5.noOp("onActivityResult", requestCode);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Paired with the unregister in onDetach; EventBus throws if this fragment is registered
        // twice.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected presenters must already be set here; featureNavigator is dereferenced
        // directly.
        setPresenters(notificationPresenter, authPresenter, offersPresenter, offersListPresenter, loanPresenter, debitCardPresenter);
        fcyFdExtension = featureNavigator.getFcyFdLib();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe
    public void onEvent(NamedItem event) {
        // Other screens post MORE_DC_REFRSH after debit card changes; the cached party products
        // are reloaded so the debit card section is rebuilt.
        if (event.getName().equalsIgnoreCase("MORE_DC_REFRSH")) {
            partyProductsResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            refreshMenu();
        }
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents("MoreFragmentSpecific", "", getString(2131886290));
        super.onLaunchKasisto();
    }

    @Override
    public void onResume() {
        // Work runs only while the fragment is the visible page. Missing other accounts are
        // requested and the menu is built when they arrive; cached ones rebuild it at once.
        if (getUserVisibleHint()) {
            trackAdobeAnalytic("MoreFragmentSpecific");
            AnalyticsTracker.trackScreen(getContext2(), "MoreFragmentSpecific");
            otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
            partyProductsResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            loginResponse = getLoginResponse();
            if (otherAccountsResponse == null) {
                presenter.loadOtherAccounts("true");
            } else {
                refreshMenu();
            }
            updateNotificationBadge();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The app bar starts flat; the scroll listener raises it once the list moves off the top.
        menuRecyclerView = (RecyclerView) view.findViewById(com.lorsatix.qris.R.id.recyclerView);
        appBarLayout = (AppBarLayout) view.findViewById(2131361989);
        ViewCompat.setElevation(appBarLayout, 0.0F);
        loginResponse = getLoginResponse();
        // The stored user name is decrypted with the device key before it appears on the profile
        // card.
        greetingName = AesCipherUtils2.decrypt(SecureKeyStore.getKey(getContext2()),
                PreferenceUtils.getString(getContext2(), "USER_NAME"));
        if (loginResponse != null) {
            profileImageUrl = loginResponse.getProfileImage();
        }
        appInitResponse = getAppInitResponse();
        // Search box and grid are set up before the badge and the base view set-up, so
        // menuRecyclerView and appBarLayout must already be found.
        setupSearchBox();
        setupMenuList();
        updateNotificationBadge();
        setupBaseViews();
    }

    /**
     * The base fragment's own view set-up (initViews), which the base otherwise runs only when the
     * view is recreated; this screen's views are set up just before it.
     */
    private void setupBaseViews() {
        initViews();
    }

    @Override
    public void onOffersRetrieved(RetrieveOfferResponse response) {
        // Non-empty offers are loaded by the details presenter, which leads to
        // onOfferDetailsLoaded and the offers screen; an empty list opens the screen directly; a
        // null response does nothing.
        if (response != null) {
            List<RetrieveOfferResponse.Offer> offers = response.getOffers();
            if (!CollectionUtils.isEmpty(offers)) {
                offersListPresenter.loadOffers(offers, false, null);
            } else {
                openOffers();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onResume skips its work while the page is hidden, so it is run again when the page
        // becomes visible while already resumed.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onDebitCardActionRequested() {
        // A debit card action from elsewhere opens the debit card activity with flow 10.
        openDebitCardActivity(10);
    }

    @Override
    public void onProfileImageUploaded(BaseResponse response) {
        // The Base64 photo is stored and used as the profile image value, so the rebuilt profile
        // card shows the uploaded photo.
        PreferenceUtils.putString(getActivity(), "ProfileImage", encodedPhoto);
        profileImageUrl = encodedPhoto;
        refreshMenu();
    }

    @Override
    public void onProfileDetailsLoaded(ProfileDetailsResponse response) {
        // Nothing happens without cached party products. With no credit cards and no cash line
        // cards the profile opens directly; otherwise the card profile is requested first.
        if (preferences2.getData("retrievePartyProductsLite") != null) {
            RetrievePartyProductsLiteResponse productsResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            if (CollectionUtils.isEmpty(productsResponse.getCreditCardDetls())
                    && CollectionUtils.isEmpty(productsResponse.getCashLineCardDetls())) {
                openProfile();
            } else {
                presenter.requestCardProfile();
            }
        }
    }

    /**
     * Positive button opens the loan flow screen; used when the user has no active or recently
     * closed loan.
     */
    private final DialogCallback loanSummaryListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            openSummaryScreen();
        }

        @Override
        public void onNegativeClick() {

        }
    };
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {

        }

        @Override
        public void optionClicked(String option, int position) {
            // Position 0 is the camera: on API 23 and up a missing camera permission is requested
            // with code 100 instead of opening it; any other position opens the gallery.
            if (position == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
            } else {
                openGallery();
            }
        }

        private void openCamera() {
            // No output URI is set, so onActivityResult reads the thumbnail from the extras under
            // code 100.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, 100);
        }

        private void openGallery() {
            // Lets the user pick any image through a chooser; the URI comes back under request
            // code 1.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }
    };
}
