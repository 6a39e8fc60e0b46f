/*
 * Periodic source with backpressure: after delay, and then every period, it emits 0, 1, 2 and so
 * on to one subscriber. The per-subscriber object is the scheduled task and the Subscription at
 * once. Its AtomicLong value holds the outstanding request count, which each tick decrements. A
 * tick that finds no outstanding request signals an error and stops the schedule instead of
 * buffering the value.
 */
package com.lorsatix;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class FlowableInterval extends Flowable<Long>
{

    final Scheduler2 scheduler;

    final long       period;

    final long       delay;

    final TimeUnit   unit;

    public FlowableInterval(final long delay, final long period, final TimeUnit unit, final Scheduler2 scheduler)
    {
        this.delay = delay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super Long> child)
    {
        IntervalSubscriber is = new IntervalSubscriber(child);
        // The subscriber receives its Subscription before anything is scheduled, so it can request
        // before the first tick.
        child.onSubscribe(is);

        Scheduler2 sch = scheduler;

        // On this path the worker is stored as the resource before periodic work starts; on the
        // direct path the disposable is stored only after schedulePeriodicallyDirect returns.
        if (sch instanceof TrampolineScheduler2)
        {
            Scheduler2.Worker2 worker = sch.createWorker();
            is.setResource(worker);
            worker.schedulePeriodically(is, delay, period, unit);
        }
        else
        {
            Disposable d = sch.schedulePeriodicallyDirect(is, delay, period, unit);
            is.setResource(d);
        }
    }

    static final class IntervalSubscriber extends AtomicLong implements Subscription, Runnable
    {
        final AtomicReference<Disposable> resource         = new AtomicReference<Disposable>();

        final Subscriber<? super Long>            downstream;

        long count;

        IntervalSubscriber(Subscriber<? super Long> child)
        {
            this.downstream = child;
        }

        public void setResource(Disposable d)
        {
            // setOnce keeps the first resource; if cancel came first, DisposableHelper disposes
            // the late one.
            DisposableHelper.setOnce(resource, d);
        }

        @Override
        public void request(long n)
        {
            if (SubscriptionHelper.validate(n))
            {
                LongMath.getAndAddCapped(this, n);
            }
        }

        @Override
        public void cancel()
        {
            DisposableHelper.dispose(resource);
        }

        @Override
        public void run()
        {
            // Ticks that arrive after cancel do nothing.
            if (resource.get() != DisposableHelper.DISPOSED)
            {
                long r = get();
                if (r != 0L)
                {
                    downstream.onNext(count++);

                    LongMath.produced(this, 1);
                }
                else
                {
                    // The count is not advanced, and the schedule is disposed right after the
                    // error so no further ticks emit.
                    downstream.onError(new FrameworkException("Can't deliver value " + count + " due to lack of requests"));
                    DisposableHelper.dispose(resource);
                }
            }
        }
    }
}
