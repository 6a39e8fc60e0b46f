/*
 * Declares the navigation, tab, tooltip and bottom-bar hooks the host app provides.
 * FcyFdContractImpl forwards ten of these calls to it, passing arguments and results through
 * unchanged.
 */
package com.lorsatix.fd_create_extn;

import android.view.View;

import com.lorsatix.fd_create.model.FdManageInputDataModel;
import com.google.android.material.tabs.TabLayout;

public interface FcyFdBaseAppUIContract {
    void launchDigiRM();
    void navigateToManageFD(FdManageInputDataModel fdManageInputDataModel);
    void prepareTabLayout(TabLayout tabLayout);
    void checkForToolTip(View view);
    boolean shouldShowDigiRm();
    boolean hideBottomBar();
    void showProgress();
    void hideProgress();
    void navigateToLandingScreen();
    void navigateToDashboard();
    void openMCAAccount();
    void onNavTabSelected(int index);
}
