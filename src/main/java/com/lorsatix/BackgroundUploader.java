package com.lorsatix;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Events are read from the store and each is handed to the uploader.
 */
public class BackgroundUploader {

  private final Executor executor;

  private final bm2 eventStore;

  private final TransportScheduler uploader;

  private final o77 scheduler;

  @Inject
  BackgroundUploader(
          Executor executor,
            bm2 eventStore,
            TransportScheduler uploader,
            o77 scheduler) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.uploader = uploader;
    this.scheduler = scheduler;
  }

  private Object uploadEvents() {
    for (com.google.android.datatransport.runtime.TransportContext event : eventStore.k()) {

      uploader.schedule(event, 1);
    }
      return null;
  }

  private void scheduleUpload() {
    scheduler.b(() -> uploadEvents());
  }

  /**
   * The work goes to the executor, so this returns without waiting for events to be read or
   * scheduled.
   */
  public void startUpload() {
    executor.execute(
            () -> {
              scheduleUpload();
            });
  }
}
