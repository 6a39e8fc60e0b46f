package com.lorsatix;

import javax.inject.Provider;

/**
 * Each get() pulls a new value from all four providers and builds a new repository.
 */
public final class MultiApiRepositoryFactory implements DaggerFactory<MultiApiRepository> {
   private final Provider<DelegatingApi> firstApiProvider;
   private final Provider<DelegatingApi> secondApiProvider;
   private final Provider<DelegatingApi> thirdApiProvider;
   private final Provider<DelegatingApi> fourthApiProvider;

   public MultiApiRepositoryFactory(Provider<DelegatingApi> firstApiProvider, Provider<DelegatingApi> secondApiProvider, Provider<DelegatingApi> thirdApiProvider, Provider<DelegatingApi> fourthApiProvider) {
      this.firstApiProvider = firstApiProvider;
      this.secondApiProvider = secondApiProvider;
      this.thirdApiProvider = thirdApiProvider;
      this.fourthApiProvider = fourthApiProvider;
   }

   public static MultiApiRepositoryFactory create(Provider<DelegatingApi> firstApiProvider, Provider<DelegatingApi> secondApiProvider, Provider<DelegatingApi> thirdApiProvider, Provider<DelegatingApi> fourthApiProvider) {
      return new MultiApiRepositoryFactory(firstApiProvider, secondApiProvider, thirdApiProvider, fourthApiProvider);
   }

   public static MultiApiRepository newInstance(DelegatingApi firstApi, DelegatingApi secondApi, DelegatingApi thirdApi, DelegatingApi fourthApi) {
      return new MultiApiRepository(firstApi, secondApi, thirdApi, fourthApi);
   }

   @Override
   public MultiApiRepository get() {
      // All four arguments share the DelegatingApi type, so swapping providers here still compiles
      // but feeds the wrong API into each slot.
      return newInstance(this.firstApiProvider.get(), this.secondApiProvider.get(), this.thirdApiProvider.get(), this.fourthApiProvider.get());
   }
}
