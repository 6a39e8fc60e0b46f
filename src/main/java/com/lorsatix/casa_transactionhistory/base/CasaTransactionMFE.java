/*
 * Holds the module's configuration in static fields behind a lazily created singleton. The host
 * calls the four-argument getInstance to supply the container id, fragment manager, provider and
 * analytics contract, and fragments later read these through the no-argument getInstance. It also
 * starts the landing screen, either through replaceFragment or through addFragment with a fragment
 * that carries a pocket account id.
 */
package com.lorsatix.casa_transactionhistory.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;

@SuppressWarnings("WeakerAccess")
public class CasaTransactionMFE {
    private static int mContainerId;
    private static FragmentManager mFragmentManager;
    private static CasaTransactionMFEProvider mProvider;
    private static CasaTransactionMFE casaTransactionMFE;
    private static CasaTransactionMFEAnalyticsContract casaTransactionMFEAnalyticsContract;
    private static LifecycleListener lifecycleListener;
    private McaWalletModel selectedMcaWalletModel;


    private CasaTransactionMFE() {
    }

    /**
     * Creates the instance only once but overwrites all four settings on every call, so the latest
     * caller's values apply to every fragment; synchronized prevents two concurrent first calls
     * from creating two instances.
     */
    public static synchronized CasaTransactionMFE getInstance(int containerId, FragmentManager fragmentManager, CasaTransactionMFEProvider provider, CasaTransactionMFEAnalyticsContract analyticContract) {
        if (casaTransactionMFE == null) {
            casaTransactionMFE = new CasaTransactionMFE();
        }
        CasaTransactionMFE.mContainerId = containerId;
        CasaTransactionMFE.mFragmentManager = fragmentManager;
        CasaTransactionMFE.mProvider = provider;
        CasaTransactionMFE.casaTransactionMFEAnalyticsContract = analyticContract;

        return casaTransactionMFE;
    }

    /**
     * Returns null until the four-argument overload has run.
     */
    public static CasaTransactionMFE getInstance() {
        return casaTransactionMFE;
    }

    static void setLifecycleListener(@Nullable LifecycleListener listener) {
        lifecycleListener = listener;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    int getContainerId() {
        return mContainerId;
    }

    FragmentManager getMFEFragmentManager() {
        return mFragmentManager;
    }


    public CasaTransactionMFEProvider getProvider() {
        return mProvider;
    }

    public CasaTransactionMFEAnalyticsContract getCasaTransactionAnalyticsContract() {
        return casaTransactionMFEAnalyticsContract;
    }

    public void launchLandingFragment() {
        TransactionHistoryLandingFragment transactionHistoryLandingFragment = new TransactionHistoryLandingFragment();
        MFEFragmentHelper.replaceFragment(mContainerId, transactionHistoryLandingFragment, mFragmentManager);
    }

    public void moveToPocketDetail(TransactionHistoryItem transactionHistoryItem) {
        Bundle args = new Bundle();
        // The new fragment receives the item's pocket account id under "MAXI_POCKET_ACCT_ID" and
        // is passed to addFragment, not replaceFragment as in launchLandingFragment.
        args.putString("MAXI_POCKET_ACCT_ID", transactionHistoryItem.getPocketAcctId());
        Fragment transactionHistoryLandingFragment = new TransactionHistoryLandingFragment();
        transactionHistoryLandingFragment.setArguments(args);
        MFEFragmentHelper.addFragment(mContainerId, transactionHistoryLandingFragment, mFragmentManager, true);
    }
}
