/*
 * Static entry point and configuration holder for the transaction-detail screens. The
 * four-argument getInstance stores the container id, a weak fragment manager, the provider and the
 * analytics contract, and creates the single instance on the first call. BaseFragment reads all of
 * these back, so that call must come first. launchTxnDetails and showSharePopUp then place
 * fragments through the stored manager.
 */
package com.lorsatix.casa_transactiondetail.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.casa_transactiondetail.ui.fragment.ShareTransactionDetailsFragment;
import com.lorsatix.casa_transactiondetail.ui.fragment.TransactionDetailLandingFragment;

public class CasaTransDetailMFE {

    /**
     * Held weakly, so getMFEFragmentManager returns null once the manager is collected.
     */
    private static WeakReference<FragmentManager> mFragmentManager ;
    private static CasaTransDetailsMFEProvider mProvider;
    private static CasaTransDetailMFE casaTransDetailMFE;
    private static CasaTransDetailsMFEAnalyticsContract casaTransDetailsMFEAnalyticsContract;
    private static int mContainerId;
    private static LifecycleListener lifecycleListener;

    /**
     * Returns null until the four-argument getInstance has run.
     */
    public static CasaTransDetailMFE getInstance(){
        return casaTransDetailMFE;
    }
    public synchronized static CasaTransDetailMFE getInstance(int container, FragmentManager fragmentManager, CasaTransDetailsMFEProvider casaTransDetailsMFEProvider, CasaTransDetailsMFEAnalyticsContract analyticsContract){
        // Every call overwrites all four settings even when the instance already exists; a second
        // call with container 7 moves later launches to container 7.
        CasaTransDetailMFE.mContainerId = container;
        CasaTransDetailMFE.mFragmentManager = new WeakReference<>(fragmentManager);
        CasaTransDetailMFE.mProvider = casaTransDetailsMFEProvider;
        CasaTransDetailMFE.casaTransDetailsMFEAnalyticsContract = analyticsContract;
            if (casaTransDetailMFE == null){
                casaTransDetailMFE = new CasaTransDetailMFE();
                return casaTransDetailMFE;
            }
            return casaTransDetailMFE;
    }

    private CasaTransDetailMFE(){}

    /*
    get container id
    * */
    int getContainerId() {
        return mContainerId;
    }

    /*
        launch Txn details screen
        * */
    public void launchTxnDetails(){
        // Replaces whatever is in the stored container with a new landing fragment through
        // MFEFragmentHelper.
        MFEFragmentHelper.replaceFragment(mContainerId, new TransactionDetailLandingFragment(), getMFEFragmentManager());
    }

    /**
     * get analytics contract
     *
     * @return CasaTransDetailsMFEAnalyticsContract
     */
    public CasaTransDetailsMFEAnalyticsContract getCasaTransactionAnalyticsContract() {
        return casaTransDetailsMFEAnalyticsContract;
    }

    /*
    get provider class
    * */
    public static CasaTransDetailsMFEProvider getProvider() {
        return mProvider;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    /**
     * Package-private and static; BaseFragment.setLifecycleListener sets it, and each call
     * replaces the previous listener.
     */
    static void setLifecycleListener(LifecycleListener listener) {
        lifecycleListener = listener;
    }

    /*
        getting mFragment Manager
        * */
    FragmentManager getMFEFragmentManager() {
        return mFragmentManager == null ? null : mFragmentManager.get();
    }

    /*
    * Share details dialog
    * */
    public void showSharePopUp(){
        // Builds the same "SHAREINFO" and "AcctType" arguments as BaseFragment.doKasistoBtnAction,
        // so both paths open an identical share dialog.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SHAREINFO",getProvider().getTransactionDetailsData());
        bundle.putString("AcctType",getProvider().getAcctTypeForAA());
        ShareTransactionDetailsFragment.newInstance(bundle)
                .show(getMFEFragmentManager(), ShareTransactionDetailsFragment.class.getSimpleName());
    }
}
