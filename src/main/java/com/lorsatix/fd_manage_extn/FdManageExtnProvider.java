/*
 * Lazily created singleton that implements FdManageExtnLib, stores the three host contracts, and
 * wires the fixed-deposit MFE library to them. init gives the MFE library FdManageContractImpl and
 * FdMangeExtnAnalytiesImpl, which look this singleton up again on every call. The contracts stored
 * here are therefore what the feature reaches, and replacing one takes effect on the next call.
 */
package com.lorsatix.fd_manage_extn;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_manage.mfe.FdManageInputModel;
import com.lorsatix.fd_manage.mfe.FdManageMFELib;
import com.lorsatix.fd_manage.mfe.FdManageMFEProvider;

public class FdManageExtnProvider implements FdManageExtnLib{

    /**
     * Held statically, so every caller of geFcyFdExtnLibInstance gets the same object and the same
     * stored contracts.
     */
    private static FdManageExtnLib fdManageExtnLib;
    private FdManageMFELib fdManageMFELib;
    private FdManageExtnAnalyticsContract fdManageExtnAnalyticsContract;
    private FdManageBaseAppUIContract fdManageBaseAppUIContract;
    private FdManageBaseAppAPIContract fdManageBaseAppAPIContract;

    private FdManageExtnProvider() {
        // The MFE library instance is fetched once here and reused by init and
        // startLandingFragment.
        this.fdManageMFELib = FdManageMFEProvider.getFixedDepositMFELibInstance();
    }
    /**
     * Marked synchronized so that two threads calling at once can't both see null and create
     * separate instances, which would split the stored contracts.
     */
    public static synchronized FdManageExtnLib geFcyFdExtnLibInstance() {
        if(fdManageExtnLib == null) {
            fdManageExtnLib = new FdManageExtnProvider();
        }
        return fdManageExtnLib;
    }

    @Override
    public FdManageExtnAnalyticsContract getFdExtnAnalytiesImpl() {
        return fdManageExtnAnalyticsContract;
    }

    @Override
    public void setFDAnalytiesImpl(FdManageExtnAnalyticsContract fdManageExtnAnalyticsContract) {
        this.fdManageExtnAnalyticsContract = fdManageExtnAnalyticsContract;
    }

    @Override
    public FdManageBaseAppUIContract getFdManageBaseAppUIContract() {
        return fdManageBaseAppUIContract;
    }

    @Override
    public void setFdManageBaseAppUIContract(FdManageBaseAppUIContract fdManageBaseAppUIContract) {
        this.fdManageBaseAppUIContract = fdManageBaseAppUIContract;
    }

    @Override
    public FdManageBaseAppAPIContract getFdManageBaseAppAPIContract() {
        return fdManageBaseAppAPIContract;
    }

    @Override
    public void setFdManageBaseAppAPIContract(FdManageBaseAppAPIContract fdManageBaseAppAPIContract) {
        this.fdManageBaseAppAPIContract = fdManageBaseAppAPIContract;
    }

    @Override
    public void init(FragmentManager fragmentManager, int containerId) {
        fdManageMFELib.init(fragmentManager, containerId, new FdManageContractImpl(), new FdMangeExtnAnalytiesImpl());
    }

    @Override
    public void startLandingFragment(FdManageInputModel fdManageInputModel) {
        fdManageMFELib.startLandingFragment(fdManageInputModel);
    }
}
