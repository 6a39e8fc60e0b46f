/*
 * Entry point the host app uses to set up and drive the FD library. init takes the FragmentManager
 * and the container view id for the library's fragments. The setters register the host's API, UI
 * and analytics contracts, which FcyFdContractImpl reads back through the getters. The start
 * methods open the landing or details screen.
 */
package com.lorsatix.fd_create_extn;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_create.model.FdInputDataModel;

import java.util.ArrayList;

public interface FcyFdExtnLib {
    void init(FragmentManager fragmentManager, int containerId);
    void startFdDetailsFragment(FdInputDataModel fdInputDataModel);
    FcyFdBaseAppAPIContract getFcyFdBaseAppAPIContract();
    void setFcyFdBaseAppAPIContract(FcyFdBaseAppAPIContract fcyFdBaseAppAPIContract);
    FcyFdBaseAppUIContract getFcyFdBaseAppUIContract();
    void setFcyFdBaseAppUIContract(FcyFdBaseAppUIContract fcyFdBaseAppUIContract);

    FDExtnAnalyticsContract getFdExtnAnalytiesImpl();

    void setFDAnalytiesImpl(FDExtnAnalyticsContract fdExtnAnalyticsContract);

    void showPurchaseTabClearingTop();

    void startLandingFragment(boolean shouldShowTransaction,boolean isFromDashboard, boolean isopenTransactionHist, ArrayList<String> allowedCurrencies);


}
