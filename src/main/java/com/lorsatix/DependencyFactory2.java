package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() builds a new ResponsePresenter from the provider's current DelegatingApi. No instance
 * is cached here.
 */
public final class DependencyFactory2 implements DaggerFactory<ResponsePresenter> {
    private final Provider<DelegatingApi> provider;

    public DependencyFactory2(Provider<DelegatingApi> provider) {
        this.provider = provider;
    }

    public static DependencyFactory2 create(Provider<DelegatingApi> provider) {return new DependencyFactory2(provider);}

    public static ResponsePresenter newInstance(DelegatingApi apiClient) {
        return new ResponsePresenter(apiClient);
    }

    @Override
    public ResponsePresenter get() {
        return newInstance(provider.get());
    }
}
