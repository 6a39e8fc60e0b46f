/*
 * Keeps the module's shared state in static fields behind a lazily created singleton: the host's
 * fragment manager, container id, provider and analytics contract. The four-argument getInstance
 * must run first; BaseFragment and the launch methods read the fields through the no-argument
 * getInstance, which returns null until then. The launch methods push a new screen into the stored
 * container through MFEFragmentHelper.
 */
package com.lorsatix.casa_manageaccount.base;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment;

/**
 * Purpose: Main class for the MFE
 * <p>
 * Singleton class that maintains {@link CasaManageAccountMFEProvider} &
 * {@link FragmentManager} objects to be used inside
 * the MFE
 * <p>
 */
public class CasaManageAccountMFE {

    // Singleton
    private static CasaManageAccountMFE casaTransactionMFE;

    private static LifecycleListener lifecycleListener;

    private static FragmentManager mFragmentManager;

    // Provider for apis like dashboard
    private static CasaManageAccountMFEProvider mProvider;

    private static int mContainerId;

    private static CasaManageAccountMFEAnalyticsContract casaManageAccountMFEAnalyticsContract;


    /**
     * Synchronized so concurrent first calls create one instance; every call, not only the first,
     * overwrites all four fields, so the latest caller's manager, provider and contract win.
     */
    public static synchronized CasaManageAccountMFE getInstance(
            @IdRes int containerId, FragmentManager mFragmentManager,
            CasaManageAccountMFEProvider transactionProvider, CasaManageAccountMFEAnalyticsContract apAnalytics
    ) {
        if (casaTransactionMFE == null)
            casaTransactionMFE = new CasaManageAccountMFE();


        CasaManageAccountMFE.mContainerId = containerId;
        CasaManageAccountMFE.mFragmentManager = mFragmentManager;
        CasaManageAccountMFE.mProvider = transactionProvider;
        CasaManageAccountMFE.casaManageAccountMFEAnalyticsContract = apAnalytics;
        return casaTransactionMFE;
    }

    public CasaManageAccountMFEAnalyticsContract getCasaTransactionAnalyticsContract() {
        return casaManageAccountMFEAnalyticsContract;
    }


    public static CasaManageAccountMFE getInstance() {
        return casaTransactionMFE;
    }

    private CasaManageAccountMFE() {
    }

    /**
     * Stored statically like the other fields; each BaseFragment.setLifecycleListener call
     * replaces any earlier listener.
     */
    static void setLifecycleListener(LifecycleListener lifecycleListener) {
        CasaManageAccountMFE.lifecycleListener = lifecycleListener;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    @IdRes
    int getContainerId() {
        return mContainerId;
    }

    FragmentManager getMFEFragmentManager() {
        return mFragmentManager;
    }

    public CasaManageAccountMFEProvider getProvider() {
        return CasaManageAccountMFE.mProvider;
    }

    /**
     * If a fragment tagged AccountDetailsFragment already exists, replaceFragment pops back to it
     * and refreshes it instead, leaving this new instance unused.
     */
    public void launchAccountDetails() {
        Fragment detailsFragment = new AccountDetailsFragment();
        MFEFragmentHelper.replaceFragment(mContainerId, detailsFragment, mFragmentManager);
    }

    public void launchDebitCardDetails() {
        Fragment detailsFragment = new DebitCardDetailsFragment();
        MFEFragmentHelper.replaceFragment(mContainerId, detailsFragment, mFragmentManager);
    }


}
