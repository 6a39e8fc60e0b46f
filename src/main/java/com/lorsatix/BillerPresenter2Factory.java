/*
 * A Dagger factory that builds a BillerPresenter2 from an ApiClient provider. get() asks the
 * provider for a client on each call and returns a new presenter every time. The static
 * newInstance builds one directly from a client already in hand, with no provider involved.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BillerPresenter2Factory implements Factory<BillerPresenter2> {
    private final Provider<ApiClient> apiProvider;

    public BillerPresenter2Factory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static BillerPresenter2Factory create(Provider<ApiClient> apiProvider) {
        return new BillerPresenter2Factory(apiProvider);
    }

    public static BillerPresenter2 newInstance(ApiClient api) {
        return new BillerPresenter2(api);
    }

    @Override
    public BillerPresenter2 get() {
        return newInstance(apiProvider.get());
    }
}
