/*
 * Drives the investment dashboard screen from a view model shared at activity scope. onViewCreated
 * binds views, registers click handlers, fills the quick-link grid and starts watching MCA
 * quick-link updates. Each visible, resumed showing refreshes the badge and starts bond-card and
 * cash-list observation. Data then arrives as a chain: the bond-card callback starts partner-ID
 * and investment-account observation, and the investment-account callback picks either a sign-up
 * banner or the risk-profile section. Click handlers record an analytics event before calling a
 * view-model or navigation method, and the fields hold the views and latest lists that callbacks
 * and handlers share.
 */
package com.lorsatix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Investment dashboard page. Sections are filled from view-model LiveData observed with the
 * fragment as owner (the chat indicator and the MCA quick links with its view). Most loading
 * starts from setUserVisibleHint, so sections keep their layout state until the page is shown
 * while resumed.
 */
public class InvestmentDashboardFragment extends BaseMfeFragment<InvestmentDashboardViewModel> implements BondAdapter.OnBondClickListener, ProductListAdapter.OnTypeSelectedListener {

    /**
     * Horizontal list taken from the bondCardList view; onBondCardsChanged puts a BondAdapter in
     * it, so initHorizontalList must have run first.
     */
    private RecyclerView walletRecycler;
    /**
     * Vertical list of sorted currency balances, looked up again by bindViews on each cash-list
     * delivery.
     */
    private RecyclerView listRecycler;
    /**
     * Latest investment-account list, null until the first delivery; updateEmptyState and
     * checkRiskProfile both read it.
     */
    private List<Object> investmentList;
    private RecyclerView productGrid;
    /**
     * Adapter over quickLinks; onMcaQuickLinkUpdate calls notifyDataSetChanged on it after
     * changing that list.
     */
    private ProductListAdapter quickLinkAdapter;
    private DBSTextView cashBalanceText;
    private CurrencyAdapter walletAdapter;
    private DBSImageBadgeView badgeView;
    private View partnerContainer;
    /**
     * Latest partner bindings, read by updatePartnerSection to decide visibility and the shown
     * count.
     */
    private List<PartnerIdResponse.Binding> partnerIds;
    private TextView partnerCountText;
    private DBSTextView accountStatusText;
    /**
     * Cash list from the last non-empty delivery, kept for the FCY balance check in
     * onCashListChanged.
     */
    private List<AccountDetails> mcaWalletList;
    private DBSTextView actionText;
    /**
     * Quick links behind the grid adapter. setupProductGrid clears and refills the list on each
     * view creation, and onMcaQuickLinkUpdate appends MCA or FX links later.
     */
    private final List<QuickLink> quickLinks = new ArrayList<>();

    /**
     * Lays the bond cards out left to right, not reversed; the adapter is attached later, in
     * onBondCardsChanged.
     */
    private void initHorizontalList(View view) {
        walletRecycler = view.findViewById(ViewIds.bondCardList);
        walletRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Fills the banner's two texts and shows it, then wires the sign-up button and the underlined
     * link. Those two are looked up from the root view, not from inside the banner.
     */
    private void showBanner(View view, @NonNull String title, @NonNull String message) {
        View banner = view.findViewById(ViewIds.investmentBanner);
        final TextView bannerCta = banner.findViewById(ViewIds.bannerTitle);
        final TextView bannerMessage = banner.findViewById(ViewIds.bannerMessage);
        bannerMessage.setText(message);
        bannerCta.setText(title);
        banner.setVisibility(View.VISIBLE);
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.bannerSignUpButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSidSignUpClick(v);
            }
        });
        DBSTextView urlText = view.findViewById(ViewIds.bannerLink);
        // Sets the paint's underline flag, so the link text is drawn underlined without changing
        // the text itself.
        urlText.getPaint().setUnderlineText(true);
        com.appdynamics.eumagent.runtime.b.B(urlText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUrlClick(v);
            }
        });
    }

    /**
     * Shows the digiRm button only when the view model allows it. In that case it sends one
     * impression event per call, so one per visible showing of the page. The click handler is
     * wired whatever the visibility.
     */
    private void updateDigiRmSection() {
        getView().findViewById(ViewIds.digiRmButton).setVisibility(viewModel.shouldShowDigiRm() ? View.VISIBLE : View.GONE);
        if (viewModel.shouldShowDigiRm()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(getResources().getString(StringIds.digiRmEventKey), getResources().getString(StringIds.digiRmEventName));
                jsonObject.put(getResources().getString(StringIds.digiRmImpressionKey), getResources().getString(StringIds.digiRmEventValue));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trackAdobeSpecificAction("InvestmentDashboardFragmentSpecific", jsonObject.toString(), getResources().getString(StringIds.digiRmEventName));
        }

        com.appdynamics.eumagent.runtime.b.B(getView().findViewById(ViewIds.digiRmButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDigiRmClick(v);
            }
        });
    }

    /**
     * Shows the fund section only when funds are enabled; addQuickLinks uses the same flag for the
     * Resadhana link.
     */
    private void updateFundSection(View view) {
        view.findViewById(ViewIds.fundSection).setVisibility(viewModel.isFundEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * A notification count of zero or below is passed to the badge as -1 instead of the count. The
     * unread indicator then follows the chat LiveData for the view's lifecycle.
     */
    private void setupHeaderActions(View view) {
        badgeView = view.findViewById(ViewIds.notificationBadge);
        badgeView.setBadgeValue(viewModel.getNotificationCount() > 0 ? viewModel.getNotificationCount() : -1);
        com.appdynamics.eumagent.runtime.b.B(badgeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotificationsClick(v);
            }
        });
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.chatButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKasistoClick(v);
            }
        });
        // The lambda keeps this root view to find the indicator, so each recreated view registers
        // its own observer.
        viewModel.chatUnreadIndicator().observe(getViewLifecycleOwner(), visibility -> updateBadgeVisibility(view, visibility));
    }

    /**
     * Uses four columns. Clearing first matters because quickLinks is a field kept across view
     * recreation; without it, each new view would repeat every link. The adapter must exist before
     * observeMcaQuickLinks, whose callback notifies it.
     */
    private void setupProductGrid(View view) {
        productGrid = view.findViewById(ViewIds.quickLinkGrid);
        productGrid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        quickLinks.clear();
        addQuickLinks();
        quickLinkAdapter = new ProductListAdapter(quickLinks, this);
        productGrid.setAdapter(quickLinkAdapter);
    }

    /**
     * Builds a new CurrencyAdapter on each call and turns off nested scrolling for the vertical
     * list.
     */
    private void setupWalletList(List<CurrencyBalance> sortedList) {
        walletAdapter = new CurrencyAdapter(sortedList, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listRecycler.setLayoutManager(layoutManager);
        listRecycler.setAdapter(walletAdapter);
        listRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Used when more than one item arrives. Picking an entry goes through onInvestmentItemClick to
     * openInvestmentDetail, the same path a single item takes directly.
     */
    private void showInvestmentChooser(final List<InvestmentItem> sbnList) {
        AccountListBottomSheet bottomSheet = new AccountListBottomSheet(getContext(), sbnList);
        bottomSheet.setListener(this::onInvestmentItemClick);
        bottomSheet.show();
    }

    private void openInvestmentDetail(final InvestmentItem item) {
        mfeHelper.onBind(item);
    }

    private void showSidRegistration() {
        viewModel.showSIDRegScreenWithFNAFlow();
    }

    /**
     * Looked up again on every cash-list delivery, so these fields point at the current view's
     * widgets before updateCashSection uses them.
     */
    private void bindViews(View view) {
        listRecycler = view.findViewById(ViewIds.walletList);
        cashBalanceText = view.findViewById(ViewIds.cashBalanceText);
        accountStatusText = view.findViewById(ViewIds.accountStatusText);
        actionText = view.findViewById(ViewIds.openAccountText);
    }

    private void observeCashList() {
        // The cash list is observed only when isNoCasaAccount is true; otherwise the cash section
        // keeps its layout state.
        if (viewModel.isNoCasaAccount()) {
            viewModel.getYourCashList(false).observe(this, this::onCashListChanged);
        }
    }

    private void observeInvestmentAccounts() {
        viewModel.getInvestmentAccountList(false).observe(this, this::onInvestmentAccountsChanged);
    }

    private void observePartnerIds() {
        // Partner IDs are requested only when partner info is available; updatePartnerSection
        // checks the same flag again.
        if (viewModel.isPartnerInfoAvailable()) {
            viewModel.getPartnerIdList(true).observe(this, this::onPartnerIdsChanged);
        }
    }

    /**
     * Start of the data chain; runs on each visible showing, called from setUserVisibleHint.
     */
    private void observeBondCards() {
        viewModel.getBondCards().observe(this, this::onBondCardsChanged);
    }

    /**
     * Both links share the MCA_FX id and differ only in label and category. They are built once
     * per view and reused for every update, so quickLinks.contains can find a link added by an
     * earlier update.
     */
    private void observeMcaQuickLinks() {
        QuickLink mcaQuickLink = new QuickLink(QuickLinkIds.MCA_FX, getString(StringIds.quickLinkMca), FormatUtils2.ProductCategory.MCA.name());
        QuickLink fxQuickLink = new QuickLink(QuickLinkIds.MCA_FX, getString(StringIds.quickLinkFx), FormatUtils2.ProductCategory.FX.name());
        viewModel.getMCAQuickLinkUpdate()
                .observe(getViewLifecycleOwner(), mcaAccountStatus -> onMcaQuickLinkUpdate(mcaQuickLink, fxQuickLink, mcaAccountStatus));
    }

    /**
     * Runs on each portfolio tap; the results go to onInvestmentDetailsLoaded.
     */
    private void observeInvestmentDetails() {
        viewModel.getInvestmentDetailModelFromWealthProduct(true).observe(this, this::onInvestmentDetailsLoaded);
    }

    private void setupClickListeners(View view) {
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.topPerformanceFunds), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopPerformanceClick(v);
            }
        });
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.topPurchaseFunds), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopPurchaseClick(v);
            }
        });
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.bondsDashboardButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBondsClick(v);
            }
        });
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.unitTrustButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUtClick(v);
            }
        });
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.financeInfoButton), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinanceInfoClick(v);
            }
        });
        com.appdynamics.eumagent.runtime.b.B(view.findViewById(ViewIds.openAccountText), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenAccountClick(v);
            }
        });
    }

    /**
     * Shows and wires the portfolio button when the list has entries; with a null or empty list,
     * the button keeps the visibility it had.
     */
    private void updateEmptyState() {
        if (!FormatUtils2.isEmptyCollection(investmentList)) {
            getView().findViewById(ViewIds.portfolioButton).setVisibility(View.VISIBLE);
            com.appdynamics.eumagent.runtime.b.B(getView().findViewById(ViewIds.portfolioButton), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPortfolioClick(v);
                }
            });
        }
    }

    /**
     * The CTA is wired even when hidden, so its visibility alone decides whether it can be tapped.
     */
    private void setupRiskProfileCta(boolean isCtaRequired) {
        DBSTextView cta = getView().findViewById(ViewIds.riskProfileCta);
        cta.setVisibility(isCtaRequired ? View.VISIBLE : View.GONE);
        com.appdynamics.eumagent.runtime.b.B(cta, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSidRegClick(v);
            }
        });
    }

    /**
     * Each delivery rebinds views first. A non-empty list is stored and shown sorted. The cash
     * section and balance text are filled only when the total available balance is above zero, so
     * a total of 0 leaves the section as it was.
     */
    private void onCashListChanged(List cashResponseList) {
        bindViews(getView());
        if (!FormatUtils2.isEmptyCollection(cashResponseList)) {
            mcaWalletList = cashResponseList;
            setupWalletList(viewModel.sortedMCAWalletList(cashResponseList));
            if ((viewModel.getTotalAvailableCashBalance().compareTo(BigDecimal.ZERO) > 0)) {
                getView().findViewById(ViewIds.cashSection).setVisibility(View.VISIBLE);
                updateCashSection();

                // The FCY text puts the fcyBalancePrefix string and a space before the same
                // currency-plus-formatted-total text that the other branch shows.
                if (InvestmentDashboardViewModel.isFCYAccountAvailableWithAvailableBalance(mcaWalletList))
                    cashBalanceText.setText(String.format("%s %s", getString(StringIds.fcyBalancePrefix), getString(StringIds.balanceCurrency) + FormatUtils2.formatRupiahPlain(viewModel.getTotalAvailableCashBalance().toString())));
                else
                    cashBalanceText.setText(getString(StringIds.balanceCurrency) + FormatUtils2.formatRupiahPlain(viewModel.getTotalAvailableCashBalance().toString()));
            }
        }
    }

    /**
     * The list is stored first because updateEmptyState and, under HIDE, checkRiskProfile read the
     * field. Each of the three CREATE_ statuses shows the banner with its own title and message;
     * any other status changes nothing.
     */
    private void onInvestmentAccountsChanged(List investmentResponseList) {
        investmentList = investmentResponseList;
        updateEmptyState();

        switch (viewModel.getInvestmentBannerStatus()) {
            case HIDE:
                checkRiskProfile();
                break;
            case CREATE_INVESTMENT_ID:
                showBanner(getView(), getString(StringIds.bannerInvestmentIdTitle), getString(StringIds.bannerInvestmentIdMessage));
                break;
            case CREATE_BOND_ID:
                showBanner(getView(), getString(StringIds.bannerBondIdTitle), getString(StringIds.bannerBondIdMessage));
                break;
            case CREATE_UT_ID:
                showBanner(getView(), getString(StringIds.bannerUtIdTitle), getString(StringIds.bannerUtIdMessage));
                break;
            default:
                break;
        }
    }

    private void onPartnerIdsChanged(List<PartnerIdResponse.Binding> bindings) {
        partnerIds = bindings;
        updatePartnerSection();
    }

    /**
     * Attaches bond cards only when some arrived, then always starts partner-ID and
     * investment-account observation. Those sections therefore wait for the first bond-card
     * delivery.
     */
    private void onBondCardsChanged(List products) {
        if (!FormatUtils2.isEmptyCollection(products)) {
            BondAdapter bondAdapter = new BondAdapter(products, getContext(), this);
            walletRecycler.setAdapter(bondAdapter);
        }
        observePartnerIds();
        observeInvestmentAccounts();
    }

    /**
     * Adds at most one link per update, and MCA eligibility is tested first. Example: an update
     * that is eligible, with MCA already listed and a currency account available, fails the first
     * test and adds FX. The adapter is notified even when nothing was added.
     */
    private void onMcaQuickLinkUpdate(QuickLink mcaQuickLink, QuickLink fxQuickLink, McaAccountStatus response) {
        if (response.isEligibleForMCAAccountOpening() && !quickLinks.contains(mcaQuickLink)) {
            quickLinks.add(mcaQuickLink);
        } else if (response.isMcaCurrencyAccountAvailable() && !quickLinks.contains(fxQuickLink)) {
            quickLinks.add(fxQuickLink);
        }

        quickLinkAdapter.notifyDataSetChanged();
    }

    /**
     * One item opens its detail straight away, two or more open the chooser, and an empty list
     * does nothing.
     */
    private void onInvestmentDetailsLoaded(List sbnList) {
        if (!FormatUtils2.isEmptyCollection(sbnList)) {
            if (sbnList.size() == 1) {
                openInvestmentDetail((InvestmentItem) sbnList.get(0));
            } else {
                showInvestmentChooser(sbnList);
            }
        }
    }

    private void onTopPerformanceClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventTopPerformance));
        viewModel.showTopPerformanceFundsList();
    }

    private void onTopPurchaseClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventTopPurchase));
        viewModel.showTopPurchaseFundsList();
    }

    private void onBondsClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventBonds));
        viewModel.showBondsDashboard();
    }

    private void onUtClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventUnitTrust));
        viewModel.showUTDashBoardScreen();
    }

    /**
     * Opens the finance information page in a dialog fragment, shown with an empty tag on the MFE
     * fragment manager.
     */
    private void onFinanceInfoClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventFinanceInfo));
        PwebDialogFragment.newInstance(getString(StringIds.financeInfoPage))
                .show(getMFEFragmentManager(), "");
    }

    /**
     * The event name depends on whether an MCA account exists, but the action is openAccount
     * either way.
     */
    private void onOpenAccountClick(View view) {
        if (viewModel.isMcaAccountAvailable()) {
            trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventOpenAccountMca));
        } else {
            trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventOpenAccount));
        }
        viewModel.openAccount();
    }

    /**
     * Records the event, then starts observing investment details; the reaction happens in
     * onInvestmentDetailsLoaded once data arrives.
     */
    private void onPortfolioClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventPortfolio));
        observeInvestmentDetails();
    }

    private void onSidRegClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventRiskProfileCta));
        showSidRegistration();
    }

    /**
     * Shows a new partner-ID list fragment through the MfeHost singleton.
     */
    private void onRequestClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventPartnerIds));
        PartnerIdListFragment partnerIdFragment = PartnerIdListFragment.newInstance();
        MfeHost.getInstance().showFragment(partnerIdFragment);
    }

    /**
     * Opens the banner link URL from string resources with ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app handles it.
     */
    private void onUrlClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventBannerLink));
        Intent kasistoChat = new Intent(Intent.ACTION_VIEW,
                Uri.parse(getString(StringIds.bannerLinkUrl)));
        startActivity(kasistoChat);
    }

    private void onSidSignUpClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventBannerSignUp));
        viewModel.showSIDRegScreenForInvestmentIdSignUp();
    }

    /**
     * Same event shape as the impression in updateDigiRmSection, but under the click key; it is
     * sent before launching.
     */
    private void onDigiRmClick(View view) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(getResources().getString(StringIds.digiRmEventKey), getResources().getString(StringIds.digiRmEventName));
            jsonObject.put(getResources().getString(StringIds.digiRmClickKey), getResources().getString(StringIds.digiRmEventValue));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackAdobeSpecificAction("InvestmentDashboardFragmentSpecific", jsonObject.toString(), getResources().getString(StringIds.digiRmEventName));
        viewModel.launchDigiRm();
    }

    private void onNotificationsClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventNotifications));
        viewModel.showNotifications();
    }

    private void onKasistoClick(View view) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventChat));
        viewModel.showKasistoScreen();
    }

    /**
     * Static, so it touches only the view passed in: true shows the unread indicator, and false
     * removes it from the layout.
     */
    private static void updateBadgeVisibility(View view, Boolean visibility) {
        view.findViewById(ViewIds.chatUnreadIndicator).setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void onInvestmentItemClick(InvestmentItem sbn, int position) {
        openInvestmentDetail(sbn);
    }

    /**
     * With an MCA account, the action label switches to the MCA text and the status text is left
     * as it is. Without one, the plain label is used and the status text is shown.
     */
    private void updateCashSection() {
        if (viewModel.isMcaAccountAvailable()) {
            actionText.setText(StringIds.openAccountMcaLabel);
        } else {
            actionText.setText(StringIds.openAccountLabel);
            accountStatusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records the bond-card event and hands the product to mfeHelper.onItemClick.
     */
    @Override
    public void onBondClicked(@NonNull BondProduct2 data, boolean shouldOpen) {
        trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventBondCard));
        mfeHelper.onItemClick(data);
    }

    /**
     * category is the enum name stored in the QuickLink by addQuickLinks or observeMcaQuickLinks,
     * so valueOf returns that constant. A name with no matching constant makes valueOf throw
     * IllegalArgumentException, and a constant without a case here does nothing.
     */
    @Override
    public void onTypeSelected(String category) {
        switch (FormatUtils2.ProductCategory.valueOf(category)) {
            case MCA:
                trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventMca));
                viewModel.openMcaAccount();
                break;
            case FX:
                trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventFx));
                viewModel.showMcaFundTransferScreen();
                break;
            case RESADHANA:
                trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventResadhana));
                viewModel.showUTDashBoardScreen();
                break;
            case OBLIGASI:
                trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventObligasi));
                viewModel.showBondsDashboard();
                break;
            case FINANCECALCULATOR:
                trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventFinanceCalculator));
                PwebDialogFragment.newInstance(getString(StringIds.financeCalculatorPage))
                        .show(getMFEFragmentManager(), "");
                break;
            case DEPOSITS:
                trackEvents("InvestmentDashboardFragmentSpecific", "", getString(StringIds.eventDeposits));
                viewModel.showFDScreen();
                break;
        }
    }

    public static InvestmentDashboardFragment newInstance(Bundle args) {
        InvestmentDashboardFragment fragment = new InvestmentDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the partner row only when partner info is available and bindings exist. Example: three
     * bindings fill partnerIdCount with "3" and make the row open the partner list; otherwise the
     * row is hidden.
     */
    private void updatePartnerSection() {
        if (viewModel.isPartnerInfoAvailable() &&
                !FormatUtils2.isEmptyCollection(partnerIds)) {
            partnerContainer.setVisibility(View.VISIBLE);
            partnerCountText.setText(getString(StringIds.partnerIdCount, String.valueOf(partnerIds.size())));
            com.appdynamics.eumagent.runtime.b.B(partnerContainer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRequestClick(v);
                }
            });
        } else {
            partnerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Must run in onViewCreated before any partner delivery, since updatePartnerSection uses both
     * fields.
     */
    private void bindPartnerViews(View view) {
        partnerContainer = view.findViewById(ViewIds.partnerContainer);
        partnerCountText = view.findViewById(ViewIds.partnerCountText);
    }

    @Override
    protected int layoutRes() {
        return LayoutIds7.investmentDashboard;
    }

    /**
     * Scoped to the activity, so fragments of the same activity get the same view model instance.
     */
    @Override
    public InvestmentDashboardViewModel createViewModel() {
        return ViewModelProviders.of(requireActivity()).get(InvestmentDashboardViewModel.class);
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent data) {
        // Do nothing
    }

    /**
     * Order matters here: partner views and the bond list must be bound before their callbacks
     * run, and the grid adapter must exist before observeMcaQuickLinks delivers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindPartnerViews(view);
        initHorizontalList(view);

        updateFundSection(view);
        setupClickListeners(view);
        setupHeaderActions(view);
        setupProductGrid(view);

        observeMcaQuickLinks();
    }

    /**
     * Acts only when the page is both visible and resumed. The view model is created lazily if it
     * is still null, and the badge uses the same count rule as setupHeaderActions. Bond-card and
     * cash-list observation then starts and page analytics are sent.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            if (null == viewModel) {
                viewModel = createViewModel();
            }

            badgeView.setBadgeValue(viewModel.getNotificationCount() > 0 ? viewModel.getNotificationCount() : -1);

            observeBondCards();
            observeCashList();

            trackAdobeAnalytic("InvestmentDashboardFragmentSpecific");
            showMessage(getAppContext(), "InvestmentDashboardFragmentSpecific");
            updateDigiRmSection();
        }
    }

    /**
     * The five level classes use riskClassFormat with their text, the label and a level number.
     * Example: MEDIUM gives the format filled with riskMedium, riskClassLabel and "3". C0 to C5
     * use fixed strings, and anything else clears the text.
     */
    void updateRiskClassText() {
        RiskClass riskClass = viewModel.getCustomerRiskClassType();
        DBSTextView riskProfileText = getView().findViewById(ViewIds.riskProfileText);
        switch (riskClass) {
            case VERY_LOW:
                riskProfileText.setText(String.format(getString(StringIds.riskClassFormat), getString(StringIds.riskVeryLow), getString(StringIds.riskClassLabel), "1"));
                break;
            case LOW:
                riskProfileText.setText(String.format(getString(StringIds.riskClassFormat), getString(StringIds.riskLow), getString(StringIds.riskClassLabel), "2"));
                break;
            case MEDIUM:
                riskProfileText.setText(String.format(getString(StringIds.riskClassFormat), getString(StringIds.riskMedium), getString(StringIds.riskClassLabel), "3"));
                break;
            case HIGH:
                riskProfileText.setText(String.format(getString(StringIds.riskClassFormat), getString(StringIds.riskHigh), getString(StringIds.riskClassLabel), "4"));
                break;
            case VERY_HIGH:
                riskProfileText.setText(String.format(getString(StringIds.riskClassFormat), getString(StringIds.riskVeryHigh), getString(StringIds.riskClassLabel), "5"));
                break;
            case C0:
                riskProfileText.setText(getString(StringIds.riskClassC0));
                break;
            case C1:
                riskProfileText.setText(getString(StringIds.riskClassC1));
                break;
            case C2:
                riskProfileText.setText(getString(StringIds.riskClassC2));
                break;
            case C3:
                riskProfileText.setText(getString(StringIds.riskClassC3));
                break;
            case C4:
                riskProfileText.setText(getString(StringIds.riskClassC4));
                break;
            case C5:
                riskProfileText.setText(getString(StringIds.riskClassC5));
                break;
            default:
                riskProfileText.setText("");
                break;
        }
    }

    /**
     * The view model returns the mode as a string that valueOf turns into the enum, so it must
     * match a constant name; other modes hide the section. This method reads investmentList, which
     * onInvestmentAccountsChanged sets just before.
     */
    void checkRiskProfile() {
        switch (RiskProfileDisplayMode.valueOf(viewModel.getRiskProfileValidationType(investmentList))) {
            case SHOW_RISK_PROFILE_WITH_CTA:
                showRiskProfile(true);
                break;
            case SHOW_RISK_PROFILE_WITH_OUT_CTA:
                showRiskProfile(false);
                break;
            default:
                getView().findViewById(ViewIds.riskProfileSection).setVisibility(View.GONE);
                break;
        }
    }

    void showRiskProfile(boolean isCtaRequired) {
        getView().findViewById(ViewIds.riskProfileSection).setVisibility(View.VISIBLE);
        updateRiskClassText();
        setRiskExpiryText();
        setupRiskProfileCta(isCtaRequired);
    }

    void setRiskExpiryText() {
        DBSTextView riskValidityText = getView().findViewById(ViewIds.riskExpiryText);
        riskValidityText.setText(viewModel.getRiskProfileExpiryDate());
    }

    /**
     * Links are added in order: calculator, deposits, Resadhana only when funds are enabled, then
     * Obligasi. That gives 3 or 4 links before any MCA or FX link, and each category string is the
     * enum name that onTypeSelected parses back.
     */
    public void addQuickLinks() {
        quickLinks.add(new QuickLink(QuickLinkIds.FINANCE_CALCULATOR, getString(StringIds.quickLinkFinanceCalculator), FormatUtils2.ProductCategory.FINANCECALCULATOR.name()));
        quickLinks.add(new QuickLink(QuickLinkIds.DEPOSITS, getString(StringIds.quickLinkDeposits), FormatUtils2.ProductCategory.DEPOSITS.name()));
        if (viewModel.isFundEnabled()) {
            quickLinks.add(new QuickLink(QuickLinkIds.RESADHANA, getString(StringIds.quickLinkResadhana), FormatUtils2.ProductCategory.RESADHANA.name()));
        }
        quickLinks.add(new QuickLink(QuickLinkIds.OBLIGASI, getString(StringIds.quickLinkObligasi), FormatUtils2.ProductCategory.OBLIGASI.name()));
    }

    /**
     * Shows the page again as when it becomes visible (badge, bond cards, cash list, page
     * analytics); nothing happens while it is not the visible, resumed page.
     */
    public void trackPageDisplay() {
        setUserVisibleHint(getUserVisibleHint());
    }
}
