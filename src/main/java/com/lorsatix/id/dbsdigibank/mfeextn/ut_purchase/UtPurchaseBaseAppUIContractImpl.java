/*
 * Connects callbacks from the UT purchase module to screens of the host app. Every method works
 * from the activity, container view id and coordinator fixed at construction. Some push a fragment
 * into that container, and some show or hide the activity's progress or open a dialog or bottom
 * sheet. The three tab methods post a dashboard refresh event before asking the coordinator's UT
 * landing library to switch tabs. Several methods check the activity for null first, but the tab,
 * SID and risk popup methods use it directly, so those need a non-null activity.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase;

import android.os.Bundle;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.RiskProfileCZeroBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.AppContext;

import dbs.android.ut_purchase_extn.UtPurchaseBaseAppUIContract;

public class UtPurchaseBaseAppUIContractImpl implements UtPurchaseBaseAppUIContract {
    /**
     * Host activity used for fragment transactions, progress, dialogs and its event bus; the
     * constructor does not check it, and the guarded methods treat null as nothing to do.
     */
    private final AppBaseActivity appBaseActivity;
    /**
     * View id of the container that every fragment added by this class goes into.
     */
    private final int containerID;
    /**
     * Source of the UT landing library used for the fund detail screen and the tab switches.
     */
    private final MfeCoordinator mfeExtnManager;

    public UtPurchaseBaseAppUIContractImpl(AppBaseActivity appBaseActivity, int containerID, MfeCoordinator mfeExtnManager) {
        this.appBaseActivity = appBaseActivity;
        this.containerID = containerID;
        this.mfeExtnManager = mfeExtnManager;
    }

    @Override
    public void getModel() {

    }

    @Override
    public void hideProgress() {
        // With no activity this call does nothing instead of throwing.
        if (null != appBaseActivity) {
            appBaseActivity.hideProgress();
        }
    }

    @Override
    public void navigateToDashboard() {
        AppBaseActivity baseActivity = appBaseActivity;
        // Pops the back stack through the activity's own support fragment manager; with a null
        // activity nothing happens.
        if (baseActivity != null) {
            appBaseActivity.popBackStackImmediate(baseActivity.getSupportFragmentManager());
        }
    }

    @Override
    public void navigateToDigiSavingAccountRegistration() {
        // Held as AppContext, which declares addFragmentSafely, while the fragment manager still
        // comes from the concrete activity field.
        AppContext baseActivity = this.appBaseActivity;
        if (baseActivity != null) {
            baseActivity.addFragmentSafely(containerID, DigibankSavingsAccountLandingScreenFragment.newInstance(),
                    appBaseActivity.getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void navigateToFundDetailScreen(Bundle bundle) {
        // Passes the bundle on unchanged; the coordinator must be non-null here.
        mfeExtnManager.getUtLandingLib().launchFundDetailScreen(bundle);
    }

    @Override
    public void navigateToFundInfoScreen() {

    }

    @Override
    public void navigateToFundsHistoryTab() {
        // The refresh flag is posted before the tab switch, and the same key and value are posted
        // in all three tab methods.
        appBaseActivity.eventBus.post("IS_REFRESH_DASH_BOARD_UT_TRAN", true);
        mfeExtnManager.getUtLandingLib().showFundsHistoryTab();
    }

    @Override
    public void navigateToMyFundTab() {
        appBaseActivity.eventBus.post("IS_REFRESH_DASH_BOARD_UT_TRAN", true);
        mfeExtnManager.getUtLandingLib().showMyFundTab();
    }

    @Override
    public void navigateToPurchaseTab() {
        appBaseActivity.eventBus.post("IS_REFRESH_DASH_BOARD_UT_TRAN", true);
        mfeExtnManager.getUtLandingLib().showPurchaseTab();
    }

    @Override
    public void navigateToSIDRegistration(boolean isANDOrgChannel) {
        Bundle bundle;
        // The flag picks both the question list and the splash screen: enabled gives the new list
        // with NewSBNRegSplashFragment, disabled gives the older list with
        // SbnRegistrationSplashFragment, and both branches tag the bundle with the same entry
        // point value.
        if (DigibankUtils.isKycFnaEnabled()) {
            bundle = UTBAUUtility.getInstance().getBundleWithNewQuestionList(isANDOrgChannel);
            bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_UT_PURCHASE");
            appBaseActivity.addFragmentWithAnimation(containerID, NewSBNRegSplashFragment.newInstance(bundle),
                    appBaseActivity.getSupportFragmentManager(), true, false);
        } else {
            bundle = UTBAUUtility.getInstance().getBundleWithQuestionList(isANDOrgChannel);
            bundle.putString("SID_ENTRY_POINT_KEY", "SID_FROM_UT_PURCHASE");
            appBaseActivity.addFragmentWithAnimation(containerID, SbnRegistrationSplashFragment.newInstance(bundle),
                    appBaseActivity.getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void openMCAAccount() {
        AppContext baseActivity = this.appBaseActivity;
        if (baseActivity != null) {
            baseActivity.addFragmentSafely(containerID, McaBenifitInfoFragment.newInstance(), appBaseActivity.getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void showBAUDialogWithBundle(String primaryBtnText, String title, String message, int requestCode, Bundle bundle) {
        if (null != appBaseActivity) {
            // Forwards the caller's text, request code and bundle together with two fixed int
            // arguments that this class always supplies.
            appBaseActivity.navigateWithBundle(primaryBtnText, title, message,
                    requestCode, -1, 100, bundle);
        }
    }


    @Override
    public void showProgress() {
        if (null != appBaseActivity) {
            appBaseActivity.showProgress("");
        }
    }

    @Override
    public void showRiskScoreZeroPopUp(int flowNo) {
        Bundle args = new Bundle();
        // The flow number reaches the bottom sheet through its arguments under the flow_type key.
        args.putInt("flow_type", flowNo);
        RiskProfileCZeroBottomSheet bottomSheet = RiskProfileCZeroBottomSheet.newInstance(args);
        // Shown with the sheet class's simple name as the fragment tag.
        bottomSheet.show(appBaseActivity.getSupportFragmentManager(), RiskProfileCZeroBottomSheet.class.getSimpleName());
    }

    @Override
    public void startInventmentOnboarding() {

    }
}
