package com.lorsatix;

import javax.inject.Provider;

/**
 * Factory for ApiDataSource's @Inject constructor: every get() builds a new ApiDataSource over the
 * API client that the given provider hands out at that moment.
 */
public final class ApiDataSourceFactory implements DaggerFactory<ApiDataSource> {
    private final Provider<ApiClient> apiClientProvider;

    public ApiDataSourceFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiDataSource get() {
        return newInstance(apiClientProvider.get());
    }

    public static ApiDataSourceFactory create(Provider<ApiClient> apiClientProvider) {
        return new ApiDataSourceFactory(apiClientProvider);
    }

    public static ApiDataSource newInstance(ApiClient apiClient) {
        return new ApiDataSource(apiClient);
    }
}
