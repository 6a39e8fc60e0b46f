/*
 * Sets the dependencies of a DashboardFragment: each public static method stores one collaborator
 * into a field of the fragment passed in. Many field names do not match their types
 * (offerPresenter holds an OfferDetailsPresenter, dashboardView an InvestmentDashboardPresenter,
 * authRouter a RechargePresenter2), so trace a dependency by the field it lands in. Most methods
 * after injectCrossSellTracker are extra names for fields the earlier methods already set, either
 * by calling that method or by assigning the field again. When two names for one field are both
 * called, the later value stays.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import com.lorsatix.AdobeTracker;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.FundTransferNavigator;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.LienPresenter;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.TopBannersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

/**
 * Keeps no state, and no assignment checks for null, so a null argument is stored as null.
 */
public final class DashboardFragmentMembersInjector implements MembersInjector<DashboardFragment> {

    public static void injectNotificationPresenter(
            final DashboardFragment instance,
            final NotificationPresenter notificationPresenter) {
        instance.notificationPresenter = notificationPresenter;
    }

    public static void injectFundTransferNavigator(
            final DashboardFragment instance,
            final FundTransferNavigator fundTransferNavigator) {
        instance.fundTransferNavigator = fundTransferNavigator;
    }

    public static void injectOfferPresenter(
            final DashboardFragment instance, final OfferDetailsPresenter offerPresenter) {
        instance.offerPresenter = offerPresenter;
    }

    public static void injectDashboardView(
            final DashboardFragment instance, final InvestmentDashboardPresenter dashboardView) {
        instance.dashboardView = dashboardView;
    }

    public static void injectProductPresenter(
            final DashboardFragment instance, final BondPortfolioPresenter productPresenter) {
        instance.productPresenter = productPresenter;
    }

    /**
     * injectDashboardDataSource forwards here, so productHelper, which holds a
     * LoanServicingPresenter, is reachable under both names.
     */
    public static void injectProductHelper(
            final DashboardFragment instance, final LoanServicingPresenter productHelper) {
        instance.productHelper = productHelper;
    }

    public static void injectRemittanceController(
            final DashboardFragment instance, final RemittancePresenter remittanceController) {
        instance.remittanceController = remittanceController;
    }

    /**
     * injectProfileHelper forwards here, so both names set authRouter.
     */
    public static void injectAuthRouter(
            final DashboardFragment instance, final RechargePresenter2 authRouter) {
        instance.authRouter = authRouter;
    }

    public static void injectAdobeTracker(
            final DashboardFragment instance, final AdobeTracker adobeTracker) {
        instance.adobeTracker = adobeTracker;
    }

    public static void injectDashboardNavigator(
            final DashboardFragment instance, final MfeCoordinator dashboardNavigator) {
        instance.dashboardNavigator = dashboardNavigator;
    }

    public static void injectMaxiLienPresenter(
            final DashboardFragment instance, final LienPresenter maxiLienPresenter) {
        // injectDashboardInsightsPresenter forwards here as well, making it a second name for
        // maxiLienPresenter.
        instance.maxiLienPresenter = maxiLienPresenter;
    }

    public static void injectCrossSellTracker(
            final DashboardFragment instance, final TopBannersPresenter crossSellTracker) {
        instance.crossSellTracker = crossSellTracker;
    }

    // The names the dashboard component calls; each passes on to the setter of the field of that type.

    public static void injectProfileHelper(final DashboardFragment instance, final RechargePresenter2 profileHelper) {
        injectAuthRouter(instance, profileHelper);
    }

    /**
     * The only setter for accountSections. Its type is written in full because
     * com.lorsatix.DashboardPresenter is not imported.
     */
    public static void injectAccountSections(final DashboardFragment instance, final com.lorsatix.DashboardPresenter accountSections) {
        instance.accountSections = accountSections;
    }

    public static void injectDashboardDataSource(final DashboardFragment instance, final LoanServicingPresenter dashboardDataSource) {
        injectProductHelper(instance, dashboardDataSource);
    }

    public static void injectDashboardWidgetsPresenter(final DashboardFragment instance, final BondPortfolioPresenter dashboardWidgetsPresenter) {
        injectProductPresenter(instance, dashboardWidgetsPresenter);
    }

    public static void injectDashboardInsightsPresenter(final DashboardFragment instance, final LienPresenter dashboardInsightsPresenter) {
        injectMaxiLienPresenter(instance, dashboardInsightsPresenter);
    }

    /**
     * Writes remittanceController directly, the same field that injectRemittanceController sets.
     */
    public static void injectRemittancePresenter(DashboardFragment instance, RemittancePresenter remittanceController) {
        instance.remittanceController = remittanceController;
    }

    /**
     * Writes dashboardView, the same field as injectDashboardView, so the later of the two calls
     * wins.
     */
    public static void injectInvestmentDashboardPresenter(DashboardFragment instance, InvestmentDashboardPresenter dashboardView) {
        instance.dashboardView = dashboardView;
    }

    /**
     * Writes offerPresenter, the same field as injectOfferPresenter.
     */
    public static void injectOfferDetailsPresenter(DashboardFragment instance, OfferDetailsPresenter offerPresenter) {
        instance.offerPresenter = offerPresenter;
    }

    /**
     * Writes crossSellTracker, the same field as injectCrossSellTracker, which holds a
     * TopBannersPresenter.
     */
    public static void injectTopBannersPresenter(DashboardFragment instance, TopBannersPresenter crossSellTracker) {
        instance.crossSellTracker = crossSellTracker;
    }

    /**
     * Sets dashboardNavigator, the MfeCoordinator field that injectDashboardNavigator also sets.
     */
    public static void injectDashboardSettings(final DashboardFragment instance, final MfeCoordinator dashboardNavigator) {
        instance.dashboardNavigator = dashboardNavigator;
    }
}
