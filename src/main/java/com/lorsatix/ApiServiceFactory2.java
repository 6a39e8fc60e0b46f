package com.lorsatix;

import javax.inject.Provider;

public final class ApiServiceFactory2 implements DaggerFactory<StatedPreferencesPresenter> {
   private final Provider<ApiClient> provider;

   public ApiServiceFactory2(Provider<ApiClient> provider) {
      this.provider = provider;
   }

   public static ApiServiceFactory2 create(Provider<ApiClient> provider) {
      return new ApiServiceFactory2(provider);
   }

   public static DelegatingApiService newInstance(ApiClient api) {
      return new DelegatingApiService(api);
   }

   @Override
   public DelegatingApiService get() {
      // Every get() builds a new DelegatingApiService from the provider's current ApiClient,
      // and nothing is cached between calls.
      return newInstance(this.provider.get());
   }
}
