/*
 * Acts as a process-wide entry point for the module: getInstance lazily creates one shared object
 * that holds the image loader, repository, analytics contract and MfeConfig set by the host.
 * inject builds the Dagger component from the stored repository and the core component for the
 * application, then fills androidInjector. The two launch methods start activities from any
 * Context, copying the caller's extras into the Intent.
 */
package com.lorsatix.digiprime.providers;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.AppComponent;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.MfeConfig;
import com.lorsatix.digiprime.di.component.DaggerDigiPrimeComponent;
import com.lorsatix.digiprime.di.modules.DigiPrimeMFEModule;
import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;
import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity;
import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity;
import com.lorsatix.digiprime.utils.PrimeImageLoader;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public class DigiPrimeMFE implements AppComponent {
    /**
     * Filled by inject through DigiPrimeMFE_MembersInjector; null until inject runs, so
     * androidInjector returns null before then.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private PrimeImageLoader imageLoader;
    private DigiPrimeRepository digiPrimeRepository;
    private DigiPrimeMFEAnalyticsContract digiPrimeMFEAnalyticsContract;

    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    private static DigiPrimeMFE instance;
    private MfeConfig mfeWatcher;

    public static DigiPrimeMFE getInstance() {
        if (instance == null) {
            instance = new DigiPrimeMFE();
        }
        return instance;
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public DigiPrimeMFEAnalyticsContract getDigiPrimeMFEAnalyticsContract() {
        return digiPrimeMFEAnalyticsContract;
    }

    public PrimeImageLoader getImageLoader() {
        return imageLoader;
    }

    public MfeConfig getMfeWatcher() {
        return mfeWatcher;
    }

    public void init(MfeConfig watcher) {
        this.mfeWatcher = watcher;
    }

    public DigiPrimeRepository getRepository() {
        return digiPrimeRepository;
    }

    @Override
    public void inject(Application application) {
        // The module receives the repository held at this moment, so setRepository must run before
        // inject; otherwise the module is built with null.
        DaggerDigiPrimeComponent.builder()
                .digiPrimeMFEModule(new DigiPrimeMFEModule(digiPrimeRepository))
                .coreComponent(CoreComponentHolder.initCoreComponent(application))
                .build()
                .inject(this);

    }

    public void launchCongratsPromptScreen(Context context, Bundle extras,
                                           DigiPrimeMFEAnalyticsContract analyticsContract) {
        // Replaces the stored contract on every launch, so getDigiPrimeMFEAnalyticsContract
        // returns the one from the most recent call.
        digiPrimeMFEAnalyticsContract = analyticsContract;
        Intent intent = new Intent(context, CongratsPromptActivity.class);
        intent.putExtras(extras);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Unlike launchCongratsPromptScreen, leaves the stored analytics contract unchanged.
     */
    public void launchTellMeMoreDialog(Context context, Bundle extras) {
        Intent intent = new Intent(context, NoUIActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setImageLoader(PrimeImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setRepository(DigiPrimeRepository repository) {
        digiPrimeRepository = repository;
    }
}
