/*
 * Builds a BackgroundUploader from four providers: an executor, an event store, a scheduler and a
 * synchronization guard. newInstance wraps the providers in a factory, and createInstance builds
 * an uploader directly from ready objects. get asks every provider for its current value and
 * passes them to createInstance.
 */
package com.lorsatix;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ProviderFactory5 implements DependencyProvider<BackgroundUploader> {
   private final Provider<Executor> executorProvider;
   private final Provider<EventStore> dependencyProvider;
   private final Provider<TransportScheduler> schedulerProvider;
   private final Provider<SynchronizationGuard> syncGuardProvider;

   public ProviderFactory5(Provider<Executor> executorProvider, Provider<EventStore> dependencyProvider, Provider<TransportScheduler> schedulerProvider, Provider<SynchronizationGuard> syncGuardProvider) {
      this.executorProvider = executorProvider;
      this.dependencyProvider = dependencyProvider;
      this.schedulerProvider = schedulerProvider;
      this.syncGuardProvider = syncGuardProvider;
   }

   public static ProviderFactory5 newInstance(Provider<Executor> executorProvider, Provider<EventStore> dependencyProvider, Provider<TransportScheduler> schedulerProvider, Provider<SynchronizationGuard> syncGuardProvider) {
      return new ProviderFactory5(executorProvider, dependencyProvider, schedulerProvider, syncGuardProvider);
   }

   public static BackgroundUploader createInstance(Executor executor, EventStore eventStore, TransportScheduler scheduler, SynchronizationGuard syncGuard) {
      return new BackgroundUploader(executor, eventStore, scheduler, syncGuard);
   }

   @Override
   public BackgroundUploader get() {
      // Queries the providers in constructor argument order on every call, so no uploader is
      // cached here.
      return createInstance(this.executorProvider.get(), this.dependencyProvider.get(), this.schedulerProvider.get(), this.syncGuardProvider.get());
   }
}
