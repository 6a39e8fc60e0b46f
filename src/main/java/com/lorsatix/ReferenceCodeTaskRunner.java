/*
 * Runs submitted Runnables on a cached thread pool and keeps each in runningTasks until it
 * finishes, so cancelAll can interrupt those still pending or running. Requests, cancellations and
 * failure callbacks are each wrapped as a task object and passed through submit. enqueueRequest
 * captures the current key, iv, timeout and retry count at call time, so later setter calls affect
 * only later requests. runningTasks is guarded by synchronizing on itself.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class ReferenceCodeTaskRunner implements HttpRequester, HttpClientApi {
  private static final String logTag = ClassNameResolver.resolve(ReferenceCodeTaskRunner.class);

  private final List<TrackedTask> runningTasks = new ArrayList<>(2);
  private ExecutorService executor = Executors.newCachedThreadPool();
  /**
   * Defaults to 10000 ms, and setTimeout never stores less than 1.
   */
  private volatile int timeoutMillis = 10000;
  private volatile int retryCount = 0;
  private byte[][] key;
  private byte[][] iv;

  @Override
  public void onFailure(final String originalUrl, final int originalTimeoutMillis, final String errorContext) {
    final SocketTask dummyTask = new SocketTask(originalUrl, originalTimeoutMillis, errorContext, timeoutMillis);
    submit(dummyTask);
  }

  @Override
  public void cancelAll() {
    synchronized (runningTasks) {
      for (TrackedTask task : runningTasks) {
        // Passing true interrupts tasks already running; tasks not yet started skip their work
        // when the pool reaches them.
        task.cancel(true);
      }
      runningTasks.clear();
    }
  }

  @Override
  public String getHeader() {
    return StringDecoder.decode("", '\u0098', '\0');
  }

  @Override
  public void enqueueRequest(HttpMethod method, String endpoint, Map<String, String> payload, byte[] config, ResponseHandler2 responseHandler) {
    final KeyedCipherFactory keys = new KeyedCipherFactory(key, iv, timeoutMillis);
    // Builds the cipher factory per request from the fields as they are now.
    submit(new ResponseHandler3(keys, method, endpoint, payload, config, retryCount, responseHandler));
  }

  @Override
  public void cancel(String tag) {
    submit(new CancelRequest(tag));
  }

  public void submit(Runnable task) {
    final TrackedTask f = new TrackedTask(task, null/*no return value*/);
    synchronized (runningTasks) {
      // The task is added before it is handed to the executor; otherwise it could finish and
      // remove itself first, leaving a stale entry in the list.
      runningTasks.add(f);
    }
    executor.execute(f);
  }

  public ReferenceCodeTaskRunner setTimeout(int timeout, TimeUnit unit) {
    // For example, 500 microseconds converts to 0 ms and is then raised to 1.
    this.timeoutMillis = (int) unit.toMillis(timeout);

    if (this.timeoutMillis < 1) {
      // while converting from units like nanos timeout might become smaller than 1 millis
      this.timeoutMillis = 1;
    }
    return this;
  }

  public ReferenceCodeTaskRunner setRetryCount(int retryCount) {
    // Negative counts are stored as 0.
    this.retryCount = (retryCount <= 0) ? 0 : retryCount;
    return this;
  }

  /**
   * An inner class so each task can reach the runner's runningTasks list.
   */
  public class TrackedTask extends FutureTask<Void> {

    public TrackedTask(Runnable runnable, Void result) {
      super(runnable, result);
    }

    @Override
    public void run() {
      // FutureTask.run records any exception in the future instead of throwing, so the removal
      // below still runs.
      super.run();
      synchronized (runningTasks) {
        runningTasks.remove(this);
      }
    }
  }
}
