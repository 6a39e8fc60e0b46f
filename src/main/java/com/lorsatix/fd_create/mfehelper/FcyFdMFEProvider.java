/*
 * Holds, in one lazily created shared instance, the host's fragment manager, container id,
 * contract and analytics contract, all set by init. startLaunchScreen and startFdDetailsScreen
 * pack their inputs into a Bundle, build the fragment and pass it to replaceFragment.
 * replaceFragment places that fragment in the stored container and records it on the back stack.
 * removeFragment pops that stack. Screens read the stored contract and analytics objects back
 * through the getters.
 */
package com.lorsatix.fd_create.mfehelper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.fd_create.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_create.model.FdInputDataModel;
import com.lorsatix.fd_create.ui.FcyFdDepositErrorFragment;
import com.lorsatix.fd_create.ui.details.FcyFdDetailsFragment;
import com.lorsatix.fd_create.ui.landing.FcyFdLandingFragment;

import java.util.ArrayList;

public class FcyFdMFEProvider implements FcyFdMFELib {

    private FragmentManager fragmentManager;
    private int containerID;
    private FcyFdMFEContract provider;
    private MFEAnalyticsContract mfeAnalyticsContract;

    /**
     * Shared by every caller, so a later init call overwrites the values stored by an earlier one.
     */
    private static FcyFdMFEProvider instance;


    /**
     * Method to get static instance of FcyFdMFEProvider
     *
     * @return instance of FcyFdMFEProvider
     */
    public static synchronized FcyFdMFEProvider getFixedDepositMFELibInstance() {
        // The method is synchronized, so two threads calling at once still receive the same single
        // instance.
        if (instance == null)
            instance = new FcyFdMFEProvider();
        return instance;
    }

    /**
     * Method to get container id required by the MFE for the screen display
     *
     * @return container Id
     */
    public int getContainerId() {
        return containerID;
    }

    /**
     * Method to get FcyFdMFEContract required by the MFE for the business logic
     *
     * @return FcyFdMFEContract object
     */
    public FcyFdMFEContract getProvider() {
        return provider;
    }
    @Override
    public MFEAnalyticsContract getMFEAnalyticsContract() {
        return mfeAnalyticsContract;
    }

    /**
     * Method to get fragment manager of Host app
     *
     * @return fragment manager
     */
    public FragmentManager getMFEFragmentManager() {
        return fragmentManager;
    }


    @Override
    public void init(FragmentManager fg, int containerId, FcyFdMFEContract fcyFdMFEContract, MFEAnalyticsContract mfeAnalyticsContract) {
        this.fragmentManager = fg;
        this.containerID = containerId;
        this.provider = fcyFdMFEContract;
        this.mfeAnalyticsContract=mfeAnalyticsContract;
    }

    @Override
    public void removeFragment() {
        // Does nothing before init or when the back stack is empty, so calling it on the first
        // screen pops nothing.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0)
            fragmentManager.popBackStack();

    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // The back-stack entry is named after the fragment's simple class name, for example
        // "FcyFdDetailsFragment".
        String backStateName = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses add, not replace, so the earlier fragment stays in the container beneath the new
        // one and a back pop shows it again. fragmentManager is null until init has run.
        fragmentTransaction.add(containerID, fragment);

        fragmentTransaction.addToBackStack(backStateName);
        fragmentTransaction.commit();

    }

    @Override
    public void startFdDetailsScreen(FdInputDataModel fdDespositDataModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("depositInput", fdDespositDataModel);
        Fragment depositRespectiveFragment = FcyFdDetailsFragment.newInstance(bundle);
        replaceFragment(depositRespectiveFragment);
    }
    @Override
    public void startLaunchScreen(boolean isFirstTimeLaunch,boolean isMCAAccountStatus,boolean showLandingPage,
                                  ArrayList<String> fdNamelist) {
        Fragment depositLandingFragment;
        // When showLandingPage is false, the other flags and the name list are ignored and the
        // error screen opens without arguments.
        if(showLandingPage) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isfirsttimelaunch", isFirstTimeLaunch);
            bundle.putBoolean("ismcaaccountstatus",isMCAAccountStatus);
            // A reader of this bundle must use these exact keys; the list may be null.
            bundle.putSerializable("FD_NAME_LIST",fdNamelist);
            depositLandingFragment = FcyFdLandingFragment.newInstance(bundle);
            replaceFragment(depositLandingFragment);
        }else{
            replaceFragment(FcyFdDepositErrorFragment.newInstance());
        }

    }


}
