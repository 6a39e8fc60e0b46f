/*
 * A lazily created singleton that stores the host app's API, UI and analytics contracts and
 * forwards screen launches to the fixed-deposit MFE library. init gives that library a fresh
 * FcyFdContractImpl and a fresh FDExtnAnalytiesImpl. The second of these routes every analytics
 * call back through this singleton's stored analytics contract, so setFDAnalytiesImpl needs a
 * non-null value before tracking starts. The three contract fields are plain setters and getters
 * with no null checks, and each stays null until it is set.
 */
package com.lorsatix.fd_create_extn.providers;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.fd_create.mfehelper.FcyFdMFELib;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEProvider;
import com.lorsatix.fd_create.model.FdInputDataModel;
import com.lorsatix.fd_create_extn.FDExtnAnalyticsContract;
import com.lorsatix.fd_create_extn.FcyFdBaseAppAPIContract;
import com.lorsatix.fd_create_extn.FcyFdBaseAppUIContract;
import com.lorsatix.fd_create_extn.FcyFdContractImpl;
import com.lorsatix.fd_create_extn.FcyFdExtnLib;
import com.lorsatix.fd_create_extn.analytics.FDExtnAnalytiesImpl;

import java.util.ArrayList;

public class FcyFdExtnProvider implements FcyFdExtnLib {

    /**
     * This is typed as the FcyFdExtnLib interface, so callers reach the setters and getters only
     * through that contract.
     */
    private static FcyFdExtnLib INSTANCE;

    /**
     * This is resolved once, when the singleton is built, which happens on the first
     * geFcyFdExtnLibInstance call. Every later launch uses this same library instance.
     */
    private FcyFdMFELib fcyFdMFELib = FcyFdMFEProvider.getFixedDepositMFELibInstance();

    private FcyFdBaseAppAPIContract fcyFdBaseAppAPIContract;
    private FcyFdBaseAppUIContract fcyFdBaseAppUIContract;

    private FDExtnAnalyticsContract fdExtnAnalyticsContract;

    private FcyFdExtnProvider() {}

    /**
     * The method is synchronized, so concurrent first calls still create exactly one instance.
     * Every call takes the class lock, even after INSTANCE is set.
     */
    public synchronized static FcyFdExtnLib geFcyFdExtnLibInstance() {
        if(INSTANCE == null) {
            INSTANCE = new FcyFdExtnProvider();
        }
        return INSTANCE;
    }

    @Override
    public void setFcyFdBaseAppAPIContract(FcyFdBaseAppAPIContract fcyFdBaseAppAPIContract) {
        this.fcyFdBaseAppAPIContract = fcyFdBaseAppAPIContract;
    }

    @Override
    public FcyFdBaseAppAPIContract getFcyFdBaseAppAPIContract() {
        return this.fcyFdBaseAppAPIContract;
    }

    @Override
    public void setFcyFdBaseAppUIContract(FcyFdBaseAppUIContract fcyFdBaseAppUIContract) {
        this.fcyFdBaseAppUIContract = fcyFdBaseAppUIContract;
    }

    @Override
    public FcyFdBaseAppUIContract getFcyFdBaseAppUIContract() {
        return this.fcyFdBaseAppUIContract;
    }


    @Override
    public void init(FragmentManager fragmentManager, int containerId) {
         // Each init call builds new contract and analytics adapter objects. The adapter stays
         // stateless because it reads the analytics contract from this singleton on each call.
         fcyFdMFELib.init(fragmentManager, containerId, new FcyFdContractImpl(), new FDExtnAnalytiesImpl());
    }


    @Override
    public void startLandingFragment(boolean withPOTDTabs, boolean add, boolean setStackLevel, ArrayList<String> modules) {
        // The arguments are passed straight through to startLaunchScreen. Its behaviour depends on
        // the MFE library.
        fcyFdMFELib.startLaunchScreen(withPOTDTabs, add, setStackLevel, modules);
    }

    @Override
    public void startFdDetailsFragment(final FdInputDataModel fdInputDataModel) {
        fcyFdMFELib.startFdDetailsScreen(fdInputDataModel);
    }

    @Override
    public void showPurchaseTabClearingTop() {
    }

    @Override
    public void setFDAnalytiesImpl(FDExtnAnalyticsContract fdExtnAnalyticsContract) {
        // This replaces any earlier contract. Analytics calls already routed through
        // FDExtnAnalytiesImpl use the new one from their next call.
        this.fdExtnAnalyticsContract = fdExtnAnalyticsContract;
    }

    @Override
    public FDExtnAnalyticsContract getFdExtnAnalytiesImpl() {
        return this.fdExtnAnalyticsContract;
    }
}
