package com.lorsatix.maxilien.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.maxilien.ui.landing.MaxiLienLandingFragment;
import com.lorsatix.maxilien.ui.manage.MaxiLienManageLandingFragment;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment;

/**
 * Entry point to MaxiLien MFE
 * Create a singleton for MaxiLien MFE that contains the following
 * 1. {@link MaxiLienProvider} - the DI provider to inject dependencies
 * 2. {@link MaxiLienMFEAnalyticsContract} - analytics
 * 3. {@link FragmentManager} - the fragment manager involved in this MFE flow
 * 4. {@link LifecycleListener} - lifecycle listener for mfe
 * 5. {@link Integer} - the resource id for fragment transition
 */
public class MaxiLienMFE {

    /**
     * Created on the first four-argument getInstance call; the no-argument getInstance returns
     * null until then.
     */
    private static MaxiLienMFE maxiLienMfe;

    /**
     * All state is static, so every four-argument getInstance call replaces it for everyone
     * holding the instance.
     */
    private static MaxiLienProvider mProvider;

    private static LifecycleListener lifecycleListener;

    private static MaxiLienMFEAnalyticsContract mMaxiLienMFEAnalyticsContract;

    private static FragmentManager mFragmentManager;

    private static int mContainerId;

    private MaxiLienMFE() {
    }

    /**
     * @param mSourceAddContainerId  -> The resource ID where fragment should be added.
     * @param mfeFragmentManager     -> The FragmentManager instance to deal with fragment.
     * @param maxiLienProvider       -> Dependency provider to get the definition of interfaces to be implemented by the Host App.
     * @param analyticsContractMaxiLien -> Analytics interface to provide the definition to send analytics tracking
     * @return -> Instance of this singleton class.
     */
    public static synchronized MaxiLienMFE getInstance(int mSourceAddContainerId,
                                      FragmentManager mfeFragmentManager,
                                      MaxiLienProvider maxiLienProvider,
                                      MaxiLienMFEAnalyticsContract analyticsContractMaxiLien) {
        // The instance is created only once, but the assignments below run on every call.
        if( maxiLienMfe == null){
            maxiLienMfe = new MaxiLienMFE();
        }
        // These run on every call, not only the first, so the most recent container, manager,
        // provider and analytics are the ones used.
        mContainerId = mSourceAddContainerId;
        mFragmentManager = mfeFragmentManager;
        mProvider = maxiLienProvider;
        mMaxiLienMFEAnalyticsContract = analyticsContractMaxiLien;
        return maxiLienMfe;
    }

    /**
     * Package-private, so only this package can set it; getLifecycleListener returns null until it
     * has been set.
     */
    static void setLifecycleListener(LifecycleListener listener) {
        lifecycleListener = listener;
    }

    public int getContainerId() {
        return mContainerId;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public FragmentManager getMFEFragmentManager() {
        return mFragmentManager;
    }

    public MaxiLienMFEAnalyticsContract getMaxiLienMFEAnalyticsContract() {
        return mMaxiLienMFEAnalyticsContract;
    }

    public MaxiLienProvider getProvider() {
        return mProvider;
    }


    /**
     * API to launch MaxiLien Landing Screen
     */
    public void launchLanding(){
        // Uses show() on the stored manager, tagged by simple class name, instead of replacing the
        // container like the two screens below.
        new MaxiLienLandingFragment().show( MaxiLienMFE.getInstance().getMFEFragmentManager(), MaxiLienLandingFragment.class.getSimpleName());
    }
    /**
     * Replaces whatever is in the stored container id with a screen built from the bundle, using
     * the stored manager.
     */
    public void launchMaxiLienDetails(Bundle maxiLien){
        MFEFragmentHelper.replaceFragment(getContainerId(), MaxiLienDetailsFragment.newInstance(maxiLien), getMFEFragmentManager());
    }

    public void launchMaxiLienManageLandingScreen(Bundle maxiLien){
        MFEFragmentHelper.replaceFragment(getContainerId(), MaxiLienManageLandingFragment.newInstance(maxiLien), getMFEFragmentManager());
    }

    /**
     * The instance when requested later, should be accessed by this.
     * @return {@link #maxiLienMfe}
     */
    public static MaxiLienMFE getInstance() {
        return maxiLienMfe;
    }

}
