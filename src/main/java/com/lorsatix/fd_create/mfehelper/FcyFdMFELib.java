/*
 * Entry points the host app calls to set up the feature and open its screens; FcyFdMFEProvider
 * implements them.
 */
package com.lorsatix.fd_create.mfehelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_create.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_create.model.FdInputDataModel;

import java.util.ArrayList;

public interface FcyFdMFELib {
    /**
     * Must run before any screen is started, because the fragment methods use the manager and
     * container stored here.
     */
    void init(FragmentManager fragmentManager, int containerID, FcyFdMFEContract provider, MFEAnalyticsContract mfeAnalyticsContract);
    MFEAnalyticsContract getMFEAnalyticsContract();
    void removeFragment();
    void replaceFragment(Fragment fragment);
    void startFdDetailsScreen(FdInputDataModel fdDespositDataModel);
    void startLaunchScreen(boolean isFirstTimeLaunch,boolean isMCAAccountStatus,boolean showLandingPage,
                           ArrayList<String> fdNamelist);

}
