package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() builds a new ResponsePresenter from the provider's current ApiClient. No instance
 * is cached here.
 */
public final class DependencyFactory2 implements DaggerFactory<ResponsePresenter> {
    private final Provider<ApiClient> provider;

    public DependencyFactory2(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static DependencyFactory2 create(Provider<ApiClient> provider) {return new DependencyFactory2(provider);}

    public static ResponsePresenter newInstance(ApiClient apiClient) {
        return new ResponsePresenter(apiClient);
    }

    @Override
    public ResponsePresenter get() {
        return newInstance(provider.get());
    }
}
