/*
 * Lists what the landing module asks the host app's UI to do. This covers starting the purchase,
 * RSP, redeem and switch flows, and routing to the risk profile, dashboard, deeplinks, a
 * relationship-manager launch and an in-app browser. It also covers showing or hiding progress and
 * popups.
 */
package com.lorsatix.ut_landing_extn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;

public interface UtLandingBaseAppUIContract {
    void startPurchaseFund(Bundle bundle);
    void startRecurringSavingPlan(@NonNull FundDetailsModelResponse fundDetailModel,@NonNull String accountId);
    void startManageRSP(@NonNull FundDetailsModelResponse fundDetailModel, @NonNull String rspId, @NonNull RSPModel rspModel);
    void navigateToRiskProfileUpdateFlow(String fromScreen);
    void navigateToRedeemScreen(String fundCode, String accNumber, String units, String allow);
    void showRiskScoreZeroPopup(int navigationScreen);
    void showProgress();
    void hideProgress();
    void navigateToSwitchScreen(String fundCode, String accNumber, String folioNumber);
    void navigateToFundListInSwitchFlow(Bundle bundle);
    /**
     * The RM button choice is passed in here, while shouldShowRmBtn below lets the module ask the
     * host for it.
     */
    void navigateToDashboard(boolean showPopUp, boolean shouldShowRmBtn );
    void navigateToDeeplinkActivity(String deeplink);

    void launchDigiRM();

    void navigateToLiveBetterBrowser(String url);
    boolean shouldShowRmBtn();
    void checkForToolTip(View view);
}
