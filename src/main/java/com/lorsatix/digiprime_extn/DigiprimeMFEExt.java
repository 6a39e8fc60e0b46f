/*
 * Wires the DigiPrime feature into a host app. inject builds the Dagger component on the shared
 * core component, gets the repository, and hands it to the DigiPrimeMFE singleton before injecting
 * that singleton. init and launchPrimeMfe refuse to run until a component exists. launchPrimeMfe
 * stores the host's analytics contract, which DigiprimeExtnAnalytiesImpl reads back through
 * getDigiPrimeExtnAnalyticsContract, and then routes to a dialog or a screen by flow type.
 */
package com.lorsatix.digiprime_extn;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lorsatix.AppComponent;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime_extn.di.component.DaggerDigiprimeExtComponent;
import com.lorsatix.digiprime_extn.di.component.DigiprimeExtComponent;
import com.lorsatix.digiprime_extn.repository.DigiprimeRepositoryImpl;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.MfeConfig;
import dagger.android.DispatchingAndroidInjector;

public class DigiprimeMFEExt implements AppComponent {

    private DigiprimeExtComponent digiprimeExtComponent;
    private DigiPrimeMFE digiPrimeMFE;
    private DigiprimeRepositoryImpl digiPrimeRepositoryImpl;
    private DigiprimeExtnAnalyticsContract digiPrimeExtnAnalyticsContract;

    public DigiPrimeMFE getDigiPrimeMFE() {
        return digiPrimeMFE;
    }

    /**
     * Replaces the DigiPrimeMFE instance that inject takes from DigiPrimeMFE.getInstance(). A
     * later call to inject overwrites it again.
     */
    public void setRemittanceMFE(DigiPrimeMFE digiPrimeMFE) {
        this.digiPrimeMFE = digiPrimeMFE;
    }

    /**
     * A component set here passes the null checks in init and launchPrimeMfe. The repository and
     * DigiPrimeMFE fields keep whatever values they had.
     */
    public void setDigiprimeExtComponent(DigiprimeExtComponent digiprimeExtComponent) {
        this.digiprimeExtComponent = digiprimeExtComponent;
    }


    @Override
    public void inject(Application application) {
        digiprimeExtComponent = DaggerDigiprimeExtComponent.builder().
                coreComponent(CoreComponentHolder.initCoreComponent(application)).build();

        digiprimeExtComponent.inject(this);

        digiPrimeRepositoryImpl = digiprimeExtComponent.provideDigiPrimeRepository();

        digiPrimeMFE = DigiPrimeMFE.getInstance();

        // Setting the repository first means it is already in place when digiPrimeMFE.inject runs.
        digiPrimeMFE.setRepository(getDigiPrimeRepositoryImpl());

        digiPrimeMFE.inject(application);

    }


    public void init(MfeConfig mfeConfig) {
        if (digiprimeExtComponent == null) {
            // A null component means inject has not run, in which case digiPrimeMFE is also still
            // unset.
            throw new IllegalStateException("RemittanceExtension : Not Initialized!");
        }
        digiPrimeMFE.init(mfeConfig);
    }

    /**
     * Launches the tell-me-more dialog for the dialog, account-upgraded and error flows,
     * otherwise the congrats prompt screen.
     */
    public void launchPrimeMfe(Context activity, Bundle bundle, DigiprimeExtnAnalyticsContract digiPrimeExtnAnalyticsContract) {
        // This is stored before the initialization check, so even a launch that throws replaces
        // the contract that adapters from earlier launches forward to.
        this.digiPrimeExtnAnalyticsContract = digiPrimeExtnAnalyticsContract;

        if (digiprimeExtComponent == null) {
            throw new IllegalStateException("PrimeExtension : Not Initialized!");
        }

        // PRIME_FLOW_TYPE must be present: if it is missing, getString returns null and the
        // comparison throws. The four values are matched case-insensitively, and any other value
        // goes to the congrats screen.
        if (bundle.getString("PRIME_FLOW_TYPE").equalsIgnoreCase("dialog") || bundle.getString("PRIME_FLOW_TYPE").equalsIgnoreCase("FROM_ACC_UPGRADED_E_API") || bundle.getString("PRIME_FLOW_TYPE").equalsIgnoreCase("FROM_ACC_UPGRADED_E_API2") || bundle.getString("PRIME_FLOW_TYPE").equalsIgnoreCase("ERROR_SCREEN_FLOW")) {
            digiPrimeMFE.launchTellMeMoreDialog(activity, bundle);
        } else {
            // Only this path receives an analytics adapter; the dialog path is launched without
            // one.
            digiPrimeMFE.launchCongratsPromptScreen(activity, bundle, new DigiprimeExtnAnalytiesImpl(this));
        }

    }

    public DigiprimeExtnAnalyticsContract getDigiPrimeExtnAnalyticsContract() {
        return digiPrimeExtnAnalyticsContract;
    }

    public DigiprimeRepositoryImpl getDigiPrimeRepositoryImpl() {
        return digiPrimeRepositoryImpl;
    }

    public void setDigiPrimeExtnProvider(DigiPrimeExtnProvider digiPrimeExtnProvider) {
        // Needs inject to have run first; otherwise the repository getter returns null and this
        // call throws.
        getDigiPrimeRepositoryImpl().setDigiPrimeExtnProvider(digiPrimeExtnProvider);
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Delegates to the DigiPrimeMFE instance, so this is usable only after inject or
        // setRemittanceMFE has set it.
        return digiPrimeMFE.androidInjector();
    }

}
