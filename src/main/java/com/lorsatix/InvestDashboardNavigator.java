/*
 * Routes invest-dashboard actions to fragment screens and reads counts from data cached on the
 * host activity's event bus. Most contract methods register a LiveData observer on the
 * coordinator's button-click stream, with the activity as lifecycle owner, and each observer acts
 * only when the emitted Boolean is non-null and true. Each such call adds one more observer to the
 * same stream. Screens go into containerId through the activity's fragment manager, except the MCA
 * transfer screen, which uses R.id.content_frame. getState and setConfig read cached responses by
 * string keys, and setConfig also writes the chosen investment back to the event bus.
 */
package com.lorsatix;

import android.os.Bundle;

import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.UTBAUUtility;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicInteger;

public class InvestDashboardNavigator implements DigiRmContract {
    /**
     * Supplies the UI contract (click stream, reload, reset) and the UT landing library used by
     * the observers below.
     */
    private final MfeCoordinator viewModel;
    private final int containerId;
    private final AppBaseActivity<BasePresenter> activity;

    /**
     * The activity comes in as a raw type and is stored as AppBaseActivity<BasePresenter>.
     * containerId is the container that most screens are added to.
     */
    public InvestDashboardNavigator(AppBaseActivity activity, MfeCoordinator viewModel, int containerId) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.containerId = containerId;
    }

    /**
     * Null or false emissions are ignored; true adds the bond purchase list screen into
     * containerId.
     */
    private void openPurchaseBondList(Boolean bool) {
        if (bool != null && bool) {
            activity.addFragmentSafely(containerId, PurchaseBondListFragment.newInstance(), activity.getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Reload is delegated to the UI contract only on a true emission.
     */
    private void refreshDashboardData(Boolean buttonClicked) {
        if (buttonClicked != null && buttonClicked) viewModel.getUiContract().reloadDashboard();
    }

    /**
     * On true, opens the MCA transfer landing screen in R.id.content_frame, not containerId. The
     * source account goes into the bundle only when the presenter returns one that is primary and
     * whose balance string is non-empty and not "0"; otherwise the screen opens with an empty
     * bundle. Example: a primary account with balance "0" is left out, while "0.00" passes this
     * string check.
     */
    private void openMcaFundTransfer(Boolean buttonClicked) {
        if (buttonClicked != null && buttonClicked) {
            if (activity != null && activity.presenter != null) {
                Bundle bundle = new Bundle();
                OtherAccountsResponse.AcctDetl accountDetail = activity.presenter.findEligibleTransferAccount();
                if (accountDetail != null) {
                    if (accountDetail.isPrimaryAcct() && StringUtils4.isNotEmpty(accountDetail.getAvailBal()) && !accountDetail.getAvailBal().equalsIgnoreCase("0")) {
                        bundle.putParcelable("accountDetailFrom", accountDetail);
                    }
                }
                activity.addFragmentSafely(R.id.content_frame, MCAFundTransferLandingFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
            }
        }
    }

    /**
     * On true, UTBAUUtility is first initialised with login, event bus and app-init data, then
     * asked for a bundle tagged with the invest-dashboard entry point. When
     * DigibankUtils.isKycFnaEnabled is true the new-question splash is added with animation;
     * otherwise the older splash is added through addFragmentSafely.
     */
    private void openSbnRegistration(Boolean bool) {
        if (bool != null && bool) {
            if (DigibankUtils.isKycFnaEnabled()) {
                UTBAUUtility.getInstance().init(activity.getLoginResponse(), activity.eventBus, activity.getAppInitResponse());
                Bundle bundle = UTBAUUtility.getInstance().getBundleWithNewQuestionList(true);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_INVEST_DASHBOARD");
                activity.addFragmentWithAnimation(containerId, NewSBNRegSplashFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
            } else {
                UTBAUUtility.getInstance().init(activity.getLoginResponse(), activity.eventBus, activity.getAppInitResponse());
                Bundle bundle = UTBAUUtility.getInstance().getBundleWithQuestionList(true);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_INVEST_DASHBOARD");
                activity.addFragmentSafely(containerId, SbnRegistrationSplashFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
            }
        }
    }

    /**
     * Same routing as openSbnRegistration, but UTBAUUtility is not re-initialised here, so the
     * bundle is built from whatever state the singleton already holds; the bundle getters receive
     * false as their first flag.
     */
    private void openSbnRegistrationNewQuestions(Boolean bool) {
        if (bool != null && bool) {
            if (DigibankUtils.isKycFnaEnabled()) {
                Bundle bundle = UTBAUUtility.getInstance().getBundleWithNewQuestionList(false, true);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_INVEST_DASHBOARD");
                activity.addFragmentWithAnimation(containerId, NewSBNRegSplashFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
            } else {
                Bundle bundle = UTBAUUtility.getInstance().getBundleWithQuestionList(false);
                bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_INVEST_DASHBOARD");
                activity.addFragmentSafely(containerId, SbnRegistrationSplashFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
            }
        }
    }

    /**
     * On true, asks the UT landing library to show the top-performance list using the application
     * context.
     */
    private void showTopPerformanceFunds(Boolean buttonClicked) {
        if (buttonClicked != null && buttonClicked)
            viewModel.getUtLandingLib().showTopPerformanceFundsList(activity.getApplicationContext());
    }

    /**
     * On true, asks the UT landing library to show the top-purchase list using the application
     * context.
     */
    private void showTopPurchaseFunds(Boolean buttonClicked) {
        if (buttonClicked != null && buttonClicked)
            viewModel.getUtLandingLib().showTopPurchaseFundList(activity.getApplicationContext());
    }

    /**
     * On true, starts the UT landing screen with an empty bundle.
     */
    private void startLandingFragment2(Boolean buttonClicked) {
        if (buttonClicked != null && buttonClicked) viewModel.getUtLandingLib().startLandingFragment(new Bundle());
    }

    /**
     * Counts cards whose category is ALERT or ALERTS and whose status is NEW or N, ignoring case;
     * a null response or empty card list gives 0. Example: cards (alert, new), (ALERTS, n) and
     * (alert, read) give 2. Each card must carry a non-null category and status, since both are
     * dereferenced directly.
     */
    private int countNewAlerts(NotificationFragmentResponse res) {
        final AtomicInteger newAlerts = new AtomicInteger(0);
        if (res != null && !CollectionUtils.isEmpty(res.getCardList())) {
            for (NotificationFragmentResponse.CardList data : res.getCardList()) {
                if (data.getCategory().equalsIgnoreCase("ALERT") || data.getCategory().equalsIgnoreCase("ALERTS")) {

                    if (data.getStatus().equalsIgnoreCase("NEW") || data.getStatus().equalsIgnoreCase("N")) {

                        newAlerts.incrementAndGet();
                    }
                }
            }
        }
        return newAlerts.get();
    }

    /**
     * Same filter as countNewAlerts, but for the DEAL or DEALS categories.
     */
    private int countNewDeals(NotificationFragmentResponse res) {
        final AtomicInteger newDeals = new AtomicInteger(0);
        if (res != null && !CollectionUtils.isEmpty(res.getCardList())) {
            for (NotificationFragmentResponse.CardList data : res.getCardList()) {
                if (data.getCategory().equalsIgnoreCase("DEAL") || data.getCategory().equalsIgnoreCase("DEALS")) {
                    if (data.getStatus().equalsIgnoreCase("NEW") || data.getStatus().equalsIgnoreCase("N")) {

                        newDeals.incrementAndGet();
                    }
                }
            }
        }
        return newDeals.get();
    }

    /**
     * On true, adds the MCA benefit info screen into containerId.
     */
    private void openMcaBenefitInfo(Boolean bool) {
        if (bool != null && bool) {
            activity.addFragmentSafely(containerId, McaBenifitInfoFragment.newInstance(), activity.getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public int getState() {
        // The cached value must be a NotificationFragmentResponse, or this cast throws; a missing
        // entry leaves the count at 0. Example: 2 new alerts and 1 new deal return 3.
        NotificationFragmentResponse notificationResp = (NotificationFragmentResponse) activity.eventBus.getData("retrieveInappCorrespondenceNewList");
        int unreadCount = 0;
        if (notificationResp != null) {
            int alerts = countNewAlerts(notificationResp);
            int deals = countNewDeals(notificationResp);
            unreadCount = alerts + deals;
        }
        return unreadCount;

    }

    @Override
    public void onStart() {
        // Observer that reloads the dashboard on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, val -> refreshDashboardData(val));
    }

    @Override
    public void onStop() {
        // Observer that opens the MCA fund transfer screen on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, val->openMcaFundTransfer(val));
    }

    @Override
    public void hideDigiRm() {
        // Builds a launcher that holds the activity only through a WeakReference, together with
        // its presenter, and launches it for the investment ID taken from RmConstants.
        DigiRmLauncher.create(new WeakReference<>(activity), activity.presenter, 0).launch(RmConstants.INSTANCE.getID_INVESTMENT());
    }

    @Override
    public void showDigiRm() {
        // Observer that starts the UT landing screen on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
            startLandingFragment2(buttonClicked);
        });
    }

    @Override
    public void refresh() {
        // Registers only when the activity is non-null; true clicks open SBN registration with
        // UTBAUUtility re-initialised.
        if (activity != null)
            viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
                openSbnRegistration(buttonClicked);
            });
    }

    @Override
    public void onNext() {
        // Observer that shows the top-performance fund list on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
            showTopPerformanceFunds(buttonClicked);
        });
    }

    @Override
    public void onQuit() {
        // Observer that shows the top-purchase fund list on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
            showTopPurchaseFunds(buttonClicked);
        });
    }

    @Override
    public void onRetry() {
        // Observer that opens the bond purchase list on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
            openPurchaseBondList(buttonClicked);
        });
    }

    @Override
    public boolean shouldShowDigiRm() {
        // Both the constant flag and the login-segment check must hold; the flag is read first, so
        // a false flag skips validating the login response.
        return Constants3.BooleanConstants.defaultTrue && LoginSegmentUtils.isValidLoginSegment(activity.getLoginResponse());
    }

    @Override
    public boolean isEnabled() {
        // Mirrors the UT-enabled flag of the app-init response, which must be non-null here.
        return activity.getAppInitResponse().isUTEnable();
    }

    @Override
    public void onVerify() {
        if (activity != null) {
            // Observer that opens MCA benefit info on a true click, registered only when the
            // activity is non-null.
            viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
                openMcaBenefitInfo(buttonClicked);
            });
        }
    }

    @Override
    public void onWait() {
        // Delegates the reset to the UI contract.
        viewModel.getUiContract().resetState();
    }

    @Override
    public void setConfig(InvestmentItem investmentItem) {
        // Opens the investment product screen for the item. It looks in the cached wealth response
        // for a summary whose investment number equals the item's unmasked account number,
        // ignoring case. On a match, the summary and its list index go into the bundle and onto
        // the event bus; otherwise a summary is built from the item with index -1.
        Bundle bundle = new Bundle();
        boolean isWealthExist = false;
        bundle.putBoolean("IS_WEALTH", true);
        bundle.putBoolean("NAV_FROM_INVEST_DASHBOARD", true);
        // No null check on the response, so it must already be on the event bus under this key.
        final RetrieveWealthProductResponse retrieveWealthProductResponse = (RetrieveWealthProductResponse) activity.eventBus.getData("retrieveWealthProductsNew");
        if (retrieveWealthProductResponse.getWealthInfo() != null && !CollectionUtils.isEmpty(retrieveWealthProductResponse.getWealthInfo())) {
            for (InvestmentSummary currInvestmentSummary : retrieveWealthProductResponse.getWealthInfo()) {
                // Null summaries are skipped, and the break keeps only the first match.
                if (currInvestmentSummary != null && currInvestmentSummary.getInvestmentNumber().equalsIgnoreCase(investmentItem.getUnmaskedAccountNumber())) {
                    isWealthExist = true;
                    activity.eventBus.putData("INVESTMENT_ID_INDEX", retrieveWealthProductResponse.getWealthInfo().indexOf(currInvestmentSummary));
                    activity.eventBus.putData("selectedInvestmentIdInWealthInvDashboard", currInvestmentSummary.getInvestmentNumber());
                    bundle.putParcelable("INVESTMENT_PRODUCT", currInvestmentSummary);
                    bundle.putInt("INVESTMENT_ID_INDEX", retrieveWealthProductResponse.getWealthInfo().indexOf(currInvestmentSummary));
                    break;
                }
            }
        }

        if (!isWealthExist) {
            // Fallback summary taken from the item itself; the bundle carries -1 as its index
            // because no wealth entry matched.
            final InvestmentSummary investmentSummary = new InvestmentSummary();
            investmentSummary.setInvestmentName(investmentItem.getAccountName());
            investmentSummary.setInvestmentNumber(investmentItem.getUnmaskedAccountNumber());
            try {
                // An unparseable balance such as "1,000.50" becomes zero, while "1500.25" parses
                // as is; only NumberFormatException is caught, so the balance must be non-null.
                investmentSummary.setTotalInvestedAmount(new BigDecimal(investmentItem.getBalance()));
            } catch (NumberFormatException nfe) {
                investmentSummary.setTotalInvestedAmount(BigDecimal.ZERO);
            }
            bundle.putParcelable("INVESTMENT_PRODUCT", investmentSummary);
            bundle.putInt("INVESTMENT_ID_INDEX", -1);
        }
        // Both the matched path and the fallback path end by adding the screen into containerId.
        activity.addFragmentSafely(containerId, InvestmentProductFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
    }

    @Override
    public void onFinish() {
        // Observer that opens the re-questioned SBN registration on a true click.
        viewModel.getUiContract().getButtonClicked().observe(activity, buttonClicked -> {
            openSbnRegistrationNewQuestions(buttonClicked);
        });
    }
}
