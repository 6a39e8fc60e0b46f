/*
 * Dagger factory that builds an AppInitPresenter from five ApiClient providers. create wraps the
 * providers in a factory. get asks each provider for a client and passes the five clients by
 * position to newInstance, which calls the presenter's constructor. Every get call builds a new
 * presenter. Whether the clients are new each time depends on the providers.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory4 implements Factory<AppInitPresenter> {
   /**
    * The five providers map in order to the five constructor arguments. Swapping two of them would
    * swap the clients the presenter receives.
    */
   private final Provider<ApiClient> primaryProvider;
   private final Provider<ApiClient> secondaryProvider;
   private final Provider<ApiClient> thirdProvider;
   private final Provider<ApiClient> fourthProvider;
   private final Provider<ApiClient> fifthProvider;

   public ModelFactory4(Provider<ApiClient> primaryProvider, Provider<ApiClient> secondaryProvider, Provider<ApiClient> thirdProvider, Provider<ApiClient> fourthProvider, Provider<ApiClient> fifthProvider) {
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }

   public static ModelFactory4 create(Provider<ApiClient> primaryProvider,
         Provider<ApiClient> secondaryProvider, Provider<ApiClient> thirdProvider,
         Provider<ApiClient> fourthProvider, Provider<ApiClient> fifthProvider) {
      return new ModelFactory4(primaryProvider, secondaryProvider, thirdProvider, fourthProvider, fifthProvider);
   }

   /**
    * Builds the presenter straight from clients already at hand, without going through providers.
    */
   public static AppInitPresenter newInstance(ApiClient primaryClient,
         ApiClient secondaryClient, ApiClient thirdClient, ApiClient fourthClient, ApiClient fifthClient) {
      return new AppInitPresenter(primaryClient, secondaryClient, thirdClient, fourthClient, fifthClient);
   }

   @Override
   public AppInitPresenter get() {
      return newInstance(this.primaryProvider.get(), this.secondaryProvider
            .get(), this.thirdProvider.get(), this.fourthProvider.get(),
            this.fifthProvider.get());
   }
}
