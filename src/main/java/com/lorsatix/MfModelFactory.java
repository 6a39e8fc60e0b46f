package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the plain presenter of the screens whose presenter type is ValueProvider: a BasePresenter
 * on the API client that the given provider supplies. Nothing is cached here: each get() reads the
 * provider again and makes a new presenter.
 */
public final class MfModelFactory implements Factory<ValueProvider> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MfModelFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ValueProvider get() {
        return new ApiPresenter<>(apiClientProvider.get());
    }

    public static MfModelFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MfModelFactory(apiClientProvider);
    }

    /**
     * The presenter itself: everything comes from BasePresenter.
     */
    static final class ApiPresenter<V extends LoginView> extends BasePresenter<V> implements ValueProvider<V> {
        ApiPresenter(ApiClient apiClient) {
            super(apiClient);
        }
    }
}
