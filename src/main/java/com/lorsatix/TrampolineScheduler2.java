package com.lorsatix;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs the work on the thread that schedules it: a task scheduled while another one of the same
 * worker runs is queued, and runs after it (by due time, then in the order scheduled).
 */
public final class TrampolineScheduler2 extends Scheduler2 {

    @Override
    public Scheduler2.Worker2 createWorker() {
        return new TrampolineWorker();
    }

    static final class TrampolineWorker extends Scheduler2.Worker2 {
        final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<TimedTask>();

        private final AtomicInteger wip = new AtomicInteger();

        final AtomicInteger counter = new AtomicInteger();

        volatile boolean disposed;

        @Override
        public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            final TimedTask task = new TimedTask(RxJavaPlugins.onSchedule(run), execTime, counter.incrementAndGet());
            queue.add(task);

            // Only the outermost call drains; a call from a running task returns at once.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    for (;;) {
                        if (disposed) {
                            queue.clear();
                            return EmptyDisposable.INSTANCE;
                        }
                        final TimedTask polled = queue.poll();
                        if (polled == null) {
                            break;
                        }
                        if (!polled.disposed) {
                            long wait = polled.execTime - now(TimeUnit.MILLISECONDS);
                            if (wait > 0) {
                                try {
                                    Thread.sleep(wait);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    RxJavaPlugins.onError(e);
                                    wip.set(0);
                                    return EmptyDisposable.INSTANCE;
                                }
                            }
                            if (!disposed && !polled.disposed) {
                                polled.run.run();
                            }
                        }
                    }
                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                return EmptyDisposable.INSTANCE;
            }
            return task;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class TimedTask implements Comparable<TimedTask>, Disposable {
        final Runnable run;
        final long execTime;
        final int count;

        volatile boolean disposed;

        TimedTask(Runnable run, long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedTask that) {
            int result = Long.compare(execTime, that.execTime);
            if (result == 0) {
                return Integer.compare(count, that.count);
            }
            return result;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
