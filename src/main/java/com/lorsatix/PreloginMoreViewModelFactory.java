package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the PreloginMoreViewModel of the "more" screen; the static create returns a new view
 * model for the given AppConfig on every call.
 */
public final class PreloginMoreViewModelFactory implements Factory<PreloginMoreViewModel> {

    private final Provider<AppConfig> repositoryProvider;

    public PreloginMoreViewModelFactory(Provider<AppConfig> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PreloginMoreViewModel get() {
        return create(repositoryProvider.get());
    }

    public static PreloginMoreViewModel create(AppConfig repository) {
        return new PreloginMoreViewModel(repository);
    }
}
