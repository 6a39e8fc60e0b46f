/*
 * Creates MultiApiRepository objects from four ApiClient providers, keeping them in constructor
 * order and passing them on in that same order. create wraps the providers in a factory,
 * newInstance builds straight from four clients, and get pulls one client from each provider per
 * call.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class MultiApiRepositoryFactory implements DaggerFactory<MultiApiRepository> {
   /**
    * Slots one to four must line up with the repository constructor's parameters, since only their
    * position tells them apart.
    */
   private final Provider<ApiClient> firstApiProvider;
   private final Provider<ApiClient> secondApiProvider;
   private final Provider<ApiClient> thirdApiProvider;
   private final Provider<ApiClient> fourthApiProvider;

   public MultiApiRepositoryFactory(Provider<ApiClient> firstApiProvider, Provider<ApiClient> secondApiProvider, Provider<ApiClient> thirdApiProvider, Provider<ApiClient> fourthApiProvider) {
      this.firstApiProvider = firstApiProvider;
      this.secondApiProvider = secondApiProvider;
      this.thirdApiProvider = thirdApiProvider;
      this.fourthApiProvider = fourthApiProvider;
   }

   public static MultiApiRepositoryFactory create(Provider<ApiClient> firstApiProvider, Provider<ApiClient> secondApiProvider, Provider<ApiClient> thirdApiProvider, Provider<ApiClient> fourthApiProvider) {
      return new MultiApiRepositoryFactory(firstApiProvider, secondApiProvider, thirdApiProvider, fourthApiProvider);
   }

   public static MultiApiRepository newInstance(ApiClient firstApi, ApiClient secondApi, ApiClient thirdApi, ApiClient fourthApi) {
      return new MultiApiRepository(firstApi, secondApi, thirdApi, fourthApi);
   }

   @Override
   public MultiApiRepository get() {
      // All four arguments share the ApiClient type, so swapping providers here still compiles
      // but feeds the wrong API into each slot.
      return newInstance(this.firstApiProvider.get(), this.secondApiProvider.get(), this.thirdApiProvider.get(), this.fourthApiProvider.get());
   }
}
