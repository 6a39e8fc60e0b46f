/*
 * Hooks the base app provides for navigation, dialogs, pop-ups and progress display; every method
 * returns void, so callers get no result back.
 */
package dbs.android.ut_purchase_extn;

import android.os.Bundle;

public interface UtPurchaseBaseAppUIContract {
    void navigateToSIDRegistration(boolean shouldWeAlert);
    void navigateToDigiSavingAccountRegistration();
    void navigateToDashboard();
    void navigateToMyFundTab();
    void navigateToPurchaseTab();
    void navigateToFundsHistoryTab();
    void navigateToFundInfoScreen();
    void openMCAAccount();
    void startInventmentOnboarding();
    void showRiskScoreZeroPopUp(int source);
    void navigateToFundDetailScreen(Bundle bundle);
    void showProgress();
    void hideProgress();
    void getModel();
    /**
     * UTPurchaseFundContractImpl passes its message as ctaName and its requestCode as
     * positiveBtnFlag, in this order.
     */
    void showBAUDialogWithBundle(String title, String ctaName, String positiveBtnTxt, int positiveBtnFlag, Bundle resultBundle);
}
