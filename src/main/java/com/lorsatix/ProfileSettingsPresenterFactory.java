package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ProfileSettingsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ProfileSettingsPresenter.
 */
public final class ProfileSettingsPresenterFactory implements Factory<ProfileSettingsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ProfileSettingsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ProfileSettingsPresenter get() {
        return new ProfileSettingsPresenter(apiClientProvider.get());
    }

    public static ProfileSettingsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ProfileSettingsPresenterFactory(apiClientProvider);
    }
}
