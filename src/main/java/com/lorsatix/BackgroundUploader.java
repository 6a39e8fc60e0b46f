/*
 * Runs an upload pass off the caller's thread. startUpload hands the work to the executor, which
 * enters the SynchronizationGuard's critical section. Inside it, every active transport context
 * loaded from the event store is passed to the TransportScheduler.
 */
package com.lorsatix;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class BackgroundUploader {

  private final Executor executor;

  private final EventStore eventStore;

  private final TransportScheduler uploader;

  private final SynchronizationGuard scheduler;

  @Inject
  BackgroundUploader(
          Executor executor,
            EventStore eventStore,
            TransportScheduler uploader,
            SynchronizationGuard scheduler) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.uploader = uploader;
    this.scheduler = scheduler;
  }

  private Object uploadEvents() {
    for (com.google.android.datatransport.runtime.TransportContext event : eventStore.loadActiveContexts()) {

      uploader.schedule(event, 1);
    }
      // runCriticalSection needs the work to return a value, so this pass returns null.
      return null;
  }

  private void scheduleUpload() {
    scheduler.runCriticalSection(() -> uploadEvents());
  }

  public void startUpload() {
    executor.execute(
            () -> {
              scheduleUpload();
            });
  }
}
