/*
 * Dagger-style factory that builds a SecurePreferences2 by passing the provided Application to
 * ServiceModule.createPreferenceStore. get() asks the provider for the Application on each call.
 * The static provideFromApplication does the same work without needing a factory instance.
 */
package com.lorsatix;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements DaggerFactory<SecurePreferences2> {
    private final Provider<Application> applicationProvider;
    private final ServiceModule module;

    public ApplicationContextFactory(ServiceModule serviceModule, Provider<Application> provider) {
        this.module = serviceModule;
        this.applicationProvider = provider;
    }

    public static ApplicationContextFactory create(ServiceModule serviceModule, Provider<Application> provider) {
        return new ApplicationContextFactory(serviceModule, provider);
    }

    public static SecurePreferences2 provideFromApplication(ServiceModule serviceModule, Application application) {
        // A null store from the module makes checkNotNull throw instead of injecting null.
        return Preconditions.checkNotNull(serviceModule.createPreferenceStore(application));
    }

    @Override
    public SecurePreferences2 get() {
        return provideFromApplication(this.module, this.applicationProvider.get());
    }
}
