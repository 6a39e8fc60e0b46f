/*
 * A factory that produces OnboardingPresenter2 objects from an ApiClient provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new OnboardingPresenter2 and asks the provider for its ApiClient again.
 */
public final class ProvidedHelperFactory implements Factory<OnboardingPresenter2> {
    private final Provider<ApiClient> provider;

    public ProvidedHelperFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    /**
     * create is the same as calling the constructor. newInstance builds from a given ApiClient
     * directly, without the provider.
     */
    public static ProvidedHelperFactory create(Provider<ApiClient> provider) {
        return new ProvidedHelperFactory(provider);
    }

    public static OnboardingPresenter2 newInstance(ApiClient delegatingApi) {
        return new OnboardingPresenter2(delegatingApi);
    }

    @Override
    public OnboardingPresenter2 get() {
        return newInstance(this.provider.get());
    }
}
