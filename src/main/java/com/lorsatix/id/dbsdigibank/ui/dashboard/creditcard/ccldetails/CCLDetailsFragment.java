/*
 * Shows the details screen for one credit card or one cash-line card, with a swipeable pair of
 * virtual and physical card headers when a virtual card exists. Setup runs from setUpFragmentUI
 * through init, which reads the card from the fragment arguments, pairs it with its sibling
 * through cardDetailsInteractor, loads cached pagination data from preferences2 and then binds the
 * view through bindCreditCardDetails or bindCashLineDetails. Fields such as selectedCreditCard,
 * activePagination, selectedCardTypeCode and cardBlockCodeResponse hold the current selection and
 * are reassigned on every pager page change, so later click handlers act on whichever card is
 * showing. Quick-link taps go through onItemClick to presenter calls whose results come back
 * through callbacks like handleResponse, onData and showUnbilledTransactions, which mostly replace
 * this fragment inside content_frame.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CardEStatementListRequest;
import com.lorsatix.CreditCardDetailsRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.RewardCategoryRequest;
import com.lorsatix.RemoteConfig;
import com.lorsatix.AesCrypto;
import com.lorsatix.CardRewardsInfo;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.BitmapUtils;
import com.lorsatix.SecretKeyProvider;
import com.lorsatix.RetrieveEligibleTransactionsRequest;
import com.lorsatix.AppUtils;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.BalConWelcomeBottomSheet;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CCVirtualCardInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.RetrieveCardAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement.CCLEStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.Model;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.DigibankUtils;
import com.lorsatix.CreditCardDetailsView;
import com.lorsatix.CreditCardDetailsListener;
import com.lorsatix.CreditCardDetailsView2;
import com.lorsatix.CardEventSource;
import com.lorsatix.CardActionListener;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.ui.components.DBSMenusView;
import com.lorsatix.ui.components.MenuItem;
import com.lorsatix.CardSubType;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.EligibleTransactionsCallback;
import com.lorsatix.CardRules;
import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardListActions;
import com.lorsatix.CardTransactionsRequest;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.PageTypeProvider;
import com.lorsatix.CardPaymentPresenter;
import com.lorsatix.CardsRewardsCallback;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements many callback interfaces so a single instance receives presenter results, quick-link
 * and pager events, app foreground and background notices and bottom sheet button presses; the
 * presenter field used throughout comes from AppBaseFragment, typed by CreditCardDetailsView.
 */
public class CCLDetailsFragment extends AppBaseFragment<CreditCardDetailsView> implements CreditCardDetailsView2, CardPaymentPresenter.PaymentView, EligibleTransactionsCallback, CardActionListener, CardsRewardsCallback, PageTypeProvider, CardListActions, CreditCardDetailsListener, AppLifecycleListener, BalConWelcomeBottomSheet.BalConWelcomeListener, DBSMenusView.OnMenuItemClickListener {

    /**
     * Header pages for the view pager, created in init only when a virtual card exists;
     * physicalCardHeaderFragment stays null when that virtual card has no physical sibling, and
     * both stay null on the single-card layout.
     */
    private CCCardDetailsHeaderFragment physicalCardHeaderFragment;
    private CCCardDetailsHeaderFragment virtualCardHeaderFragment;

    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_cc)
    ConstraintLayout clCCDetails;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_cl_installment)
    DBSButton btnClInstallment;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_statement_bal)
    DBSTextView tvStatementBalance;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_toolbar_subtitle)
    DBSTextView tvToolbarSubTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_activate)
    DBSTextView tvActivate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_due_date_val)
    DBSTextView tvDueDate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_retrigger_CV)
    CardView mReUploadData;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_card_type)
    DBSTextView tvCardType;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_num_text_view)
    DBSTextView tvCardNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_card_usage)
    DBSTextView tvCardUsage;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_total_usage_label)
    DBSTextView tvTotalUsageLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_card_usage_label)
    DBSTextView tvCardUsageLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_remaining_limit_label)
    DBSTextView tvRemainingLimitLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_card_type)
    ImageView ivCardType;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_total_usage_info)
    ImageView ivTotalUsageInfo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_remaining_limit_info)
    ImageView ivRemainingLimitInfo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_cc_but_limit_info_imageview)
    ImageView creditCardLimitInfo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_card_type_bg)
    @Nullable
    ImageView ivCardBg;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_min_payment_val)
    DBSTextView tvMinPayment;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_min_payment_txt)
    DBSTextView tvMinPaymentTxt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_remaining_limit_val)
    DBSTextView tvRemainingLimitVal;
    /**
     * Step tabs whose selection is forwarded to goToStep by setupTabs; this is a different
     * TabLayout from mTablyout, which is paired with the card header pager.
     */
    @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_title_cardview)
    CardView mTrackCardCV;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_title_tv1)
    DBSTextView mTrackTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_titlesubtitle_tv1)
    DBSTextView mTrackcardSubTitle;
    /**
     * Paired with mViewPager through setupWithViewPager, and made visible only when there are two
     * card headers to page between.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.tabLayout)
    TabLayout mTablyout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.vpCards)
    ViewPager mViewPager;
    @BindView(com.lorsatix.ut_landing_extn.R.id.virtual_layout)
    ConstraintLayout mVirtualLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_top_layout)
    View mCardHeader;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_cc_activation)
    ConstraintLayout clCCDetailsActivation;
    @BindView(com.lorsatix.ut_landing_extn.R.id.limit_period_text_view)
    DBSTextView tvCreditCardLimit;
    @BindView(com.lorsatix.ut_landing_extn.R.id.limit_text_view)
    DBSTextView limitText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_total_usage_val)
    DBSTextView tvTotalUsage;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_remaining_installment_text)
    DBSTextView tvRemainingInstallmentText;
    /**
     * The four injected presenters after this one, except userSessionInteractor, are registered
     * with the base fragment in onCreate; this one and userSessionInteractor are only called
     * directly.
     */
    @Inject
    RechargePresenter2 cardInfoInteractor;
    @Inject
    CardPaymentPresenter cardPaymentInteractor;
    @Inject
    CardActionPresenter installmentInteractor;
    @Inject
    CardRewardsPresenter transactionInteractor;
    @Inject
    Model userSessionInteractor;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;
    @Inject
    CreditCardPresenter cardDetailsInteractor;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_menus_layout)
    DBSMenusView quickLinksView;
    /**
     * The card whose details are currently bound; on the credit card path it always points at
     * either physicalCreditCard or virtualCreditCard, and it stays null on the cash-line path.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl selectedCreditCard = null;
    private RetrievePartyProductsLiteResponse.CreditCardDetl physicalCreditCard = null;
    private RetrievePartyProductsLiteResponse.CreditCardDetl virtualCreditCard = null;
    /**
     * Set only when the arguments carry the CASHLINE flag; the credit card fields above then stay
     * null.
     */
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCard = null;
    /**
     * Composite record for the last card looked up by ID; several methods reassign it, so its
     * value follows whichever lookup ran most recently.
     */
    private CardListCompositeResponse.CardDetl cardDetailComposite = null;
    /**
     * Empty until a bind method runs; submitTransactionRequest and onRewardsLoaded send or show
     * whatever value it holds.
     */
    private String selectedCardId = "";
    /**
     * Toggles between "1" and "2" while showUnbilledTransactions fetches two pages in sequence,
     * and is back at "1" once the transactions screen opens.
     */
    private String transactionPageType = "1";
    private String productType = "";
    /**
     * "1" when the physical card is selected and "2" when the virtual card is selected; it is
     * never set on the cash-line path.
     */
    String selectedCardTypeCode;
    /**
     * Points at physicalCardPagination or virtualCardPagination to match the selected card;
     * bindCreditCardDetails reads statement, minimum payment and due date from it.
     */
    private CCLDetailsPaginationResponse activePagination = null;
    private CCLDetailsPaginationResponse physicalCardPagination = null;
    private CCLDetailsPaginationResponse virtualCardPagination = null;
    private boolean isCashLine = false;
    private boolean isCardExpired = false;
    /**
     * True while the virtual card is the selected page; passed to the transactions and settings
     * screens so they know which card was opened.
     */
    private boolean isVirtualClick = false;
    /**
     * Holds the result of isVirtualCardBlocked from the latest bind, and decides whether the
     * activation layout or the normal details layout is shown.
     */
    boolean isCardTrackable;
    private BalConWelcomeBottomSheet balconBottomSheet;
    private final List<MenuItem> quickLinkMenuItems = new ArrayList<>();
    /**
     * True when the other-accounts link started the accounts request, false when the transfer flow
     * did; handleResponse and onData read it to pick the follow-up.
     */
    private boolean isOtherAccountsRequested;
    private RetrieveCardTransactionUnbilledPaginationResponse unbilledPostTransactions = null;
    private RetrieveCardTransactionUnbilledPaginationResponse unbilledPendingTransactions = null;

    private CardBlockCodeResponse cardBlockCodeResponse = null;
    /**
     * Assigned only inside isBalconFirstTime, so markBalconShown must run after that method.
     */
    private SharedPreferences ccPreferences;


    /**
     * Null-safe because the sheet exists only after showBalconWelcome has run at least once.
     */
    private void dismissBalconSheet() {
        if (balconBottomSheet != null) {
            balconBottomSheet.dismiss();
        }
    }

    /**
     * Binds the header, banners, quick links, statement figures and limits for one credit card.
     * isPageLoaded selects setCardStatus on the header fragments when true and
     * updateCardStatusView when false; init passes true only on the first bind of the two-header
     * layout. The method returns early, leaving every view unchanged, when the card ID has no
     * composite record.
     */
    private void bindCreditCardDetails(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard, String selectedCardTypeCode, boolean isPageLoaded) {

        selectedCardId = selectedCard.getCrCardID();
        // Lookup by the card ID; a miss stops binding here, so views keep whatever the previous
        // bind wrote.
        cardDetailComposite = presenter.findCardById(selectedCardId);

        if (cardDetailComposite == null)
            return;
        cardBlockCodeResponse = presenter.findBlockCodeCardById(cardDetailComposite.getCardId());
        // Must be computed before the banner branches below, which test it as their second case.
        isCardTrackable = isVirtualCardBlocked();
        boolean isCardBlocked = true;
        // Banners have a fixed precedence: a pending document upload wins, then the trackable
        // case, then the virtual-only activation hint, otherwise both banners are hidden.
        if (isDocumentUploadPending()) {
            mReUploadData.setVisibility(View.VISIBLE);
            mTrackCardCV.setVisibility(View.GONE);
        } else if (isCardTrackable) {
            // Even for a trackable card the tracking card is shown only if the app init response
            // lists this card type as trackable.
            mTrackCardCV.setVisibility(getAppInitResponse().isDigiCCTrackableCard(selectedCard.getCardType()) ? View.VISIBLE : View.GONE);
            mReUploadData.setVisibility(View.GONE);
        } else if (virtualCreditCard != null && physicalCreditCard == null) {
            mTrackCardCV.setVisibility(View.VISIBLE);
            mTrackcardSubTitle.setVisibility(View.GONE);
            mTrackTitle.setText(getString(R.string.credit_card_detail_virtual_card_activation_desc));
            mReUploadData.setVisibility(View.GONE);
        } else {
            mReUploadData.setVisibility(View.GONE);
            mTrackCardCV.setVisibility(View.GONE);
        }
        tvToolbarTitle.setText(selectedCard.getCardDisplayName());
        tvToolbarSubTitle.setVisibility(View.VISIBLE);
        tvToolbarSubTitle.setText(CardRules.formatCardNumberSpaced(selectedCardId));
        tvCardType.setText(selectedCard.getCardDisplayName());
        // Copies the already formatted toolbar subtitle so the card face shows exactly the same
        // spaced number.
        tvCardNumber.setText(tvToolbarSubTitle.getText());
        // Both images come from the same logo key; the background passes a null brand and false,
        // the type icon passes the composite's brand and true.
        ivCardBg.setImageResource(CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(selectedCard.getCardType(), preferences2), null, false));
        ivCardType.setImageResource(CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(selectedCard.getCardType(), preferences2), cardDetailComposite.getCardBrand(), true));
        // isCardExpired takes the result of CardRules.isAllowedToUnblock over the usage, action
        // status and expiry fields, and later decides the unblock menu item and the cash-line
        // transfer check.
        isCardExpired = CardRules.isAllowedToUnblock(cardDetailComposite.getCardFirstUsage(), cardDetailComposite.getLastCardActionStatus(), cardDetailComposite.getCardPriorUsage(),
                cardDetailComposite.getExpired(), cardDetailComposite.getLastExpireDate(), cardDetailComposite.getCardExpiryDate());
        // The card counts as unblocked only if none of the three block code fields has a value and
        // isCardExpired is false; otherwise, when a virtual card exists, the header of the
        // selected type is given status 2.
        if (!CardRules.hasAnyBlockCodeValue(selectedCard.getAccLevelBlockCodeAuto(), selectedCard.getAccLevelBlockCodeManual(), selectedCard.getCrBlockCode()) && !isCardExpired) {
            isCardBlocked = false;
        } else if (virtualCreditCard != null) {
            // Type "1" updates the physical header and "2" the virtual one;
            // physicalCardHeaderFragment is touched here only when selectedCardTypeCode is "1",
            // which init sets only when a physical card exists.
            if ("1".equals(selectedCardTypeCode)) {
                if (isPageLoaded) {
                    physicalCardHeaderFragment.setCardStatus(2);
                } else {
                    physicalCardHeaderFragment.updateCardStatusView(2);
                }
            } else if ("2".equals(selectedCardTypeCode)) {
                if (isPageLoaded) {
                    virtualCardHeaderFragment.setCardStatus(2);

                } else {
                    virtualCardHeaderFragment.updateCardStatusView(2);

                }

            }
        }
        // Pending first usage shows the plain activate label; otherwise a non-cash-line card with
        // a supplementary card awaiting first use shows the supplementary activation label.
        if (CardRules.isPendingUsage(cardDetailComposite.getCardFirstUsage(), cardDetailComposite.getCardPriorUsage(), cardDetailComposite.getLastCardActionStatus())) {
            tvActivate.setVisibility(View.VISIBLE);
            tvActivate.setText(getString(R.string.label_tv_activate));
        } else if (!isCashLine && CardRules.hasFirstUsageSupplementary(cardDetailComposite.getSupplimentaryCards())) {
            tvActivate.setVisibility(View.VISIBLE);
            tvActivate.setText(getString(R.string.cc_activate_supp_card));

        } else {
            tvActivate.setVisibility(View.GONE);
        }

        // Selecting the physical card of a virtual/physical pair while it is trackable swaps the
        // details and quick links for the activation layout and marks the physical header with
        // status 3.
        if (virtualCreditCard != null && "1".equals(selectedCardTypeCode) && isCardTrackable) {
            clCCDetails.setVisibility(View.GONE);
            quickLinksView.setVisibility(View.GONE);
            clCCDetailsActivation.setVisibility(View.VISIBLE);
            if (physicalCardHeaderFragment != null) {
                if (isPageLoaded) {
                    physicalCardHeaderFragment.setCardStatus(3);
                } else {
                    physicalCardHeaderFragment.updateCardStatusView(3);
                }
            }

            // Page analytics use the screen name plus the suffix "Activation", matching the name
            // handleBackPressed uses for this same state.
            AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createPageEvent(getScreenName() + "Activation");
            trackWithVbOnly(getScreenName() + "Activation", transform(analyticsEvent));
        } else {
            clCCDetails.setVisibility(View.VISIBLE);
            clCCDetailsActivation.setVisibility(View.GONE);
            // Cleared first because this method runs again on every pager page change; without it
            // menu items would pile up.
            quickLinkMenuItems.clear();
            // The LOC entry, id 0, appears only for product subtype "1" when the app init response
            // enables it, so the list holds five to seven entries.
            if ("1".equals(selectedCard.getProductSubType()) && getAppInitResponse().isLOCEnabled()) {
                quickLinkMenuItems.add(createMenuItem(0, R.drawable.ic_loc, getString(R.string.action_loc)));
            }
            // Item ids are what onItemClick switches on: 1 starts the Balcon selection, 5 the
            // transfer flow, 3 the e-statement, 2 the other accounts, 6 the MGM page.
            quickLinkMenuItems.add(createMenuItem(1, R.drawable.ic_installment, getString(R.string.cc_cl_installments)));
            quickLinkMenuItems.add(createMenuItem(5, R.drawable.ic_fund_disburse, getString(R.string.txt_transfer_loan)));
            quickLinkMenuItems.add(createMenuItem(3, R.drawable.ic_e_statement, getString(R.string.txt_estatement)));
            quickLinkMenuItems.add(createMenuItem(2, R.drawable.ic_other_accounts, getString(R.string.prepaid_view_other_accounts)));
            if (virtualCreditCard != null) {
                quickLinkMenuItems.add(createMenuItem(6, R.drawable.ic_mgm, getString(R.string.mgm_title)));
            }
            // An unblocked card gets id 7, which opens card settings; a blocked card gets a
            // fallback item with id -1, which onItemClick ignores.
            if (!isCardBlocked) {
                quickLinkMenuItems.add(createMenuItem(7, R.drawable.ic_lock, getString(R.string.txt_unblock_card)));
            } else {
                quickLinkMenuItems.add(createFallbackMenuItem(R.drawable.ic_block,getString(R.string.txt_unblock_card)));
            }
            applyQuickLinks(quickLinkMenuItems);
        }
        // Removes every occurrence of the mpin_rupiah_sign string from the statement balance
        // before display; an empty value leaves the previous text untouched.
        if (!TextUtils.isEmpty(activePagination.getFormattedstatementBalanceAmount())) {
            tvStatementBalance.setText(activePagination.getFormattedstatementBalanceAmount().replace(getString(R.string.mpin_rupiah_sign), ""));
        }

        tvMinPaymentTxt.setVisibility(View.VISIBLE);
        tvMinPayment.setVisibility(View.VISIBLE);
        // The minimum payment and due date are written only when present, so after a page change a
        // card without these values keeps the other card's text on screen.
        if (!TextUtils.isEmpty(activePagination.getFormattedminimumPaymentAmount())) {
            tvMinPayment.setText(activePagination.getFormattedminimumPaymentAmount());
        }
        if (!TextUtils.isEmpty(activePagination.getPaymentDueDate())) {
            tvDueDate.setText(DigibankUtils.formatDateDdMMMYyyy(activePagination.getPaymentDueDate()));
        }
        tvRemainingLimitLabel.setVisibility(View.VISIBLE);
        tvRemainingLimitVal.setVisibility(View.VISIBLE);
        // Product subtype "2" shows limits from the cached card account details and routes all
        // three info icons to the virtual card info screen; any other subtype goes to
        // bindStandardCreditLimits.
        if ("2".equals(selectedCard.getProductSubType())) {
            limitText.setText(getString(R.string.cc_limit_txt));
            creditCardLimitInfo.setVisibility(View.VISIBLE);
            creditCardLimitInfo.setOnClickListener(this::onCreditLimitInfoClick);

            tvTotalUsageLabel.setText(getString(R.string.cc_total_usage_txt));
            ivTotalUsageInfo.setOnClickListener(this::onTotalUsageInfoClick);
            ivTotalUsageInfo.setVisibility(View.VISIBLE);

            tvRemainingLimitLabel.setText(getString(R.string.cc_remaining_usage_txt));
            ivRemainingLimitInfo.setOnClickListener(this::onRemainingLimitInfoClick);
            ivRemainingLimitInfo.setVisibility(View.VISIBLE);

            // Cached by another flow under the key "retrieveCardAccountDetails"; a missing cache
            // or an empty card list blanks all three values instead.
            RetrieveCardAccountDetailsResponse accountDetails = (RetrieveCardAccountDetailsResponse) preferences2.getData("retrieveCardAccountDetails");
            // The guard matters because bindCardAccountLimits reads element 0 of the card list
            // without checking its size.
            if (accountDetails != null && !CollectionUtils.isEmpty(accountDetails.getCards())) {
                bindCardAccountLimits(accountDetails);
            } else {
                tvCreditCardLimit.setText("");
                tvTotalUsage.setText("");
                tvRemainingLimitVal.setText("");
            }

            tvCardUsageLabel.setVisibility(View.GONE);
            tvCardUsage.setVisibility(View.GONE);


        } else {
            bindStandardCreditLimits(selectedCard);
        }


    }

    /**
     * Binds the screen for a cash-line card. It relies on init having set cashLineCard and
     * selectedCardId and on physicalCardPagination holding the cached pagination, and returns
     * early without binding when the card ID has no composite record.
     */
    private void bindCashLineDetails() {
        cardDetailComposite = presenter.findCardById(selectedCardId);
        if (cardDetailComposite == null)
            return;

        cardBlockCodeResponse = presenter.findBlockCodeCardById(selectedCardId);
        tvToolbarTitle.setText(cashLineCard.getCardDisplayName());
        tvToolbarSubTitle.setVisibility(View.VISIBLE);
        tvToolbarSubTitle.setText(CardRules.formatCardNumberSpaced(selectedCardId));
        tvCardType.setText(cashLineCard.getCardDisplayName());
        tvCardNumber.setText(tvToolbarSubTitle.getText());
        ivCardBg.setImageResource(CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(cashLineCard.getCardType(), preferences2), null, false));
        ivCardType.setImageResource(CardRules.getCardImageResId(getActivity(), CardRules.findCardLogoKey(cashLineCard.getCardType(), preferences2), cardDetailComposite.getCardBrand(), true));
        isCardExpired = CardRules.isAllowedToUnblock(cardDetailComposite.getCardFirstUsage(), cardDetailComposite.getLastCardActionStatus(), cardDetailComposite.getCardPriorUsage(),
                cardDetailComposite.getExpired(), cardDetailComposite.getLastExpireDate(), cardDetailComposite.getCardExpiryDate());
        // Unlike the credit card path, the activate label is made visible without setting its
        // text, and the page event is sent here with the "Activation" suffix.
        if (CardRules.isPendingUsage(cardDetailComposite.getCardFirstUsage(), cardDetailComposite.getCardPriorUsage(), cardDetailComposite.getLastCardActionStatus())) {
            tvActivate.setVisibility(View.VISIBLE);
            trackAdobeAnalytic(getScreenName() + "Activation");
        }

        clCCDetails.setVisibility(View.VISIBLE);


        // Only a null check here, so an empty string is still written; the currency sign is
        // stripped the same way as on the credit card path.
        if (physicalCardPagination.getFormattedstatementBalanceAmount() != null) {
            tvStatementBalance.setText((physicalCardPagination.getFormattedstatementBalanceAmount()).replace(getString(R.string.mpin_rupiah_sign), ""));
        }

        // The minimum payment row is hidden entirely when the amount is empty, rather than keeping
        // stale text.
        if (StringUtils4.isNotEmpty(physicalCardPagination.getFormattedminimumPaymentAmount())) {
            tvMinPaymentTxt.setVisibility(View.VISIBLE);
            tvMinPayment.setVisibility(View.VISIBLE);
            tvMinPayment.setText(physicalCardPagination.getFormattedminimumPaymentAmount());
        } else {
            tvMinPaymentTxt.setVisibility(View.GONE);
            tvMinPayment.setVisibility(View.GONE);
        }

        // Cash-line quick links are other accounts (id 2), e-statement (id 3) and fund transfer
        // (id 4), then unblock (id 7) or the inert fallback item by the same block code and expiry
        // rule as credit cards.
        quickLinkMenuItems.clear();
        quickLinkMenuItems.add(createMenuItem(2, R.drawable.ic_other_accounts, getString(R.string.prepaid_view_other_accounts)));
        quickLinkMenuItems.add(createMenuItem(3, R.drawable.ic_e_statement, getString(R.string.txt_estatement)));
        quickLinkMenuItems.add(createMenuItem(4, R.drawable.ic_transfer_loan, getString(R.string.fund_transfer)));
        if (!CardRules.hasAnyBlockCodeValue(cashLineCard.getAccLevelBlockCodeAuto(), cashLineCard.getAccLevelBlockCodeManual(), cashLineCard.getCrBlockCode()) && !isCardExpired) {
            quickLinkMenuItems.add(createMenuItem(7, R.drawable.ic_lock, getString(R.string.txt_unblock_card)));
        } else {
            quickLinkMenuItems.add(createFallbackMenuItem(R.drawable.ic_block,getString(R.string.txt_unblock_card)));
        }
        applyQuickLinks(quickLinkMenuItems);
        // Written without an emptiness check, unlike the credit card path.
        tvDueDate.setText(DigibankUtils.formatDateDdMMMYyyy(physicalCardPagination.getPaymentDueDate()));

        tvTotalUsage.setText(cashLineCard.getFormattedCardOutStandingBal());
        tvCreditCardLimit.setText(cashLineCard.getFormattedCardCrLimitAmnt());

        // The installment button and remaining-installment text are only made visible on the
        // cash-line path; ccInstallmentsClick reads cashLineCard.
        btnClInstallment.setVisibility(View.VISIBLE);
        tvRemainingInstallmentText.setVisibility(View.VISIBLE);
        // The remaining limit joins the currency sign and the formatted amount with one space
        // through "%s %s"; an empty amount leaves the label and value as the layout set them.
        if (StringUtils4.isNotEmpty(cashLineCard.getFormattedCardRemainLimitAmnt())) {
            tvRemainingLimitVal.setText(String.format("%s %s", getString(R.string.mpin_rupiah_sign),
                    cashLineCard.getFormattedCardRemainLimitAmnt()));
            tvRemainingLimitLabel.setVisibility(View.VISIBLE);
            tvRemainingLimitVal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cleans and orders the billed list of one pagination response in place: entries with a null
     * transaction date are removed, the rest are sorted by BilledTransaction's own compareTo, and
     * the same list is set back on the response. A null list is left alone.
     */
    private void sortBilledTransactions(CCLDetailsPaginationResponse selectedPagination) {
        List<CCLDetailsPaginationResponse.BilledTransaction> billedTransactions = selectedPagination.getBilledTransactions();

        if (billedTransactions != null) {
            // Drop transactions without a date before sorting
            Iterator<CCLDetailsPaginationResponse.BilledTransaction> iterator = billedTransactions.iterator();
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing from the list inside a for-each loop would throw, and keeps null dates away
            // from compareTo during the sort.
            while (iterator.hasNext()) {
                if (iterator.next().getTransactionDate() == null) {
                    iterator.remove();
                }
            }

            Collections.sort(billedTransactions);
            selectedPagination.setBilledTransactions(billedTransactions);
        }

    }

    /**
     * Stores the selected card under "creditCardInfo" in preferences2 and sends a reward category
     * request for the composite's card ID; nothing happens when no composite was found, so a
     * failed lookup silently ignores the tap.
     */
    private void submitCardInfoRequest() {
        if (cardDetailComposite != null) {
            preferences2.putData("creditCardInfo", selectedCreditCard);
            RewardCategoryRequest serviceRequest = new RewardCategoryRequest();
            serviceRequest.setCardId(cardDetailComposite.getCardId());
            transactionInteractor.onEvent(serviceRequest);
        }
    }

    /**
     * Opens the private preference file named after the package name plus ".CC_Balcon" and reads
     * the first-time flag, defaulting to true so a fresh install counts as first time; it also
     * stores the preference object that markBalconShown writes through.
     */
    private boolean isBalconFirstTime() {
        ccPreferences = getContext2().getSharedPreferences(String.format("%s.%s", getContext2().getPackageName(), "CC_Balcon"), Context.MODE_PRIVATE);
        return ccPreferences.getBoolean("IS_CARD_DETAILS_FIRST_TIME", true);
    }

    /**
     * This and the next two handlers are attached only on the subtype "2" path and all open the
     * same virtual card info screen.
     */
    private void onCreditLimitInfoClick(View view) {
        openVirtualCardInfo();
    }

    private void onTotalUsageInfoClick(View view) {
        openVirtualCardInfo();
    }

    private void onRemainingLimitInfoClick(View view) {
        openVirtualCardInfo();
    }

    /**
     * This and the next two dialogs are attached only when the combined credit limit flag is on;
     * each shows a title, a description and an OK button with the same info icon.
     */
    private void showCreditLimitDialog(View view) {
        showDialogWithIcon(getString(R.string.txt_credit_limit),
                getString(R.string.txt_credit_limit_desc), getString(R.string.btn_oke_got_it),
                getResources().getDrawable(R.drawable.ic_info_ct_icon));
    }

    private void showTotalUsageDialog(View view) {
        showDialogWithIcon(getString(R.string.txt_total_usage),
                getString(R.string.txt_total_usage_desc), getString(R.string.btn_oke_got_it),
                getResources().getDrawable(R.drawable.ic_info_ct_icon));
    }

    private void showRemainingLimitDialog(View view) {
        showDialogWithIcon(getString(R.string.txt_remaining_credit_limit),
                getString(R.string.txt_remaining_credit_limit_desc), getString(R.string.btn_oke_got_it),
                getResources().getDrawable(R.drawable.ic_info_ct_icon));

    }

    // open Card Transactions
    private void openCardTransactions() {
        Bundle transactionBundle = new Bundle();
        transactionBundle.putBoolean("CASHLINE", isCashLine);
        // The card passed is the cash-line card or the selected credit card, under the same key
        // either way.
        transactionBundle.putParcelable("CARD_DETAIL_PARTY_LITE", isCashLine ? cashLineCard : selectedCreditCard);
        // An empty string stands for "no virtual card" so the receiver always gets a non-null ID.
        transactionBundle.putString("virtualCardId", virtualCreditCard == null ? "" : virtualCreditCard.getCrCardID());
        transactionBundle.putParcelable("CARD_DETAILS_PAGINATION", activePagination);
        transactionBundle.putParcelable("UNBILLED_POST_TRANSACTION", unbilledPostTransactions);
        transactionBundle.putParcelable("UNBILLED_PENDING_TRANSACTION", unbilledPendingTransactions);
        transactionBundle.putBoolean("IS_VIRTUAL_CLICK", isVirtualClick);

        replaceFragmentInternal(R.id.content_frame,
                CCLTransactionsFragment.newInstance(transactionBundle), getFragmentManager(), true, false);
    }

    /**
     * Passes only the cash-line card to the disbursement screen.
     */
    private void openDisbursement() {
        Bundle transactionBundle = new Bundle();
        transactionBundle.putParcelable("CARD_DETAIL_PARTY_LITE", cashLineCard);

        replaceFragmentInternal(R.id.content_frame,
                DisbursementLandingFragment.newInstance(transactionBundle), getFragmentManager(), true, false);

    }

    /**
     * Builds the settings arguments for whichever product is showing, then adds the expiry flag
     * and composite record shared by both paths; the settings event is tracked only when a virtual
     * card exists.
     */
    private void openCardSettings() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.settings_send_event), getScreenName());
        }
        Bundle transactionBundle = new Bundle();
        if (isCashLine) {
            transactionBundle.putParcelable("CashLineDetails", cashLineCard);
            transactionBundle.putBoolean("CASHLINE", true);
        } else {
            transactionBundle.putParcelable("CreditCardDetails", selectedCreditCard);
            transactionBundle.putBoolean("IS_VIRTUAL_CLICK", isVirtualClick);
        }
        transactionBundle.putBoolean("IS_CARD_EXPIRED", isCardExpired);
        transactionBundle.putParcelable("CARD_DETAIL_COMPOSITE", cardDetailComposite);
        replaceFragmentInternal(R.id.content_frame,
                CreditCardSettingsFragment.newInstance(transactionBundle), getFragmentManager(), true, false);
    }

    private void openVirtualCardInfo() {
        replaceFragmentInternal(R.id.content_frame,
                CCVirtualCardInfoFragment.newInstance(), getFragmentManager(), true, false);
    }


    /**
     * Standard fragment factory: the caller's bundle becomes the arguments that init reads,
     * including CASHLINE and CARD_DETAIL_PARTY_LITE.
     */
    public static CCLDetailsFragment newInstance(Bundle args) {
        CCLDetailsFragment ccaCCLDetailsFragment = new CCLDetailsFragment();
        ccaCCLDetailsFragment.setArguments(args);
        return ccaCCLDetailsFragment;
    }

    /**
     * Styles the quick links row and hands it a copy of the list, so later clears of
     * quickLinkMenuItems do not change what the view holds. More than four items shows 4.5 visible
     * slots, hinting that the row scrolls; for example the seven credit card items give 4.5 and
     * the four cash-line items give 4.
     */
    private void applyQuickLinks(List<MenuItem> menuItems) {
        ArrayList<MenuItem> items = new ArrayList<>(menuItems);
        if (quickLinksView != null) {
            quickLinksView.applyStyle(Color.WHITE, R.style.QuickAction);
            quickLinksView.setMultiLineTitle(true);
            if (menuItems.size() > 4) {
                quickLinksView.setNumberOfVisibleItems(4.5f);
            } else {
                quickLinksView.setNumberOfVisibleItems(4f);
            }
            quickLinksView.addMenus(items);
            quickLinksView.setOnItemClickListener(this);
        }
        quickLinksView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a button click event whose action text is built by inserting the button label into the
     * actions_send_event format string.
     */
    private void trackButtonClick(String button, String screenName) {
        trackEvents(screenName, "button click", String.format(getString(R.string.actions_send_event), button));
    }

    /**
     * Written before the sheet is shown, so the welcome appears only once even if the user leaves
     * the screen while it is open.
     */
    private void markBalconShown() {
        ccPreferences.edit().putBoolean("IS_CARD_DETAILS_FIRST_TIME", false).apply();
    }

    /**
     * Fills the three limit rows for non-subtype-"2" cards. The remote config value
     * "enable_ul_combined_credit_limit" is parsed with Boolean.parseBoolean, so only the text
     * "true" in any case turns the combined view on; null or anything else falls back to the
     * card's own amounts.
     */
    private void bindStandardCreditLimits(RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard) {
        String limitFlag = RemoteConfig.getInstance().getValues().get("enable_ul_combined_credit_limit");
        if (Boolean.parseBoolean(limitFlag)) {
            tvCardUsageLabel.setVisibility(View.VISIBLE);
            tvCardUsage.setVisibility(View.VISIBLE);
            // With the combined view on, this card's own outstanding balance moves to the separate
            // card usage row, while the main rows show combined figures.
            tvCardUsage.setText(selectedCard.getFormattedCardOutStandingBal());

            limitText.setText(getString(R.string.txt_credit_limit));
            tvTotalUsageLabel.setText(getString(R.string.txt_total_usage));
            tvRemainingLimitLabel.setText(getString(R.string.txt_remaining_credit_limit));

            creditCardLimitInfo.setVisibility(View.VISIBLE);
            creditCardLimitInfo.setOnClickListener(this::showCreditLimitDialog);
            // Moves the info icons down by the dimen_15 dimension converted to pixels; other
            // margins are kept as they were.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) creditCardLimitInfo.getLayoutParams();
            params.setMargins(params.leftMargin, DigibankUtils.dpToPixels(getContext(), R.dimen.dimen_15), params.rightMargin, params.bottomMargin);
            creditCardLimitInfo.setLayoutParams(params);

            ivTotalUsageInfo.setVisibility(View.VISIBLE);
            ivTotalUsageInfo.setOnClickListener(this::showTotalUsageDialog);
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) ivTotalUsageInfo.getLayoutParams();
            params1.setMargins(params1.leftMargin, DigibankUtils.dpToPixels(getContext(), R.dimen.dimen_15), params1.rightMargin, params1.bottomMargin);
            ivTotalUsageInfo.setLayoutParams(params1);


            ivRemainingLimitInfo.setVisibility(View.VISIBLE);
            ivRemainingLimitInfo.setOnClickListener(this::showRemainingLimitDialog);

            // Combined figures come from the cache key "lending/cards/combined-limits"; a missing
            // cache blanks all three values and each missing field blanks only its own row.
            CombinedLimitResponse combinedLimitResponse = (CombinedLimitResponse) preferences2.getData("lending/cards/combined-limits");


            if (combinedLimitResponse == null) {
                tvCreditCardLimit.setText("");
                tvTotalUsage.setText("");
                tvRemainingLimitVal.setText("");
            } else {
                tvCreditCardLimit.setText(!TextUtils.isEmpty(combinedLimitResponse.getCombinedCreditLimit()) ? DigibankUtils.formatRupiah(combinedLimitResponse.getCombinedCreditLimit()) : "");
                tvTotalUsage.setText(!TextUtils.isEmpty(combinedLimitResponse.getCombinedCardUsage()) ? DigibankUtils.formatRupiah(combinedLimitResponse.getCombinedCardUsage()) : "");
                tvRemainingLimitVal.setText(!TextUtils.isEmpty(combinedLimitResponse.getAvailableCombinedCreditLimit()) ? DigibankUtils.formatRupiah(combinedLimitResponse.getAvailableCombinedCreditLimit()) : "");
            }
        } else {
            // Flag off: card usage row and info icons are hidden, and the card's own limit,
            // outstanding balance and remaining limit are shown, the last prefixed with the
            // currency sign and a space.
            tvCardUsageLabel.setVisibility(View.GONE);
            tvCardUsage.setVisibility(View.GONE);

            limitText.setText(getString(R.string.cc_limit_total));
            tvCreditCardLimit.setText(selectedCard.getFormattedCardCrLimitAmnt());
            creditCardLimitInfo.setVisibility(View.GONE);

            tvTotalUsageLabel.setText(getString(R.string.total_usage));
            tvTotalUsage.setText(selectedCard.getFormattedCardOutStandingBal());
            ivTotalUsageInfo.setVisibility(View.GONE);

            tvRemainingLimitLabel.setText(getString(R.string.ul_cc_remaining_limit_amount_txt));
            tvRemainingLimitVal.setText(String.format("%s %s", getString(R.string.mpin_rupiah_sign),
                    selectedCard.getFormattedCardRemainLimitAmnt()));
            ivRemainingLimitInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows the welcome bottom sheet fully expanded, with this fragment as its listener
     * for onContinue and onClose. Swiping it hidden is tracked and dismisses it.
     */
    private void showBalconWelcome() {
        balconBottomSheet = new BalConWelcomeBottomSheet(getContext2(), this);
        balconBottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        balconBottomSheet.setTitle(getString(R.string.balcon_welcome_title));
        balconBottomSheet.setBody(getString(R.string.balcon_welcome_message));
        // Every "!" character is removed from the lets_go text before it becomes the continue
        // label.
        balconBottomSheet.setButtonContinue(getString(R.string.lets_go).replace("!", ""));
        balconBottomSheet.setButtonSkip(getString(R.string.txt_to_do_it_later));
        balconBottomSheet.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull final View view, final int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    trackEvents(getString(R.string.balcon_welcome_screen), null, getString(R.string.continue_btn_code));
                    balconBottomSheet.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull final View view, final float v) {
                // do nothing
            }
        });
        balconBottomSheet.show();
        trackAdobeAnalytic(getString(R.string.balcon_welcome_screen));

    }

    /**
     * Reads only the first card in the account details: its SPENDING limit, its monthly spent
     * amount and its REMAINING_SPENDING limit, each formatted with formatRupiah. Callers check
     * that the list is not empty first.
     */
    private void bindCardAccountLimits(RetrieveCardAccountDetailsResponse accountDetails) {
        tvCreditCardLimit.setText(DigibankUtils.formatRupiah(accountDetails.getCards().get(0).getLimitByType("SPENDING").getLimitAmount().getValue()));
        tvTotalUsage.setText(DigibankUtils.formatRupiah(accountDetails.getCards().get(0).getMonthlySpentAmount().getValue()));
        tvRemainingLimitVal.setText(DigibankUtils.formatRupiah(accountDetails.getCards().get(0).getLimitByType("REMAINING_SPENDING").getLimitAmount().getValue()));
    }

    /**
     * Rebuilds the whole screen from the arguments and cached data; it runs from setUpFragmentUI
     * and again from onData after a reload. When "isLocFlow" or "isBalcon" is set in preferences2
     * it only starts a details reload and binds nothing, leaving binding to the second pass.
     */
    private void init() {
        setNavbarWhite();
        RetrievePartyProductsLiteResponse.CreditCardDetl selectedCard;
        // The assignment inside the condition stores the CASHLINE argument in isCashLine and
        // branches on it in one step.
        if (isCashLine = getArguments().getBoolean("CASHLINE")) {
            cashLineCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
            selectedCard = null;
        } else {
            selectedCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
            // A subtype-two card is treated as the virtual card and its sibling on the same
            // account is looked up as the physical card; any other subtype is physical and the
            // sibling becomes the virtual card. Either sibling may be null.
            if (CardRules.isSubTypeTwo(selectedCard.getProductSubType())) {
                virtualCreditCard = selectedCard;
                physicalCreditCard = cardDetailsInteractor.findOtherCreditCard(selectedCard.getCardAcctId(), selectedCard.getCrCardID());
            } else {
                physicalCreditCard = selectedCard;
                virtualCreditCard = cardDetailsInteractor.findOtherCreditCard(selectedCard.getCardAcctId(), selectedCard.getCrCardID());
            }
        }
        // These flags mark a return from the LOC or Balcon flow; the reload result reaches
        // handleResponse or onData, which clear the flags so the next init takes the binding path.
        if (preferences2.getBoolean("isLocFlow", false) || preferences2.getBoolean("isBalcon", false)) {
            cardDetailsInteractor.loadCreditCardDetails(physicalCreditCard.getCardAcctId(), physicalCreditCard.getCrCardID(), false);
        } else {
            // Cached pagination is loaded only for the cards that exist; the physical cache key
            // also serves the cash-line card.
            if (isCashLine || physicalCreditCard != null) {
                physicalCardPagination = (CCLDetailsPaginationResponse) preferences2.getData("retrieveCreditCardDetailsPagination");
            }
            if (virtualCreditCard != null) {
                virtualCardPagination = (CCLDetailsPaginationResponse) preferences2.getData("retrieveCreditCardDetailsPaginationVirtual");
            }
            // Sorting happens once per load, before any bind reads activePagination.
            if (physicalCardPagination != null) {
                sortBilledTransactions(physicalCardPagination);
            }
            if (virtualCardPagination != null) {
                sortBilledTransactions(virtualCardPagination);
            }
            // A virtual card switches to the pager layout, with the virtual header always first,
            // at position 0, and the physical header second when present.
            if (virtualCreditCard != null) {
                ArrayList<CCCardDetailsHeaderFragment> cardHeaders = new ArrayList<>();
                mVirtualLayout.setVisibility(View.VISIBLE);
                mCardHeader.setVisibility(View.GONE);
                virtualCardHeaderFragment = CCCardDetailsHeaderFragment.newInstance();
                virtualCardHeaderFragment.setPresenter(this);
                Bundle bundle = new Bundle();
                // This lookup only supplies the virtual card's expiry date, empty when not found;
                // bindCreditCardDetails replaces cardDetailComposite later.
                cardDetailComposite = presenter.findCardById(virtualCreditCard.getCrCardID());
                virtualCreditCard.setCardExpiryDate(cardDetailComposite != null ? cardDetailComposite.getCardExpiryDate() : "");
                bundle.putSerializable("CARD_SUB_TYPE", CardSubType.VIRTUAL_CARD);
                bundle.putParcelable("CARD_DETAIL_PARTY_LITE", virtualCreditCard);
                // The header name drops the first occurrence of the literal text "KARTU KREDIT
                // DIGITAL"; transform uses the same rule for analytics names.
                bundle.putString("CARD_NAME", virtualCreditCard.getCardDisplayName().replaceFirst("KARTU KREDIT DIGITAL", ""));
                virtualCardHeaderFragment.setArguments(bundle);
                cardHeaders.add(virtualCardHeaderFragment);
                if (physicalCreditCard != null) {
                    physicalCardHeaderFragment = CCCardDetailsHeaderFragment.newInstance();
                    Bundle phyBundle = new Bundle();
                    phyBundle.putSerializable("CARD_SUB_TYPE", CardSubType.PHYSICAL_CARD);
                    phyBundle.putParcelable("CARD_DETAIL_PARTY_LITE", physicalCreditCard);
                    phyBundle.putString("CARD_NAME", physicalCreditCard.getCardDisplayName());
                    physicalCardHeaderFragment.setArguments(phyBundle);
                    cardHeaders.add(physicalCardHeaderFragment);
                }
                // Child fragment manager keeps the header pages owned by this fragment rather than
                // by the activity.
                HeaderPagerAdapter headerPagerAdapter = new HeaderPagerAdapter(getChildFragmentManager());
                headerPagerAdapter.setCardHeaders(cardHeaders);
                mViewPager.setAdapter(headerPagerAdapter);
                mViewPager.setClipToPadding(false);
                // Screens under 340 dpi get 100 px side padding plus a 50 px page margin, others
                // 120 px and no margin; for example 320 dpi takes the first branch and 480 dpi the
                // second, so neighbouring headers peek in from the sides.
                if (getResources().getDisplayMetrics().densityDpi < 340) {
                    mViewPager.setPadding(100, 0, 100, 0);
                    mViewPager.setPageMargin(50);
                } else {
                    mViewPager.setPadding(120, 0, 120, 0);
                }
                // With two headers the starting page matches the card from the arguments: physical
                // opens page 1 with type "1", virtual opens page 0 with type "2".
                if (cardHeaders.size() > 1) {
                    mTablyout.setupWithViewPager(this.mViewPager, true);
                    mTablyout.setVisibility(View.VISIBLE);
                    if (!CardRules.isSubTypeTwo(selectedCard.getProductSubType())) {
                        activePagination = physicalCardPagination;
                        selectedCreditCard = physicalCreditCard;
                        mViewPager.setCurrentItem(1);
                        selectedCardTypeCode = "1";
                    } else {
                        isVirtualClick = true;
                        activePagination = virtualCardPagination;
                        selectedCreditCard = virtualCreditCard;
                        mViewPager.setCurrentItem(0);
                        selectedCardTypeCode = "2";
                    }
                    // isPageLoaded is true only on this first bind, so header status uses
                    // setCardStatus rather than updateCardStatusView.
                    bindCreditCardDetails(selectedCreditCard, selectedCardTypeCode, true);
                } else {
                    isVirtualClick = true;
                    mTablyout.setVisibility(View.GONE);
                    selectedCreditCard = virtualCreditCard;
                    activePagination = virtualCardPagination;
                    selectedCardTypeCode = "2";
                    bindCreditCardDetails(selectedCreditCard, selectedCardTypeCode, false);
                }
                // Position 0 always means the virtual card and 1 the physical card, matching the
                // order the headers were added.
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each selection reassigns the shared selection fields before rebinding,
                        // so every handler that runs afterwards acts on the newly shown card.
                        if (position == 0) {
                            isVirtualClick = true;
                            selectedCreditCard = virtualCreditCard;
                            activePagination = virtualCardPagination;
                            selectedCardTypeCode = "2";
                            bindCreditCardDetails(selectedCreditCard, selectedCardTypeCode, false);
                        } else if (position == 1) {
                            isVirtualClick = false;
                            selectedCreditCard = physicalCreditCard;
                            activePagination = physicalCardPagination;
                            selectedCardTypeCode = "1";
                            bindCreditCardDetails(selectedCreditCard, selectedCardTypeCode, false);
                            trackAdobeAnalytic(getString(R.string.txt_physical_card));
                        }
                        // Runs after either selection so any CVV shown on the virtual header is
                        // reset when the user swipes.
                        virtualCardHeaderFragment.resetCvvView();
                    }
                });
                productType = "cc";
            } else {
                // No virtual card: the static header replaces the pager and the physical
                // pagination becomes active.
                mVirtualLayout.setVisibility(View.GONE);
                mCardHeader.setVisibility(View.VISIBLE);
                activePagination = physicalCardPagination;
                if (isCashLine) {
                    limitText.setText(getString(R.string.cl_limit_txt));
                    // Re-reads the cash-line card from arguments and sets selectedCardId, which
                    // bindCashLineDetails needs before it can look up the composite.
                    cashLineCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
                    selectedCardId = cashLineCard.getCrCardID();
                    productType = "cashline";
                    bindCashLineDetails();
                } else {
                    limitText.setText(getString(R.string.cc_limit_total));
                    selectedCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
                    physicalCreditCard = selectedCard;
                    selectedCreditCard = selectedCard;
                    productType = "cc";
                    selectedCardTypeCode = "1";
                    bindCreditCardDetails(selectedCreditCard, selectedCardTypeCode, false);
                }
            }
            // Runs for every layout on the binding path, but not on the reload path above.
            btn_back.setImageResource(R.drawable.ic_back_black);
            hideChatBot();
            setupTabs();
            // The Balcon welcome appears only for credit cards, when the module reports it enabled
            // and the first-time flag is still true; isBalconFirstTime must run before
            // markBalconShown because it stores ccPreferences.
            if (!isCashLine && userSessionInteractor.getBalconModule().isBalconEnabled() && isBalconFirstTime()) {
                markBalconShown();
                showBalconWelcome();
            }

        }
    }


    /**
     * Registers the step listener after the shared tab setup; reselecting a tab calls goToStep as
     * selecting it does.
     */
    private void setupTabs() {
        DigibankUtils.setupTabs(new WeakReference<>((AppBaseActivity) getActivity()), tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goToStep(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                goToStep(tab.getPosition());
            }
        });
    }

    /**
     * Requests one page of unbilled transactions for the current card, product type "cc" or
     * "cashline", and the current transactionPageType; results come back through
     * showUnbilledTransactions.
     */
    private void submitTransactionRequest() {
        CardTransactionsRequest transactionRequest = new CardTransactionsRequest();
        transactionRequest.setCardId(selectedCardId);
        transactionRequest.setProductType(productType);
        transactionRequest.setTransactionType(transactionPageType);
        presenter.showCardStatement(transactionRequest);
    }

    /**
     * Decrypts the CVV with an AES key built from the current access token and passes the result
     * to the virtual header; a missing header, empty cipher text or empty result shows nothing.
     */
    @Override
    public void showCvv(RetriveCVVResponse cvvResponse) {
        if (virtualCardHeaderFragment != null) {
            String encryptedCVV = cvvResponse.getEncryptedCVV();
            if (!TextUtils.isEmpty(encryptedCVV)) {
                String decryptedCVV = AesCrypto.decryptAes(encryptedCVV, AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(), "AES"));
                if (!TextUtils.isEmpty(decryptedCVV)) {
                    virtualCardHeaderFragment.showCvv(decryptedCVV);
                }
            }
        }
    }

    /**
     * Reward load errors are ignored here; no message is shown.
     */
    @Override
    public void onRewardsError(String message) {
    }

    /**
     * True only when both a physical and a virtual card exist and the physical card's composite
     * has a document upload flag equal to "true", ignoring case.
     */
    public boolean isDocumentUploadPending() {
        boolean isDocUploadPending = false;
        if (physicalCreditCard != null) {
            CardListCompositeResponse.CardDetl cardDetl = presenter.findCardById(physicalCreditCard.getCrCardID());
            if (virtualCreditCard != null && cardDetl.getDocUpldInd() != null && "true".equalsIgnoreCase(cardDetl.getDocUpldInd())) {
                isDocUploadPending = true;
            }
        }
        return isDocUploadPending;
    }

    /**
     * True only when a virtual card exists, CardRules.isCardBlockable accepts the physical card's
     * account status and usage fields, and the block code record's card activation value is "0";
     * without a physical card the result is always false.
     */
    public boolean isVirtualCardBlocked() {
        boolean isCardBlocked = false;
        if (physicalCreditCard != null) {
            CardListCompositeResponse.CardDetl cardDetl = presenter.findCardById(physicalCreditCard.getCrCardID());
            CardBlockCodeResponse cardBlockCode = presenter.findBlockCodeCardById(cardDetl.getCardId());
            if (virtualCreditCard != null && CardRules.isCardBlockable(cardBlockCode.getCardAcctStatus(),
                    cardDetl.getCardFirstUsage(), cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage())
                    && cardBlockCode.getCcClCardActivation() != null && cardBlockCode.getCcClCardActivation().equals("0")) {
                isCardBlocked = true;
            }
        }
        return isCardBlocked;
    }

    /**
     * Wraps the rewards result with the selected card's name, spaced card number and type, and
     * opens the rewards list.
     */
    @Override
    public void onRewardsLoaded(CardsRewardsResponse successResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("CREDIT_REWARDS_LIST", new CardRewardsInfo(successResponse, selectedCreditCard.getCardDisplayName(), CardRules.formatCardNumberSpaced(selectedCardId), selectedCreditCard.getCardType()));
        replaceFragmentInternal(R.id.content_frame, RewardsListingFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * The back event uses the "Activation" screen name under the same condition that shows the
     * activation layout in bindCreditCardDetails, so both analytics calls agree on the screen.
     */
    @Override
    public void handleBackPressed() {
        super.handleBackPressed();
        if (virtualCreditCard != null && "1".equals(selectedCardTypeCode) && isCardTrackable) {
            trackButtonClick(getString(R.string.back), getScreenName() + "Activation");
        } else {
            trackButtonClick(getString(R.string.back), getScreenName());
        }
    }

    /**
     * Sends an e-statement list request for the showing product's account ID, with the cash-line
     * flag sent as the text "true" or "false" rather than a boolean.
     */
    public void submitAccountUpdate() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.cc_estatement), getScreenName());
        }
        CardEStatementListRequest cardEStatementListRequest = new CardEStatementListRequest();
        if (isCashLine) {
            cardEStatementListRequest.setAcctId(cashLineCard.getCardAcctId());
            cardEStatementListRequest.setIsCashLineCard("true");
        } else {
            cardEStatementListRequest.setAcctId(selectedCreditCard.getCardAcctId());
            cardEStatementListRequest.setIsCashLineCard("false");
        }
        presenter.showCardBalance(cardEStatementListRequest);
    }

    /**
     * Marking the request as coming from this link makes handleResponse and onData continue with
     * the card details request instead of opening disbursement.
     */
    public void requestOtherAccounts() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.other_accounts), getScreenName());
        }
        this.isOtherAccountsRequested = true;
        presenter.requestOtherAccounts();
    }

    /**
     * Handles both transfer items. For cash lines it checks the disbursement block code and expiry
     * before requesting accounts, with isOtherAccountsRequested false so the result leads to
     * disbursement. For credit cards it either follows the instant reward path or checks
     * redemption eligibility.
     */
    public void onTransferClick() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.cl_disbursement), getScreenName());
        }
        this.isOtherAccountsRequested = false;
        if (isCashLine) {
            // A disbursement value of "1", or an expired card when that value is present, shows an
            // error toast; a null value skips the check and proceeds.
            if (cardBlockCodeResponse.getClDisbursement() != null && (cardBlockCodeResponse.getClDisbursement().equals("1") || isCardExpired)) {
                showToastMessage(getString(R.string.error_clDisbursement_p1), getString(R.string.error_clDisbursement_p2));
            } else {
                presenter.requestOtherAccounts();
            }
        } else {
            // With instant reward enabled, an empty credit card list launches a card application;
            // otherwise a stored "2fa_success" entry loads lending cards directly and its absence
            // starts the recharge flow first.
            if (AppUtils.isEtbInstantRewardEnabled()) {
                List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards = CardRules.getCreditCardDetls2(preferences2);
                if (creditCards == null || creditCards.size() == 0) {
                    userSessionInteractor.getCardApplicationModule().launchApplication("");
                } else {
                    if (preferences2.getData("2fa_success") != null) {
                        transactionInteractor.loadLendingCards("On Demand");
                    } else {
                        cardInfoInteractor.invokeRechargeFlow();
                    }
                }
            } else if (cardBlockCodeResponse.getCcRewardsRedemptions() != null && cardBlockCodeResponse.getCcRewardsRedemptions().equals("0") && CardRules.areBothCodesEmpty(selectedCreditCard.getCardStatus(), selectedCreditCard.getCardAcctStatus())) {
                // Reached only when the redemption value is "0" and CardRules.areBothCodesEmpty
                // accepts the card and account status; any other case shows the redemption error
                // toast below.
                submitCardInfoRequest();
            } else {
                showToastMessage(getString(R.string.error_rewardRedemption_p1), getString(R.string.error_rewardRedemption_p2));
            }
        }
    }

    /**
     * Opens the MGM screen with IS_MENU false; the click is tracked only when a virtual card
     * exists, as with the other quick links.
     */
    public void openMgmPage() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.mgm_module), getScreenName());
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", false);
        replaceFragmentInternal(R.id.content_frame, MgmFragment.newInstance(bundle), getFragmentManager(), true, false);
    }


    /**
     * Routes service responses by service ID or type before falling back to the base handler. An
     * accounts response either shows a dialog for status "S002", passes other statuses to the base
     * class, or opens disbursement when it came from the transfer flow.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if ("viewOtherAccounts".equalsIgnoreCase(response.getServiceId())) {
            if (isOtherAccountsRequested) {
                if ("S002".equalsIgnoreCase(response.getStatusCode())) {
                    showDialogWithCallbackId(R.drawable.ic_information,
                            getString(R.string.error_other_accounts_popup_header),
                            getString(R.string.error_other_accounts_popup_header_message),
                            getString(R.string.btn_oke_got_it),
                            null, null);
                } else {
                    super.handleResponse(response);
                }
            } else {
                openDisbursement();
            }
        } else if (response instanceof RetrieveEligibleTransactionsResponse && "S001".equalsIgnoreCase(((RetrieveEligibleTransactionsResponse) response).getStatusCode_retrieveEligibleTransactions())) {
            showDialog(getString(R.string.all_no_eligible_transactions_eligible_dialog_headertitle),
                    getString(R.string.all_no_eligible_transactions_eligible_dialog_subtitle), getString(R.string.btn_oke_got_it), 2);
        } else if ("retrieveRewardCategoryDtlsComposite".equalsIgnoreCase(response.getServiceId())) {
            showToastMessage(getString(R.string.error_rewards_not_available_header), getString(R.string.error_rewards_not_available_detail));
        } else if (cardDetailsInteractor.isResponseType(response)) {
            preferences2.removeData("isLocFlow");
            preferences2.removeData("isBalcon");
            goToStep(0);
        } else {
            super.handleResponse(response);
        }
    }

    /**
     * Dismisses the welcome sheet and starts the Balcon selection for the card selected when the
     * button was pressed.
     */
    @Override
    public void onContinue() {
        trackEvents(getString(R.string.balcon_welcome_screen), null, getString(R.string.continue_btn_ts));
        balconBottomSheet.dismiss();
        userSessionInteractor.getBalconModule().startBalconSelection(selectedCreditCard);
    }

    /**
     * Only status code "0" opens the installments landing; the cash-line card is also stored under
     * "CashLineDetails" for the next screen. Other codes do nothing here.
     */
    @Override
    public void onEligibleTransactionsRetrieved(RetrieveEligibleTransactionsResponse eligibleTransactionsResponse) {
        if (eligibleTransactionsResponse.getStatusCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("retrieveEligibleTransactions", eligibleTransactionsResponse);
            preferences2.putData("CashLineDetails", cashLineCard);
            replaceFragmentInternal(R.id.content_frame, CLInstallmentsLandingFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    /**
     * Adds product fields to analytics events using the virtual card for type "2" and the physical
     * card otherwise, with the same "KARTU KREDIT DIGITAL" stripping as the header. Events pass
     * through unchanged when no credit card is selected.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (selectedCreditCard != null) {
            String cardName;

            if ("2".equals(selectedCardTypeCode)) {
                cardName = virtualCreditCard.getCardDisplayName().replaceFirst("KARTU KREDIT DIGITAL", "");
                event.setAppUserProductDetails(String.format(getString(R.string.analytics_product_details), cardName, DigibankUtils.formatRupiah(virtualCreditCard.getCardCrLimitAmnt())));
            } else {
                cardName = physicalCreditCard.getCardDisplayName();
                event.setAppUserProductDetails(String.format(getString(R.string.analytics_product_details), cardName, DigibankUtils.formatRupiah(physicalCreditCard.getCardCrLimitAmnt())));
            }

            event.setAppUserProductname(String.format(getString(R.string.analytics_product_name), cardName));
            event.setAppUserProduct(String.format(getString(R.string.analytics_product), cardName));
        }
        return event;
    }

    /**
     * Starts the PIN change activity for the physical card with flow type 11, tracked under the
     * "Activation" screen name.
     */
    @OnClick
    public void activateTheCreditCardNTBCC() {
        trackButtonClick(getString(R.string.activate_your_card), getScreenName() + "Activation");
        Intent intent = new Intent(getActivity(), DCPinChangeActivity.class);
        intent.putExtra("flowtype", 11);
        intent.putExtra("CreditCardDetails", physicalCreditCard);
        startActivity(intent);

    }

    /**
     * Only reports when this fragment is attached and visible, and closes any open welcome sheet
     * when the app goes to the background.
     */
    @Override
    public void appInBackground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, getString(R.string.app_background_vb));
            dismissBalconSheet();
        }
    }

    @Override
    public void appInForeground() {
        // Same visibility guard as appInBackground, so hidden fragments do not report foreground
        // events.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionForeground("1");
            trackWithVb(getScreenName(), event, getString(R.string.app_foreground_vb));
        }
    }

    /**
     * Tracks the close button and dismisses the sheet without starting the selection flow.
     */
    @Override
    public void onClose() {
        trackEvents(getString(R.string.balcon_welcome_screen), null, getString(R.string.close_btn_ts));
        balconBottomSheet.dismiss();
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        transactionInteractor.loadLendingCards("On Demand");
    }


    /**
     * Handles data results. Accounts with no eligible entries show a dialog; otherwise the flag
     * set by requestOtherAccounts or onTransferClick picks the follow-up. A details reload shows
     * the LOC or Balcon success snackbar, clearing that flag, and then reruns init.
     */
    @Override
    public void onData(Object response) {
        if (response instanceof OtherAccountsResponse) {
            if (presenter.filterEligibleAccounts(((OtherAccountsResponse) response).getAcctDetl()).isEmpty()) {
                showDialogWithCallbackId(R.drawable.ic_information,
                        getString(R.string.no_digibank_accounts_popup_header),
                        getString(R.string.no_digibank_accounts_popup_header_message),
                        getString(R.string.btn_oke_got_it),
                        null, null);
            } else if (isOtherAccountsRequested) {
                // Requests the payment details of the showing card, marked as cash-line or not;
                // the result reaches openBillPayment.
                CreditCardDetailsRequest cardDetailsRequest;
                if (isCashLine) {
                    cardDetailsRequest = new CreditCardDetailsRequest();
                    cardDetailsRequest.setCardId(cashLineCard.getCrCardID());
                    cardDetailsRequest.setCashLineCard(true);
                } else {
                    cardDetailsRequest = new CreditCardDetailsRequest();
                    cardDetailsRequest.setCardId(selectedCreditCard.getCrCardID());
                    cardDetailsRequest.setCashLineCard(false);
                }
                cardPaymentInteractor.retrieveCreditCardDetails(cardDetailsRequest);
            } else {
                openDisbursement();
            }
        } else if (cardDetailsInteractor.isResponseType(response)) {
            if (preferences2.getBoolean("isLocFlow", false)) {
                preferences2.removeData("isLocFlow");
                showSnackbarWithCta(getString(R.string.cc_ul_loc_success), null, null).show();
            } else if (preferences2.getBoolean("isBalcon", false)) {
                preferences2.removeData("isBalcon");
                showSnackbarWithCta(getString(R.string.cc_ul_balcon_success), null, null).show();
            }
            // The return flags are cleared before this call, so init now takes the binding path
            // instead of starting another reload.
            init();
        }
    }

    /**
     * Forwards the card selection to whichever host activity type is present; other hosts ignore
     * it.
     */
    @Override
    public void onCardSelected(CardEventSource cardEventSource) {
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).openRewards(getScreenName(), cardEventSource);
        } else if (getActivity() instanceof DeepLinkActivity) {
            ((DeepLinkActivity) getActivity()).onCardSelected(cardEventSource);
        }
    }

    /**
     * Shows an error toast when installment conversion is "1" or "2", account status is not "A" or
     * the card has expired; "2" gets the maximum-installment message. Any null among those three
     * fields skips the check and requests eligible transactions for the cash-line card.
     */
    @OnClick
    public void ccInstallmentsClick() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.cc_cl_installment), getScreenName());
        }

        if (cardBlockCodeResponse.getCcInstallmentConversion() != null && cardBlockCodeResponse.getCardAcctStatus() != null &&
                cardDetailComposite.getExpired() != null && (cardBlockCodeResponse.getCcInstallmentConversion().equals("1") ||
                cardBlockCodeResponse.getCcInstallmentConversion().equals("2") ||
                !cardBlockCodeResponse.getCardAcctStatus().equals("A") ||
                cardDetailComposite.getExpired().equals("true"))) {

            if (cardBlockCodeResponse.getCcInstallmentConversion().equals("2")) {
                showToastMessage(getString(R.string.error_maximumInstallment_p1), getString(R.string.error_maximumInstallment_p2));
            } else {
                showToastMessage(getString(R.string.error_clDisbursement_p1), getString(R.string.error_clDisbursement_p2));
            }
        } else {
            RetrieveEligibleTransactionsRequest request = new RetrieveEligibleTransactionsRequest();
            request.setCardId(cashLineCard.getCrCardID());
            request.setProdType(cashLineCard.getCardProdType());
            installmentInteractor.retrieveEligibleTransactions(request);
        }
    }

    /**
     * Cash lines return the txt_cl string; credit cards return an empty page type.
     */
    @Override
    public String getPageType() {
        return isCashLine ? getString(R.string.txt_cl) : "";
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_cc_details;
    }

    /**
     * Opens the e-statement list with the cash-line flag so that screen knows which product it
     * shows.
     */
    @Override
    public void showStatement(CCLEStatementResponse stmtResponse) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CASHLINE", isCashLine);
        bundle.putParcelable("CARD_ESTATEMENT", stmtResponse);
        replaceFragmentInternal(R.id.content_frame, CCLEStatementFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Fetches unbilled transactions in two rounds. With page type "1" the result is stored as
     * posted, the type becomes "2" and a second request is sent; the "2" result is stored as
     * pending, the type resets to "1" and the transactions screen opens with both lists.
     */
    @Override
    public void showUnbilledTransactions(RetrieveCardTransactionUnbilledPaginationResponse trxResponse) {
        if (transactionPageType.equals("1")) {
            unbilledPostTransactions = trxResponse;
            transactionPageType = "2";
            submitTransactionRequest();
        } else if (transactionPageType.equals("2")) {
            unbilledPendingTransactions = trxResponse;
            transactionPageType = "1";
            openCardTransactions();
        }

    }

    @OnClick
    public void onActivateclick() {
        openCardSettings();
    }

    /**
     * Registers four presenters with the base fragment so their results reach this view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        AppUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), R.color.black);
        setPresenters(cardPaymentInteractor, installmentInteractor, transactionInteractor, cardDetailsInteractor);
    }

    /**
     * Request code 1 follows a document upload: the banner is hidden and a success snackbar shown.
     * Request code 0 rebinds the account limits from the cache when it holds at least one card.
     */
    @Override
    public void onFragmentResult(int requestCode, int rsltCode, Bundle bundle) {
        if (requestCode == 1) {
            mReUploadData.setVisibility(View.GONE);
            showSnackbar(getString(R.string.doc_uploaded_success), getResources().getColor(R.color.colorSuccess)).show();
        }
        if (requestCode == 0) {
            RetrieveCardAccountDetailsResponse accountDetails = (RetrieveCardAccountDetailsResponse) preferences2.getData("retrieveCardAccountDetails");
            if (accountDetails != null && !CollectionUtils.isEmpty(accountDetails.getCards())) {
                bindCardAccountLimits(accountDetails);
            }
        }
    }

    /**
     * Dispatches quick links by the ids assigned in the bind methods; the fallback item's id -1
     * reaches the default branch and does nothing.
     */
    @Override
    public void onItemClick(View item, MenuItem menuItem) {
        switch (menuItem.getId()) {
            case 0:
                userSessionInteractor.getLocModule().openCreditCard(selectedCreditCard);
                break;
            case 1:
                userSessionInteractor.getBalconModule().startBalconSelection(selectedCreditCard);
                break;
            case 2:
                requestOtherAccounts();
                break;
            case 3:
                submitAccountUpdate();
                break;
            // Fund transfer (4, cash line) and transfer loan (5, credit card) share the transfer
            // handler, which branches on isCashLine.
            case 4:
            case 5:
                trackButtonClick(this.getClass().getSimpleName() + "_pencairan");
                onTransferClick();
                break;
            case 6:
                openMgmPage();
                break;
            case 7:
                openCardSettings();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the two-round unbilled fetch that ends in openCardTransactions.
     */
    @OnClick
    public void onViewAllTransactionsClick() {
        if (virtualCreditCard != null) {
            trackButtonClick(getString(R.string.view_all_transactions), getScreenName());
        }
        submitTransactionRequest();
    }

    /**
     * Opens the rewards web view for the selected card.
     */
    @Override
    public void onCardRemoved(CardEventSource cardEventSource) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedCard", selectedCreditCard);
        replaceFragmentInternal(R.id.content_frame, RewardsWebViewFragment.newInstance(bundle), getFragmentManager(), true, false);

    }

    /**
     * Reopens document upload for the physical card as a re-upload of income proof, with the
     * application reference from its composite; nothing happens without a physical card ID. The
     * upload result returns through onFragmentResult with request code 1.
     */
    @OnClick
    public void reUploadDocument() {
        if (physicalCreditCard != null && physicalCreditCard.getCrCardID() != null) {
            cardDetailComposite = presenter.findCardById(physicalCreditCard.getCrCardID());
            Fragment cardUploadDocfragment = UploadDocumentFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("docType", SupportingDocumentType.INCOME_PROOF);
            bundle.putString("docTitle", getString(R.string.document_upload_version1_header));
            bundle.putString("doctHeaderText", getString(R.string.doc_upload_success));
            bundle.putString("docLable", getString(R.string.doc_infile_not_required));
            bundle.putBoolean("RE_UPLOAD", true);
            bundle.putString("CREDIT_CARD_ID", physicalCreditCard.getCrCardID());
            bundle.putString("APPLICATION_REF_NO", cardDetailComposite.getApplnRefNum());
            cardUploadDocfragment.setArguments(bundle);
            replaceFragmentInternal(R.id.content_frame, cardUploadDocfragment, getFragmentManager(), true, false);
        }
    }

    /**
     * The base class sets up the view first, so bound views exist before init writes to them.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments, @NonNull View view) {
        super.setUpFragmentUI(intent, arguments, view);
        init();
    }


    /**
     * Serves the prebuilt header fragments by position, so page 0 and page 1 follow the order in
     * which init added them.
     */
    public class HeaderPagerAdapter extends FragmentPagerAdapter {
        ArrayList<CCCardDetailsHeaderFragment> cardHeaders;

        public HeaderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCardHeaders(ArrayList<CCCardDetailsHeaderFragment> cardHeaders) {
            this.cardHeaders = cardHeaders;
        }

        @Override
        public int getCount() {
            // Reports zero pages until setCardHeaders has been called.
            return cardHeaders != null ? cardHeaders.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return cardHeaders.get(position);
        }
    }

    /**
     * Passes the CVV request from the header straight to the presenter; the decrypted value comes
     * back through showCvv.
     */
    @Override
    public void onCardDetailsLoaded(CVVRetrieveRequest cvvRetrieveRequest) {
        presenter.showCardAction(cvvRetrieveRequest);
    }

    /**
     * Opens bill payment for the showing product, under a different key for cash line and credit
     * card, with an icon chosen from the matching product title.
     */
    @Override
    public void openBillPayment(RetrieveCreditCardDetailsResponse selectedSelfCcClResponse) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MENU", false);
        bundle.putString("flowType", "CCLDETAILS");
        if (isCashLine) {
            bundle.putParcelable("selectedBillerSelfCL", cashLineCard);
        } else {
            bundle.putParcelable("selectedBillerSelfCC", selectedCreditCard);
        }
        bundle.putParcelable("selectedSelfCcClResponse", selectedSelfCcClResponse);
        bundle.putInt("selectedBillerIcon", BitmapUtils.getIconResource(isCashLine ? getString(R.string.cash_line_loan_title) : getString(R.string.self_credit_cards), getContext()));
        replaceFragmentInternal(R.id.content_frame, BillPaymentFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Standard quick link with the tab background; the id must match a case in onItemClick to do
     * anything.
     */
    public MenuItem createMenuItem(int itemId, int icon, String title) {
        MenuItem item = new MenuItem(itemId, icon, title);
        item.setBackgroundResId(R.drawable.ic_tab_bg);
        return item;
    }

    /**
     * Fallback item with id -1 and the plain tab background; onItemClick has no case for it, so
     * tapping it does nothing.
     */
    public MenuItem createFallbackMenuItem(int icon, String title) {
        MenuItem item = new MenuItem(-1, icon, title);
        item.setBackgroundResId(R.drawable.ic_tab);
        return item;
    }
}
