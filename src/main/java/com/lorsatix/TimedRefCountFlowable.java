/*
 * Shares one connection of a ConnectableFlowable among subscribers: it connects when the count
 * reaches subscriberCount and disconnects after the last one leaves. Each connect cycle's state
 * lives in a RefConnection guarded by this flowable's lock. subscribeActual raises the count; each
 * RefCountSubscriber reports cancel to cleanupTimed and terminal events to cleanup. A cancel that
 * brings the count to zero disconnects at once when timeout is zero; otherwise a scheduled
 * RefConnection.run calls cleanupConnection later.
 */
package com.lorsatix;

import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.internal.disposables.ResettableConnectable;

import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.functions.Consumer;

public final class TimedRefCountFlowable<T> extends Flowable<T> {

    final ConnectableFlowable<T> source;

    final int subscriberCount;

    final long timeout;

    final TimeUnit timeUnit;

    final Scheduler2 scheduler;


    RefConnection connection;

    public TimedRefCountFlowable(ConnectableFlowable<T> source) {
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    /**
     * n is the count that triggers connect. With a zero timeout the scheduler is never used, so
     * the one-argument constructor can pass null.
     */
    public TimedRefCountFlowable(ConnectableFlowable<T> source, int n, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.source = source;
        this.subscriberCount = n;
        this.timeout = timeout;
        this.timeUnit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        RefConnection conn;
        boolean connect = false;
        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new RefConnection(this);
                connection = conn;
            }

            long c = conn.subscriberCount;
            if (c == 0L && conn.timer != null) {
                conn.timer.dispose();
            }
            conn.subscriberCount = ++c;
            // Connects once per RefConnection, on the subscriber that brings the count to n. With
            // n = 2 the first subscriber only waits and the second triggers connect.
            if (!conn.connected && c == subscriberCount) {
                connect = true;
                conn.connected = true;
            }
        }

        // Subscribing before connect, outside the lock, attaches the triggering subscriber before
        // the source starts emitting; conn is the callback that receives the connection's
        // Disposable.
        source.subscribe(new RefCountSubscriber<T>(observer, this, conn));

        if (connect) {
            source.connect(conn);
        }
    }

    void cleanupTimed(RefConnection conn) {
        AtomicDisposable sd;
        synchronized (this) {
            if (connection == null || connection != conn) {
                return;
            }

            long c = --conn.subscriberCount;
            // Nothing to tear down while subscribers remain or if the source never connected.
            if (c != 0L || !conn.connected) {
                return;
            }
            if (timeout == 0L) {
                cleanupConnection(conn);
                return;
            }
            // The timer holder is published in conn.timer under the lock, so a newcomer in
            // subscribeActual can dispose it; the scheduling itself happens after the lock is
            // released.
            sd = new AtomicDisposable();
            conn.timer = sd;
        }

        sd.replace(scheduler.scheduleDelayed(conn, timeout, timeUnit));
    }

    /**
     * Handles a terminal event. It detaches the current connection so the next subscriber starts a
     * new one, disposes any pending timer, and disposes or resets the source once this
     * connection's count reaches zero.
     */
    void cleanup(RefConnection conn) {
        synchronized (this) {
            if (connection != null && connection == conn) {
                connection = null;
                if (conn.timer != null) {
                    conn.timer.dispose();
                }
            }
            if (--conn.subscriberCount == 0L) {
                if (source instanceof Disposable) {
                    ((Disposable)source).dispose();
                } else if (source instanceof ResettableConnectable) {
                    ((ResettableConnectable)source).resetIf(conn.get());
                }
            }
        }
    }

    /**
     * Delayed or immediate disconnect; it acts only if the count is still zero and conn is still
     * current, so a subscriber that arrived during the delay keeps the connection.
     */
    void cleanupConnection(RefConnection conn) {
        synchronized (this) {
            if (conn.subscriberCount == 0L && conn == connection) {
                connection = null;
                Disposable task = conn.get();
                DisposableHelper.dispose(conn);

                if (source instanceof Disposable) {
                    ((Disposable)source).dispose();
                } else
                if (source instanceof ResettableConnectable) {
                    // connect may not have delivered its Disposable yet; disposeOnConnect makes
                    // accept reset the source when that Disposable arrives.
                    if (task == null) {
                        conn.disposeOnConnect = true;
                    } else {
                        ((ResettableConnectable)source).resetIf(task);
                    }
                }
            }
        }
    }

    /**
     * Per-subscriber relay whose AtomicBoolean marks that it has already reported to the parent,
     * so cancel, onComplete and onError together change the count at most once.
     */
    static final class RefCountSubscriber<T>
    extends AtomicBoolean
    implements TypedSubscriber<T>, Subscription {

        final Subscriber<? super T> downstream;

        final TimedRefCountFlowable<T> parent;

        final RefConnection connection;

        Subscription upstream;

        RefCountSubscriber(Subscriber<? super T> actual, TimedRefCountFlowable<T> parent, RefConnection connection) {
            this.downstream = actual;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void cancel() {
            // Upstream is cancelled on every call, but only the first of cancel or a terminal
            // event runs the parent's bookkeeping.
            upstream.cancel();
            if (compareAndSet(false, true)) {
                parent.cleanupTimed(connection);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.cleanup(connection);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (compareAndSet(false, true)) {
                parent.cleanup(connection);
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }
    }

    static final class RefConnection
    extends AtomicReference<Disposable>
    implements Runnable, Consumer<Disposable> {

        final TimedRefCountFlowable<?> parent;

        Disposable timer;

        long subscriberCount;

        boolean connected;

        boolean disposeOnConnect;

        RefConnection(TimedRefCountFlowable<?> parent) {
            this.parent = parent;
        }

        /**
         * Stores the connection's Disposable, then resets the source at once if cleanupConnection
         * already ran before this Disposable arrived.
         */
        @Override
        public void accept(Disposable t) throws Exception {
            DisposableHelper.replace(this, t);
            synchronized (parent) {
                if (disposeOnConnect) {
                    ((ResettableConnectable) parent.source).resetIf(t);
                }
            }
        }

        @Override
        public void run() {
            parent.cleanupConnection(this);
        }
    }
}
