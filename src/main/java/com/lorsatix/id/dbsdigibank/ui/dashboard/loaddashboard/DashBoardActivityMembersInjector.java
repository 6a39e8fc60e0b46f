/*
 * Sets the dependencies of a DashBoardActivity: each public static method takes the activity and
 * one presenter, router or coordinator, and stores it straight into a field of that activity. The
 * methods keep no state of their own and need no call order. Several pairs write the same field,
 * so when both of a pair are called, the later call's value is the one that stays. Because the
 * fields are assigned directly, they must not be private, and this class has to stay in the
 * activity's package unless those fields are public.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardActivationPresenter;
import com.lorsatix.CardEStatementPresenter;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.CommonElevationPresenter;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.ProfilePresenter;
import com.lorsatix.ProfilePresenterFactory;
import com.lorsatix.RechargePresenter;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;

/**
 * Holds no fields; every method is static and writes only to the activity passed in.
 */
public final class DashBoardActivityMembersInjector implements MembersInjector<DashBoardActivity> {

    /**
     * Stores the argument as given, with no null check, so passing null sets the activity's credit
     * card presenter to null; the other setters behave the same way.
     */
    public static void injectCreditCardPresenter(
            final DashBoardActivity instance,
            final CreditCardPresenter creditCardPresenter) {
        instance.creditCardPresenter = creditCardPresenter;
    }

    public static void injectLoanServicingPresenter(
            final DashBoardActivity instance,
            final LoanServicingPresenter loanServicingPresenter) {
        instance.loanServicingPresenter = loanServicingPresenter;
    }

    public static void injectNotificationPresenter(
            final DashBoardActivity instance,
            final NotificationPresenter notificationPresenter) {
        instance.notificationPresenter = notificationPresenter;
    }

    public static void injectProfilePresenterFactory(
            final DashBoardActivity instance,
            final ProfilePresenterFactory profilePresenterFactory) {
        instance.profilePresenterFactory = profilePresenterFactory;
    }

    public static void injectRechargePresenter(
            final DashBoardActivity instance,
            final RechargePresenter rechargePresenter) {
        instance.rechargePresenter = rechargePresenter;
    }

    public static void injectCardActionPresenter(
            final DashBoardActivity instance,
            final CardActionPresenter cardActionPresenter) {
        instance.cardActionPresenter = cardActionPresenter;
    }

    public static void injectCardRewardsPresenter(
            final DashBoardActivity instance,
            final CardRewardsPresenter cardRewardsPresenter) {
        instance.cardRewardsPresenter = cardRewardsPresenter;
    }

    public static void injectCommonElevationPresenter(
            final DashBoardActivity instance,
            final CommonElevationPresenter commonElevationPresenter) {
        instance.commonElevationPresenter = commonElevationPresenter;
    }

    public static void injectCardActivationPresenter(
            final DashBoardActivity instance,
            final CardActivationPresenter cardActivationPresenter) {
        instance.cardActivationPresenter = cardActivationPresenter;
    }

    public static void injectOffersPresenter(
            final DashBoardActivity instance,
            final OffersPresenter offersPresenter) {
        instance.offersPresenter = offersPresenter;
    }

    public static void injectOfferDetailsPresenter(
            final DashBoardActivity instance,
            final OfferDetailsPresenter offerDetailsPresenter) {
        instance.offerDetailsPresenter = offerDetailsPresenter;
    }

    public static void injectCardEStatementPresenter(
            final DashBoardActivity instance,
            final CardEStatementPresenter cardEStatementPresenter) {
        instance.cardEStatementPresenter = cardEStatementPresenter;
    }

    public static void injectEtbLoanPresenter(
            final DashBoardActivity instance,
            final EtbLoanPresenter etbLoanPresenter) {
        instance.etbLoanPresenter = etbLoanPresenter;
    }

    public static void injectRemittanceRatePresenter(
            final DashBoardActivity instance,
            final RemittanceRatePresenter remittanceRatePresenter) {
        instance.remittanceRatePresenter = remittanceRatePresenter;
    }

    /**
     * injectDashboardSectionPresenter delegates here, so both names end up setting
     * profilePresenter.
     */
    public static void injectProfilePresenter(
            final DashBoardActivity instance,
            final ProfilePresenter profilePresenter) {
        instance.profilePresenter = profilePresenter;
    }

    public static void injectCmsPresenter(
            final DashBoardActivity instance,
            final CmsPresenter cmsPresenter) {
        instance.cmsPresenter = cmsPresenter;
    }

    /**
     * injectModel writes this same mfeCoordinator field, so whichever of the two runs last decides
     * the stored coordinator.
     */
    public static void injectMfeCoordinator(
            final DashBoardActivity instance,
            final MfeCoordinator mfeCoordinator) {
        instance.mfeCoordinator = mfeCoordinator;
    }

    /**
     * The field is named rechargeRouter but holds a RechargePresenter2. injectRechargePresenter2
     * assigns the same field, so only the later of the two values survives.
     */
    public static void injectRechargeRouter(
            final DashBoardActivity instance,
            final RechargePresenter2 rechargeRouter) {
        instance.rechargeRouter = rechargeRouter;
    }

    /**
     * The dashboard section presenter the component builds is the activity's profile presenter.
     */
    public static void injectDashboardSectionPresenter(final DashBoardActivity instance, final ProfilePresenter dashboardSectionPresenter) {
        // Goes through injectProfilePresenter instead of assigning the field itself, so any change
        // to how profilePresenter is set applies to both entry names.
        injectProfilePresenter(instance, dashboardSectionPresenter);
    }

    /**
     * Does the same assignment as injectRechargeRouter under the type's name, so calling both
     * leaves whichever ran last.
     */
    public static void injectRechargePresenter2(DashBoardActivity instance, RechargePresenter2 rechargeRouter) {
        instance.rechargeRouter = rechargeRouter;
    }

    /**
     * Despite its name, this sets mfeCoordinator exactly as injectMfeCoordinator does, and calling
     * it after that method replaces the earlier coordinator.
     */
    public static void injectModel(final DashBoardActivity instance, final MfeCoordinator mfeCoordinator) {
        instance.mfeCoordinator = mfeCoordinator;
    }
}
