package com.lorsatix;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Dagger factory for the application's secure preference store (ServiceModule.createPreferenceStore),
 * handed out under the ReservedMarkerInterface type that the component's preferences slots take.
 * Each get() asks the module again; the component keeps one by wrapping this in a ScopedProvider.
 */
public final class ReservedMarkerInterface_Factory implements DaggerFactory<ReservedMarkerInterface> {
    private final ServiceModule module;
    private final Provider<? extends Application> applicationProvider;

    private ReservedMarkerInterface_Factory(ServiceModule module, Provider<? extends Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ReservedMarkerInterface_Factory create(ServiceModule module, Provider<? extends Application> applicationProvider) {
        return new ReservedMarkerInterface_Factory(module, applicationProvider);
    }

    @Override
    public ReservedMarkerInterface get() {
        return Preconditions.checkNotNull(module.createPreferenceStore(applicationProvider.get()));
    }
}
