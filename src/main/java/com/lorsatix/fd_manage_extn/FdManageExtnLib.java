/*
 * Entry point through which the host configures and launches the fixed-deposit feature. The host
 * supplies its analytics, UI and API contracts through the setter pairs, gives the fragment
 * manager and container id to init, and opens the first screen with startLandingFragment.
 */
package com.lorsatix.fd_manage_extn;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_manage.mfe.FdManageInputModel;

public interface FdManageExtnLib {

    void init(FragmentManager fragmentManager, int containerID);

    FdManageExtnAnalyticsContract getFdExtnAnalytiesImpl();

    void setFDAnalytiesImpl(FdManageExtnAnalyticsContract fdExtnAnalytiesImpl);

    FdManageBaseAppUIContract getFdManageBaseAppUIContract();

    void setFdManageBaseAppUIContract(FdManageBaseAppUIContract fdManageBaseAppUIContract);

    FdManageBaseAppAPIContract getFdManageBaseAppAPIContract();

    void setFdManageBaseAppAPIContract(FdManageBaseAppAPIContract fdManageBaseAppAPIContract);

    void startLandingFragment(FdManageInputModel fdManageInputModel);
}
