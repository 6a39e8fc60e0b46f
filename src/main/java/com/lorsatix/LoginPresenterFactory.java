/*
 * Dagger factory that builds a LoginPresenter from an ApiClient provider.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<ApiClient> provider;

    public LoginPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static LoginPresenterFactory create(Provider<ApiClient> provider) {
        return new LoginPresenterFactory(provider);
    }

    public static LoginPresenter newInstance(ApiClient dependency) {
        return new LoginPresenter(dependency);
    }

    /**
     * Each call gets an ApiClient from the provider and builds a new presenter; this factory keeps
     * no instance between calls.
     */
    @Override
    public LoginPresenter get() {
        return newInstance(this.provider.get());
    }
}
