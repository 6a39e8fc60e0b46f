package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.AccountsSummaryResponse;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BiometricAuthManager;
import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardRules;
import com.lorsatix.CardDetailsListener;
import com.lorsatix.DeviceKeyProvider;
import com.lorsatix.CardEStatementPresenter;
import com.lorsatix.CardEventSource;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.CommonElevationPresenter;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.DashboardView;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.InvestmentDashboardFragment;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ProfilePresenter;
import com.lorsatix.ProfilePresenterFactory;
import com.lorsatix.RechargePresenter;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.StatedPreferenceCompositeRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * Home of the logged-in app. Hosts the tabs (0 home, 1 invest, 2 transfer, 3 digistore, 4 more)
 * in content_frame and wires the MFE host bridges to that same container.
 */
public class DashBoardActivity extends AppBaseActivity<LoadDashboardPresenter> implements DashboardView, CardDetailsListener {

    public static final int TAB_HOME = 0;
    public static final int TAB_INVEST = 1;
    public static final int TAB_TRANSFER = 2;
    public static final int TAB_DIGISTORE = 3;
    public static final int TAB_MORE = 4;
    private static final int TAB_COUNT = 5;

    @Inject
    CreditCardPresenter creditCardPresenter;
    @Inject
    LoanServicingPresenter loanServicingPresenter;
    @Inject
    NotificationPresenter notificationPresenter;
    @Inject
    ProfilePresenterFactory profilePresenterFactory;
    @Inject
    RechargePresenter rechargePresenter;
    @Inject
    CardActionPresenter cardActionPresenter;
    @Inject
    CardRewardsPresenter cardRewardsPresenter;
    @Inject
    CommonElevationPresenter commonElevationPresenter;
    @Inject
    CardActivationPresenter cardActivationPresenter;
    @Inject
    OffersPresenter offersPresenter;
    @Inject
    OfferDetailsPresenter offerDetailsPresenter;
    @Inject
    CardEStatementPresenter cardEStatementPresenter;
    @Inject
    EtbLoanPresenter etbLoanPresenter;
    @Inject
    RemittanceRatePresenter remittanceRatePresenter;
    @Inject
    ProfilePresenter profilePresenter;
    @Inject
    CmsPresenter cmsPresenter;
    @Inject
    MfeCoordinator mfeCoordinator;
    @Inject
    RechargePresenter2 rechargeRouter;

    TabLayout tabLayout;
    DBSViewPager fragmentViewpager;

    /** Index of the tab on screen; read by the screens opened from a tab. */
    public int currentTab = TAB_HOME;

    private DashboardFragment dashboardFragment;
    private InvestmentDashboardFragment investmentFragment;
    private BiometricAuthManager biometricHelper;
    private int pendingAction;
    private boolean cashLineFlow;
    private int cashLineType;
    private String entryPoint = "";
    private RetrieveWealthProductResponse wealthProducts;

    @Override
    public int layoutId() {
        return com.lorsatix.id.dbsdigibank.R.layout.activity_dashboard;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedState) {
        // The session timer's alerts come to the logged-in home screen, as they come to onboarding's.
        startIdleMonitor();
        // Read by the digistore and profile screens (as a Boolean): the logged-in customer has a savings account to pay from.
        eventBus.putData("userHasPrimaryAccount", presenter.findSavingsProduct(getLoginResponse()) != null);
        int container = com.lorsatix.fd_create.R.id.content_frame;
        if (mfeCoordinator != null) {
            mfeCoordinator.init(this, container);
        }
        int[] titles = AnalyticsTracker.getTabTitleIds();
        int[] icons = AnalyticsTracker.getLoadingIconIds();
        for (int i = 0; i < TAB_COUNT; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]).setIcon(icons[i]), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                clearBackStack(getSupportFragmentManager());
            }
        });
        int tab = eventBus.getInteger("DEFAULT_TAB", TAB_HOME);
        if (tab < 0 || tab >= TAB_COUNT) {
            tab = TAB_HOME;
        }
        selectTab(tab);
        // The stated preference questions are kept in the session for the screens that end a job
        // (transfer, bill payment, deposit), which offer them once.
        presenter.showAccountDetails(new StatedPreferenceCompositeRequest());
        // The customer's cards and products (card list, then party products) are cached for the
        // screens opened from the dashboard: the More menu's card sections, the card flows.
        attachPresenters(cardActivationPresenter);
        cardActivationPresenter.refreshCards();
        // Accepting the one-click upgrade to Treasures brings the customer back here to confirm the
        // re-KYC details of that flow (its close goes back to the one-click prompt).
        if (intent.getBooleanExtra("LAUNCH_UPGRADE_TO_TREASURE", false)) {
            Bundle upgrade = new Bundle();
            upgrade.putString("flowType", "POPUP_UPGRADE_TO_TREASURE");
            addFragmentSafely(container, ReKYCFragment.newInstanceWithBundle(upgrade), getSupportFragmentManager(), true, true);
        }
    }

    /**
     * The card checks of the More menu's card item (setCashLineFlow): several cards open the card
     * list of the item's type, one card that may be used opens its details, anything else is refused.
     */
    @Override
    public void onCardDetailsResult(boolean isCard, int position, RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl,
                                    RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        if (position == 6) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CASHLINE", cashLineFlow);
            bundle.putBoolean("IS_MENU", true);
            bundle.putInt("CCL_LISTING_TYPE", cashLineType);
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, CCLListingFragment.newInstance(bundle), getSupportFragmentManager(), true, false);
        } else if (position == 7) {
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, CCLDetailsFragment.newInstance(CardRules.buildCardDetailBundle(isCard, creditCardDetl, cashLineCardDetl)),
                    getSupportFragmentManager(), true, false);
        } else {
            showOkPopup(getString(2131887654), getString(2131887655));
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case TAB_INVEST:
                investmentFragment = InvestmentDashboardFragment.newInstance(new Bundle());
                return investmentFragment;
            case TAB_TRANSFER:
                return mfeCoordinator.getTransferPresenter().getTransferFragment();
            case TAB_DIGISTORE:
                return mfeCoordinator.getDigistoreLandingPresenter().getBillFragment();
            case TAB_MORE:
                return MoreFragment.newInstance();
            default:
                dashboardFragment = DashboardFragment.newInstance(new Bundle());
                return dashboardFragment;
        }
    }

    private void showTab(int index) {
        currentTab = index;
        eventBus.putData("SELECTED_TAB", index);
        clearBackStack(getSupportFragmentManager());
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, createTab(index), getSupportFragmentManager(),
                false, false, "TAB_" + index);
        if (index == TAB_INVEST) {
            // The invest page loads its sections when it is shown, as a pager's page does.
            getSupportFragmentManager().executePendingTransactions();
            investmentFragment.trackPageDisplay();
        }
        if (index == TAB_HOME && presenter != null) {
            presenter.showLoading();
        }
    }

    public void selectTab(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        if (tab.isSelected()) {
            showTab(index);
        } else {
            tab.select();
        }
    }

    public void selectTabIndex(int index) {
        selectTab(index);
    }

    public void setTabLayoutVisible(boolean visible) {
        tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBottomNavigationVisible(boolean visible) {
        setTabLayoutVisible(visible);
    }

    public void showHome() {
        setTabLayoutVisible(true);
        selectTab(TAB_HOME);
    }

    public void resetToHome() {
        showHome();
    }

    public void refreshHomeFragment() {
        showTab(currentTab);
    }

    /** Reloads the accounts summary of the home tab (opening the home tab loads it). */
    public void reloadDashboardComposite() {
        resetToHome();
    }

    public void reloadDashboard() {
        reloadDashboardComposite();
    }

    /** Drops every tab's state and opens the home tab again, as after a new product. */
    public void resetAndReloadTabs() {
        eventBus.putData("DEFAULT_TAB", TAB_HOME);
        investmentFragment = null;
        reloadDashboardComposite();
    }

    public void updateStatusBar() {
        applyDefaultStatusBar();
    }

    public void showDigiPrimeTour(boolean show, String element) {
        if (dashboardFragment != null) {
            dashboardFragment.showDigiPrimeTour(show, element);
        }
    }

    public void openMyFund() {
        selectTab(TAB_INVEST);
        if (mfeCoordinator != null) {
            mfeCoordinator.initUtLanding(this, com.lorsatix.fd_create.R.id.content_frame);
        }
    }

    public void setCashLineFlow(boolean cashLineFlow, int type) {
        this.cashLineFlow = cashLineFlow;
        this.cashLineType = type;
        cardActivationPresenter.handleCardAction(type);
    }

    public void setPendingAction(int action) {
        this.pendingAction = action;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public InvestmentDashboardFragment getInvestmentFragment() {
        return investmentFragment;
    }

    public void onWealthProducts(RetrieveWealthProductResponse response) {
        this.wealthProducts = response;
    }

    public void openRewards(String screenName, CardEventSource cardEventSource) {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_NAME", screenName);
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, RewardsListingFragment.newInstance(bundle),
                getSupportFragmentManager(), true, false);
    }

    public void openHelpSection(String url) {
        String helpUrl = url == null || url.isEmpty() ? getAppInitResponse().getIndoFaqURL() : url;
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, BrowserFragment.newInstanceWithUrl(helpUrl),
                getSupportFragmentManager(), true, false);
    }

    /** Hands a result to the fragment on top of the container, as onActivityResult does. */
    public void onFragmentResult2(int requestCode, int resultCode, Intent data, int pendingAction) {
        this.pendingAction = pendingAction;
        Fragment top = getSupportFragmentManager().findFragmentById(com.lorsatix.fd_create.R.id.content_frame);
        if (top != null) {
            top.onActivityResult(requestCode, resultCode, data);
        }
    }

    public BiometricAuthManager getBiometricHelper() {
        if (biometricHelper == null) {
            biometricHelper = new BiometricAuthManager(this);
        }
        return biometricHelper;
    }

    /** Turns biometric login on: the password kept at login is locked under the customer's fingerprint. */
    public void biometricAuthenticate() {
        getBiometricHelper().authenticateToEncrypt(AesCipherUtils2.decrypt(
                DeviceKeyProvider.getKey(this), PreferenceUtils.getString(this, "PASSWORD")));
    }

    public void onBiometricSetupFinished() {
        biometricHelper = null;
    }

    @Override
    public void showProfile(ProfileDetailsResponse profileDetailsResponse) {
        if (dashboardFragment != null) {
            dashboardFragment.showProfile(profileDetailsResponse);
        }
    }

    @Override
    public void showStatus(AccountsSummaryResponse accountsSummaryResponse) {
        if (accountsSummaryResponse != null && accountsSummaryResponse.getOtherAccountsResponse() != null) {
            // The screens opened from the dashboard read the summary's accounts and products from the store.
            eventBus.putData("viewOtherAccounts", accountsSummaryResponse.getOtherAccountsResponse());
            eventBus.putData("retrievePartyProductsLite", accountsSummaryResponse.getRetrievePartyProductsLiteResponse());
            // With the cards' block codes, which the card screens filter the cached cards by.
            presenter.syncCreditCardBlockCodes(accountsSummaryResponse.getRetrievePartyProductsLiteResponse().getCreditCardDetls());
            presenter.syncCashLineBlockCodes(accountsSummaryResponse.getRetrievePartyProductsLiteResponse().getCashLineCardDetls());
        }
        if (dashboardFragment != null) {
            dashboardFragment.showStatus(accountsSummaryResponse);
        }
    }

    @Override
    public void showCards(CardsResponse cardsResponse) {
        if (dashboardFragment != null) {
            dashboardFragment.showCards(cardsResponse);
        }
    }

    @Override
    public void showNotifications(NotificationFragmentResponse notificationFragmentResponse) {
        if (dashboardFragment != null) {
            dashboardFragment.showNotifications(notificationFragmentResponse);
        }
    }

    /** Open to the dashboard's fragments, which hand a screen's result to the dashboard. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
