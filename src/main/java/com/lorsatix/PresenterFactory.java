/*
 * Dagger-style factory whose get() builds a new RegisterRecBillerPresenter each time, taking the
 * ApiClient from the provider at that moment. newInstance builds one straight from a client.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class PresenterFactory implements DaggerFactory<RegisterRecBillerPresenter> {

    private final Provider<ApiClient> provider;

    public PresenterFactory(Provider<ApiClient> provider) {

        this.provider = provider;
    }

    @Override
    public RegisterRecBillerPresenter get() {
        return newInstance(provider.get());
    }

    public static PresenterFactory create(Provider<ApiClient> provider) {
        return new PresenterFactory(provider);
    }

    public static RegisterRecBillerPresenter newInstance(ApiClient apiService) {
        return new RegisterRecBillerPresenter(apiService);
    }
}
