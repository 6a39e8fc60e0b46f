package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the PreLoginOffersViewModel of the offers screens; the static create returns a new view
 * model for the given AppConfig on every call.
 */
public final class PreLoginOffersFactory implements Factory<PreLoginOffersViewModel> {

    private final Provider<AppConfig> repositoryProvider;

    public PreLoginOffersFactory(Provider<AppConfig> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PreLoginOffersViewModel get() {
        return create(repositoryProvider.get());
    }

    public static PreLoginOffersViewModel create(AppConfig repository) {
        return new PreLoginOffersViewModel(repository);
    }
}
