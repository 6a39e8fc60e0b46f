package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * builds a new CreateUserPresenter on every get() and asks the provider for the ApiClient each
 * time; nothing is cached.
 */
public final class CreateUserPresenterFactory implements Factory<CreateUserPresenter> {

    private final Provider<ApiClient> apiProvider;

    public CreateUserPresenterFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CreateUserPresenterFactory create(Provider<ApiClient> apiProvider) {
        return new CreateUserPresenterFactory(apiProvider);
    }

    public static CreateUserPresenter newCreateUserPresenter(ApiClient api) {
        return new CreateUserPresenter(api);
    }

    @Override
    public CreateUserPresenter get() {
        return newCreateUserPresenter(apiProvider.get());
    }
}
