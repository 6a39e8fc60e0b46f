/*
 * Operator that relays at most limit items from its source, then cancels the source and completes.
 * The subscriber doubles as the downstream Subscription. remaining counts down in onNext, done
 * blocks signals after completion or error, and the AtomicBoolean value marks whether the first
 * request has been seen. A limit of zero cancels the source on subscribe and completes downstream
 * at once.
 */
package com.lorsatix;

import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;

/**
 * Emits only the first N values emitted by the source.
 *
 * @param <T> the value type
 */
public final class FlowableTake<T> extends SourceOperator<T, T>
{
    final long limit;

    public FlowableTake(Flowable<T> source, long limit)
    {
        super(source);
        this.limit = limit;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer)
    {
        source.subscribe(new TakeSubscriber<T>(observer, limit));
    }

    static final class TakeSubscriber<T> extends AtomicBoolean implements TypedSubscriber<T>, Subscription
    {
        final Subscriber<? super T>          downstream;

        final long             limitValue;

        long                   remaining;

        boolean                done;

        Subscription                     upstream;

        TakeSubscriber(Subscriber<? super T> downstream, long limit)
        {
            this.downstream = downstream;
            this.limitValue = limit;
            this.remaining = limit;
        }

        @Override
        public void onSubscribe(Subscription s)
        {
            if (SubscriptionHelper.validate(this.upstream, s))
            {
                this.upstream = s;
                // With nothing to take, downstream gets an empty subscription and onComplete
                // instead of this subscriber.
                if (limitValue == 0L)
                {
                    s.cancel();
                    done = true;
                    EmptySubscription.complete(downstream);
                }
                else
                {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t)
        {
            if (!done)
            {
                long r = remaining;
                // Decrements before the check. With limit 2, the first item sees r=2 and left=1,
                // and the second sees r=1 and left=0, which stops the stream; any extra item sees
                // r<=0 and is dropped.
                long left = remaining = r - 1;
                if (r > 0)
                {
                    boolean stop = left == 0;

                    downstream.onNext(t);

                    if (stop)
                    {
                        upstream.cancel();
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t)
        {
            if (!done)
            {
                done = true;
                upstream.cancel();
                downstream.onError(t);
            }
            else
            {
                // Errors that arrive after termination go to the global RxJavaPlugins handler
                // instead of downstream.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete()
        {
            if (!done)
            {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n)
        {
            if (SubscriptionHelper.validate(n))
            {

                // Only the first request is rewritten: if it covers the whole limit, upstream is
                // asked for Long.MAX_VALUE, since onNext stops at the limit anyway. With limit 5,
                // request(10) becomes unbounded, while request(3) and all later requests pass
                // through unchanged.
                if (!get() && compareAndSet(false, true))
                {
                    if (n >= limitValue)
                    {
                        upstream.request(Long.MAX_VALUE);
                        return;
                    }
                }
                upstream.request(n);
            }
        }

        @Override
        public void cancel()
        {
            upstream.cancel();
        }
    }
}
