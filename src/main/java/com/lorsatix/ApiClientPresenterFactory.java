/*
 * Dagger-style factory that builds an ApiClientPresenter. Each get() call pulls an ApiClient from
 * the held provider and passes it to newInstance.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiClientPresenterFactory implements DaggerFactory<ApiClientPresenter> {
   private final Provider<ApiClient> apiClientProvider;

   public ApiClientPresenterFactory(Provider<ApiClient> apiClientProvider) {
      this.apiClientProvider = apiClientProvider;
   }

   public static ApiClientPresenterFactory create(Provider<ApiClient> apiClientProvider) {
      return new ApiClientPresenterFactory(apiClientProvider);
   }

   /**
    * Static path for callers that already hold an ApiClient; get() builds its presenters through
    * this method too.
    */
   public static ApiClientPresenter newInstance(ApiClient apiClient) {
      return new ApiClientPresenter(apiClient);
   }

   @Override
   public ApiClientPresenter get() {
      return newInstance(this.apiClientProvider.get());
   }
}
