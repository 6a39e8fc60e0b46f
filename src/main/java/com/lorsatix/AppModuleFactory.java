/*
 * Supplies an AnalyticsLifecycleObserver by asking the held module object to build one from the
 * Application that appProvider yields. The static provide method wraps the module's result in a
 * null check, so a null return fails right away instead of reaching dependents.
 */
package com.lorsatix;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppModuleFactory implements DaggerFactory<AnalyticsLifecycleObserver> {
   private final FaceRecognitionDemographicDetailsComponentImpl module;
   private final Provider<Application> appProvider;

   public AppModuleFactory(FaceRecognitionDemographicDetailsComponentImpl module, Provider<Application> appProvider) {
      this.module = module;
      this.appProvider = appProvider;
   }

   public static AppModuleFactory create(FaceRecognitionDemographicDetailsComponentImpl module, Provider<Application> appProvider) {
      return new AppModuleFactory(module, appProvider);
   }

   public static AnalyticsLifecycleObserver provideAnalyticsLifecycleObserver(FaceRecognitionDemographicDetailsComponentImpl module, Application app) {
      return Preconditions.checkNotNullFromProvides(module.provideAnalyticsLifecycleObserver(app));
   }

   @Override
   public AnalyticsLifecycleObserver get() {
      // The Application is fetched from the provider on every call and is not cached when the
      // factory is built.
      return provideAnalyticsLifecycleObserver(this.module, this.appProvider.get());
   }
}
