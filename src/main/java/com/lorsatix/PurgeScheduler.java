package com.lorsatix;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Purges any cancelled schedule tasks from the scheduled {@link #executorsToPurge} thread pools on
 * a background thread pool at regular intervals.
 */
public final class PurgeScheduler {


  // A ScheduledExecutorService (a ScheduledThreadPoolExecutor actually) to purge any cancelled
  // schedule tasks from the registered executors.
  static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

  // A ConcurrentSet is lacking, so a ConcurrentHashMap is used instead, keyed by the executor.
  static final Map<ScheduledThreadPoolExecutor, Object> executorsToPurge = new ConcurrentHashMap<>();


  static {
    // Read once from system properties at class load. Both assignments must come before initPurge,
    // which reads them.
    final PurgeConfig config = new PurgeConfig();
    config.loadProperties(System.getProperties());
    purgeEnabled = config.enabled;
    purgePeriodSeconds = config.periodSeconds;
    initPurge();
  }

  /**
   * Indicates whether this purge support enabled.
   */
  public static final boolean purgeEnabled;

  /**
   * Indicates the period in seconds this purge runs with.
   */
  public static final int purgePeriodSeconds;

  /**
   * Creates a new {@link ScheduledExecutorService} and automatically registers it for purge
   * operations if {@link #purgeEnabled} is true.
   *
   * @param threadFactory the {@code ThreadFactory} to use to create the {@code ExecutorService}'s
   *                      threads
   *
   * @return a new {@link ScheduledExecutorService} instance
   */
  public static ScheduledExecutorService createScheduledExecutor(ThreadFactory threadFactory) {
    // Single-thread pool; it is registered for purging only when purge is enabled.
    final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, threadFactory);
    registerExecutor(purgeEnabled, executor);
    return executor;
  }

  /**
   * Starts the purge task if enabled.
   */
  public static void initPurge() {
    startPurgeTask(purgeEnabled);
  }

  static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService executor) {
    // Only ScheduledThreadPoolExecutor offers purge; other executor types are never registered.
    if (purgeEnabled && executor instanceof ScheduledThreadPoolExecutor) {
      final ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) executor;
      executorsToPurge.put(e, executor);
    }
  }

  static void startPurgeTask(boolean purgeEnabled) {
    if (purgeEnabled) {

      // Compare-and-set loop: the losing thread shuts its new pool down, so only one purge pool
      // survives.
      for (; ; ) {
        // Need to limit ourselves to one executor since there is only one purge task.
        ScheduledExecutorService current = purgeExecutor.get();
        if (null != current) {
          break;
        }
        ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
        if (purgeExecutor.compareAndSet(current, next)) {
          final ScheduledExecutorService nextExec = next;
          final PurgeTask r = new PurgeTask();
          // First purge after one period, then every period; a period of 0 or less makes
          // scheduleAtFixedRate throw IllegalArgumentException.
          nextExec.scheduleAtFixedRate(r, purgePeriodSeconds, purgePeriodSeconds,
                                       TimeUnit.SECONDS);
          break;
        } else {
          // Another executor was installed first, discard this one
          next.shutdownNow();
        }
      }
    }
  }

  static final class PurgeTask implements Runnable {
    @Override public void run() {
      // Works on a snapshot of keys; executors registered during a run are purged from the next
      // period.
      final ArrayList<ScheduledThreadPoolExecutor> temp = new ArrayList<>(executorsToPurge.keySet());
      for (final ScheduledThreadPoolExecutor e : temp) {
        // Shut-down executors are dropped from the map instead of purged.
        if (e.isShutdown()) {
          executorsToPurge.remove(e);
        } else {
          e.purge();
        }
      }
    }
  }


  static final class PurgeConfig {
    boolean enabled = true;
    int periodSeconds = 1;

    void loadProperties(Properties properties) {
      if (properties.containsKey("rx2.purge-enabled")) {
        enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
      } else {
        enabled = true;
      }

      // The period is read only when enabled; a missing or unparseable value gives 1 second.
      if (enabled) {
        if (properties.containsKey("rx2.purge-period-seconds")) {
          try {
            periodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
          } catch (NumberFormatException e) {
            periodSeconds = 1;
          }
        } else {
          periodSeconds = 1;
        }
      }
    }

  }

}
