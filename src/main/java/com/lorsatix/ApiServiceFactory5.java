/*
 * Factory for BankBranchListPresenter. Each get pulls an ApiClient from the stored provider and
 * passes it to newInstance, so every call yields a new presenter. create and newInstance are
 * static entry points to the same construction.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiServiceFactory5 implements DaggerFactory<BankBranchListPresenter> {
    private final Provider<ApiClient> apiProvider;

    public ApiServiceFactory5(Provider<ApiClient> api) {
        this.apiProvider = api;
    }

    public static ApiServiceFactory5 create(Provider<ApiClient> api) {
        return new ApiServiceFactory5(api);
    }

    public static BankBranchListPresenter newInstance(ApiClient api) {
        return new BankBranchListPresenter(api);
    }

    @Override // com.lorsatix.DaggerFactory
    public BankBranchListPresenter get() {
        return newInstance(this.apiProvider.get());
    }
}
