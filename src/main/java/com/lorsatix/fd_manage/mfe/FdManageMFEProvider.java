/*
 * Holds the host-supplied fragment manager, container ID, back-end contract and analytics contract
 * in one lazily created shared instance. Screens reach them through getFixedDepositMFELibInstance.
 * init fills these fields, and until it runs they are null or 0, so replaceFragment has no manager
 * or container to use. startLandingFragment puts the input model in a Bundle under the key the
 * landing fragment reads, builds that fragment and puts it into the host's container.
 */
package com.lorsatix.fd_manage.mfe;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_manage.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_manage.fd_base.FdManageFragmentHelper;
import com.lorsatix.fd_manage.ui.FdManageLandingFragment;

public class FdManageMFEProvider implements FdManageMFELib {
    private static FdManageMFEProvider instance;
    protected int containerID;
    private FragmentManager fragmentManager;
    private FdManageMFEContract provider;
    protected MFEAnalyticsContract mfeAnalyticsContract;

    /**
     * synchronized, so two threads calling at the same time still end up with one instance.
     */
    public static synchronized FdManageMFEProvider getFixedDepositMFELibInstance() {
        if (instance == null) {
            instance = new FdManageMFEProvider();
        }
        return instance;
    }

    @Override
    public int getContainerId() {
        return this.containerID;
    }

    @Override
    public MFEAnalyticsContract getMFEAnalyticsContract() {
        return mfeAnalyticsContract;
    }

    public FdManageMFEContract getProvider() {
        return provider;
    }

    @Override
    public void init(FragmentManager fragmentManager, int containerID, FdManageMFEContract provider, MFEAnalyticsContract analyticsContract) {
        // A second init call overwrites every field, so the host that called it last decides where
        // all later screens go.
        this.provider = provider;
        this.containerID = containerID;
        this.fragmentManager = fragmentManager;
        this.mfeAnalyticsContract = analyticsContract;
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        FdManageFragmentHelper.replaceFragment(containerID, fragment, fragmentManager, true);
    }


    @Override
    public void startLandingFragment(FdManageInputModel inputModel) {
        Bundle input = new Bundle();
        // The key has to match the one FdManageLandingFragment passes to getParcelable in
        // setupFragmentUI and navigateToConfirmScreen.
        input.putParcelable("FdManageInputModel", inputModel);

        FdManageLandingFragment depositLandingFragment = FdManageLandingFragment.newInstance(input);
        replaceFragment(depositLandingFragment);
    }


}
