/*
 * Dagger factory that creates PresenterForRequest instances from an injected ApiClient provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory6 implements Factory<PresenterForRequest> {
    private final Provider<ApiClient> provider;

    public ModelFactory6(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ModelFactory6 create(Provider<ApiClient> provider) {
        return new ModelFactory6(provider);
    }

    public static PresenterForRequest newInstance(ApiClient dependency) {
        return new PresenterForRequest(dependency);
    }

    /**
     * Nothing is cached: every get asks the provider again and constructs a fresh presenter.
     */
    @Override
    public PresenterForRequest get() {
        return newInstance(this.provider.get());
    }
}
