package com.lorsatix;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<UpdatePhoneNumberPresenter> {
    private final javax.inject.Provider<DelegatingApi> dependencyProvider;

    public ViewModelFactory(javax.inject.Provider<DelegatingApi> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public UpdatePhoneNumberPresenter get() {
        // Each call builds a new presenter with a fresh DelegatingApi taken from the provider.
        return ViewModelFactory.createInstance(this.dependencyProvider.get());
    }

    public static ViewModelFactory create(javax.inject.Provider<DelegatingApi> dependencyProvider) {
        return new ViewModelFactory(dependencyProvider);
    }

    /**
     * Static path for building a presenter directly, without a provider.
     */
    public static UpdatePhoneNumberPresenter createInstance(DelegatingApi dependency) {
        return new UpdatePhoneNumberPresenter(dependency);
    }
}
