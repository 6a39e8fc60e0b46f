/*
 * Declares what the host app must supply to this fixed-deposit feature. One group of methods
 * returns LiveData holding account lists, deposit details, quotes, board rates, product details,
 * creation results and transaction history. A second group takes UI and navigation callbacks, and
 * a third answers yes/no checks. The host passes its implementation to FcyFdMFEProvider.init, and
 * the feature's screens reach it again through getProvider.
 */
package com.lorsatix.fd_create.mfehelper;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.FdDespositDataModel;
import com.lorsatix.fd_create.model.FdManageInputDataModel;
import com.lorsatix.fd_create.ui.details.model.FDTransactionHistoryResponseModel;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailRequest;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailResponseModel;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FycFdDepositQuotes;
import com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailResponseModel;
import com.lorsatix.fd_create.ui.landing.model.rate_models.FycFdBoardRatesResponse;
import com.lorsatix.fd_create.ui.verify.model.FcyCreateDepositResponseModel;
import com.lorsatix.fd_create.ui.verify.model.FcyFDCreateDepositRequest;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public interface FcyFdMFEContract {

    /**
     * Each data method returns LiveData rather than a value. Callers observe it and react when the
     * host posts a result, so a call can return before any data exists.
     */
    LiveData<List<AccountModel>> getDepositAccountList();
    LiveData<FcyFdDetailResponseModel> invokeFcyFdDetails(FcyFdDetailRequest fcyFdDetailRequest);
    LiveData<FycFdDepositQuotes> invokeFycFdDepositQuotes(String tenureDuration, Double amount, String currency);
    LiveData<FycFdBoardRatesResponse> invokeMCABoardRate(String currency, String fdTenure, String accountNumber, String notchForExplicitCallerInvoked);
    LiveData<FdProductDetailResponseModel> getFDPrdocutDetails();
    LiveData<FcyCreateDepositResponseModel> invokeFycFdCreate(FcyFDCreateDepositRequest fcyCreateDepositRequest);
    LiveData<FDTransactionHistoryResponseModel> invokeFDTransactionHistory(final FdDespositDataModel fdDespositDataModel);

    /**
     * Hooks where the feature hands control back to the host: decorating views, the progress
     * indicator and moving to host screens.
     */
    void prepareTabLayout(TabLayout tabLayout);
    void checkForToolTip(View anchorView);
    void launchDigiRM();
    void onNavTabSelected(int position);
    void showProgress();
    void hideProgress();
    void navigateToLandingScreen();
    void navigateToDashboard();
    void navigateToManageFD(FdManageInputDataModel fdManageInputDataModel);
    void openMCAAccount();
    /**
     * Checks the host answers so the feature can choose what to show, such as whether to hide the
     * bottom bar or run the dormant-account flow.
     */
    boolean shouldShowDigiRm();
    boolean hideBottomBar();
    void dormantPopUp(AccountModel accountModel);
    boolean isDormantFeatureFlagEnabled();
}
