/*
 * Exposes the unit trust landing library through the UtLandingExtnLib interface, backed by one
 * UTLandingMFELib fetched from UTLandingMFEProvider. Navigation and tab calls are passed straight
 * to that library. The base-app API, UI and analytics contracts are only stored here and handed
 * back by their getters. A single shared instance is created lazily behind a synchronized static
 * accessor, and every caller works with that instance and its stored contracts.
 */
package com.lorsatix.ut_landing_extn.providers;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFELib;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.lorsatix.ut_landing_extn.UTLandingExtnAnalyticsContract;
import com.lorsatix.ut_landing_extn.UtLandingBaseAppAPIContract;
import com.lorsatix.ut_landing_extn.UtLandingBaseAppUIContract;
import com.lorsatix.ut_landing_extn.UtLandingExtnLib;
import com.lorsatix.ut_landing_extn.UtLandingMFEAnalytiesImpl;
import com.lorsatix.ut_landing_extn.UtLandingMFEContractImpl;

public class UtLandingExtnProvider implements UtLandingExtnLib {
    /**
     * Created on the first call to geUtLandingExtnLibInstance and reused after that; the method is
     * synchronized, so two threads calling it at once cannot each build an instance.
     */
    private static UtLandingExtnLib instance;
    /**
     * Fetched once in the constructor, so every forwarded call reaches the same library object.
     */
    private UTLandingMFELib utLandingMFELib;
    /**
     * This field and the next two stay null until their setters run, and their getters return
     * whatever was last set, null included.
     */
    private UtLandingBaseAppAPIContract utLandingBaseAppAPIContract;
    private UtLandingBaseAppUIContract utLandingBaseAppUIContract;
    private UTLandingExtnAnalyticsContract utLandingMFEAnalyticsContract;


    /**
     * Private, so instances come only from the static accessor.
     */
    private UtLandingExtnProvider() {
        this.utLandingMFELib = UTLandingMFEProvider.getMutualFundMFELibInstance();
    }

    public static synchronized UtLandingExtnLib geUtLandingExtnLibInstance() {
        if (instance == null) {
            instance = new UtLandingExtnProvider();
        }
        return instance;
    }

    @Override
    public void clearUTLandingScreenFromStack() {
        this.utLandingMFELib.clearUTLandingScreenFromStack();
    }

    @Override
    public UtLandingBaseAppAPIContract getUtLandingBaseAppAPIContract() {
        return this.utLandingBaseAppAPIContract;
    }

    @Override
    public UtLandingBaseAppUIContract getUtLandingBaseAppUIContract() {
        return this.utLandingBaseAppUIContract;
    }

    @Override
    public UTLandingExtnAnalyticsContract getUtLandingMFEAnalytiesImpl() {
        return this.utLandingMFEAnalyticsContract;
    }

    @Override
    public void init(FragmentManager fragmentManager, int containerID) {
        // Each call builds a new UtLandingMFEContractImpl and UtLandingMFEAnalytiesImpl and passes
        // them with the fragment manager and container id. These objects are separate from the
        // contracts held in this class's fields.
        this.utLandingMFELib.init(fragmentManager, containerID, new UtLandingMFEContractImpl(), new UtLandingMFEAnalytiesImpl());
    }

    @Override
    public void launchFundDetailScreen(Bundle bundle) {
        this.utLandingMFELib.launchFundDetailScreen(bundle);
    }

    @Override
    public void launchInvestBetter(Context context, String moduleName) {
        this.utLandingMFELib.launchInvestBetter(context, moduleName);
    }

    @Override
    public void setUtLandingBaseAppAPIContract(UtLandingBaseAppAPIContract utLandingBaseAppAPIContract) {
        this.utLandingBaseAppAPIContract = utLandingBaseAppAPIContract;
    }

    @Override
    public void setUtLandingBaseAppUIContract(UtLandingBaseAppUIContract utLandingBaseAppUIContract) {
        this.utLandingBaseAppUIContract = utLandingBaseAppUIContract;
    }

    @Override
    public void setUtLandingMFEAnalytiesImpl(UTLandingExtnAnalyticsContract utLandingMFEAnalytiesImpl) {
        this.utLandingMFEAnalyticsContract = utLandingMFEAnalytiesImpl;
    }

    @Override
    public void showFundsHistoryTab() {
        this.utLandingMFELib.showFundsHistoryTab();
    }

    @Override
    public void showMyFundTab() {
        this.utLandingMFELib.showMyFundTab();
    }

    @Override
    public void showPurchaseTab() {
        this.utLandingMFELib.showPurchaseTab();
    }

    @Override
    public void showTopPerformanceFundsList(Context context) {
        this.utLandingMFELib.showTopPerformanceFundsList(context);
    }

    @Override
    public void showTopPurchaseFundList(Context context) {
        this.utLandingMFELib.showTopPurchaseFundList(context);
    }

    @Override
    public void startLandingFragment(Bundle bundle) {
        // Maps to the library's startLaunchScreen and passes the bundle unchanged.
        this.utLandingMFELib.startLaunchScreen(bundle);
    }
}
