/*
 * Accepts results from any thread and dispatches them to an EventBus3 on this handler's looper in
 * time-boxed batches. onResult wraps each result in a pooled EventPool, queues it and posts a
 * message only when none is pending. handleMessage then drains the queue until it is empty or
 * maxDispatchMillis has passed, and in the latter case reposts itself so other looper work can
 * run.
 */
package com.lorsatix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class EventDispatchHandler extends Handler implements ResultCallback3 {

  private final EventBus3 consumer;
  private final int maxDispatchMillis;
  private final LinkedQueue queue;
  /**
   * True while a message is posted or a drain is running; read and written under this object's
   * lock.
   */
  private boolean scheduled;

  public EventDispatchHandler(EventBus3 consumer, Looper looper, int maxDispatchMillis) {
    super(looper);
    this.consumer = consumer;
    this.maxDispatchMillis = maxDispatchMillis;
    this.queue = new LinkedQueue();
  }

  @Override
  public void onResult(SubscriptionKey subscription, Object message) {
    final EventPool event = EventPool.obtain(subscription, message);

    synchronized (this) {
      queue.enqueue(event);

      if (!scheduled) {
        scheduled = true;
        if (!sendMessage(obtainMessage())) {
          throw new AppRuntimeException4("Could not send handler message");
        }
      }
    }
  }

  @Override public void handleMessage(Message msg) {
    boolean rescheduled = false;
    boolean drained = false;
    try {
      long methodStart = SystemClock.uptimeMillis();
      while (true) {
        EventPool event = queue.dequeue();
        if (null == event) {
          // Rechecks under the lock so that an event queued between the unlocked dequeue and
          // clearing the flag is not left without a scheduled message.
          synchronized (this) {
            event = queue.dequeue();
            if (null == event) {
              scheduled = false;
              drained = true;
              return;
            }
          }
        }

        // Let any error be propagated to the Handler.
        consumer.dispatch(event);

        long methodEnd = SystemClock.uptimeMillis();
        // Example: with a limit of 16ms, a batch that started at time 100 stops after the first
        // event that ends at 116 or later.
        if (methodEnd - methodStart >= maxDispatchMillis) {
          if (!sendMessage(obtainMessage())) {
            throw new AppRuntimeException4("Could not send handler message");
          } else {
            // Successfully scheduled next loop. Bail out of dispatching my own events.
            rescheduled = true;
            return;
          }
        }
      }
    } finally {
      // Covers exits by exception as well: unless a follow-up message was posted, scheduled is
      // cleared so the next onResult can post again.
      if (!drained) {
        synchronized (this) {
          scheduled = rescheduled;
        }
      }
    }
  }
}
