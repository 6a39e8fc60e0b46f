/*
 * Contract for storing transport events per TransportContext, marked @WorkerThread so calls are
 * expected off the main thread. Events are persisted one at a time and loaded, deleted or marked
 * failed in batches. persist may return null. Each context also keeps a next call time that can be
 * recorded and read back, and close comes from Closeable.
 */
package com.lorsatix;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.io.Closeable;

@WorkerThread
public interface EventStore extends Closeable {

  boolean hasPendingEventsFor(com.google.android.datatransport.runtime.TransportContext context);

  void deleteEvents(Iterable<PersistedEvent> events);

  Iterable<PersistedEvent> loadEvents(com.google.android.datatransport.runtime.TransportContext transportContext);

  @Nullable
  PersistedEvent persist(com.google.android.datatransport.runtime.TransportContext transportContext,
      com.google.android.datatransport.runtime.EventInternal event);

  int getEventCount();

  void recordFailure(Iterable<PersistedEvent> events);

  void recordNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext, long nextCallTime);

  Iterable<com.google.android.datatransport.runtime.TransportContext> loadActiveContexts();

  long getNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext);
}
