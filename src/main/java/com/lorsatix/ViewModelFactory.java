/*
 * Dagger factory for UpdatePhoneNumberPresenter: get passes an ApiClient from the provider to
 * createInstance, and create wraps the constructor.
 */
package com.lorsatix;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<UpdatePhoneNumberPresenter> {
    private final javax.inject.Provider<ApiClient> dependencyProvider;

    public ViewModelFactory(javax.inject.Provider<ApiClient> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public UpdatePhoneNumberPresenter get() {
        // Each call builds a new presenter with a fresh ApiClient taken from the provider.
        return ViewModelFactory.createInstance(this.dependencyProvider.get());
    }

    public static ViewModelFactory create(javax.inject.Provider<ApiClient> dependencyProvider) {
        return new ViewModelFactory(dependencyProvider);
    }

    /**
     * Static, so a presenter can be built from an ApiClient already at hand without any provider.
     */
    public static UpdatePhoneNumberPresenter createInstance(ApiClient dependency) {
        return new UpdatePhoneNumberPresenter(dependency);
    }
}
