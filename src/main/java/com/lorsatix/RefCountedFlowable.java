package com.lorsatix;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ResettableConnectable;

/**
 * Shares one connection to a connectable source among subscribers. It connects when the subscriber
 * count reaches connectThreshold and drops the connection when the count falls back to zero, at
 * once or after a delay on the scheduler. Per-connection state lives in a ConnectionState guarded
 * by synchronizing on this object: the count, whether it connected, the disconnect timer and the
 * connection disposable, which the source hands to accept. Each subscriber is wrapped so it gives
 * back its count once, through scheduleDisconnect on dispose or onSubscriberDisposed on
 * termination.
 */
public final class RefCountedFlowable<T> extends Observable<T> {
    /**
     * Current connection or null; a new ConnectionState is made on the next subscribe after it is
     * cleared.
     */
    ConnectionState state;
    final int connectThreshold;
    final long timeout;
    final TimeUnit unit;
    final ReactiveWrapper<T> source;
    final Scheduler2 scheduler;

    /**
     * Is itself the reference holding the source's connection disposable, the task run by a
     * delayed disconnect and the consumer handed to connect.
     */
    static final class ConnectionState extends AtomicReference<Disposable> implements Runnable, ThrowingConsumer<Disposable> {
        /**
         * Holder of a pending delayed disconnect, disposed when a subscriber arrives before it
         * fires.
         */
        Disposable disposable;
        boolean connected;
        final RefCountedFlowable<?> parent;
        /**
         * Read and changed only under the parent's lock.
         */
        long subscriberCount;
        // Set when the connection was dropped before its disposable arrived.
        boolean pending;

        ConnectionState(RefCountedFlowable<?> parent) {
            this.parent = parent;
        }

        /**
         * Stores the connection disposable; if a disconnect already ran without one, this resets
         * the source with it now.
         */
        public void accept(Disposable t) throws Exception {
            DisposableHelper.replace(this, t);
            RefCountedFlowable stream = this.parent;
            synchronized (stream) {
                if (this.pending) {
                    ((ResettableConnectable) stream.source).resetIf(t);
                }
            }
        }

        public void run() {
            // Runs after the timeout; disconnectIfIdle checks the count again, so a subscriber
            // that arrived meanwhile keeps the connection.
            this.parent.disconnectIfIdle(this);
        }
    }

    /**
     * The boolean is a once flag: the first of dispose, onError or onComplete gives back this
     * subscriber's count, and later calls don't touch it.
     */
    static final class RefCountSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable {
        Disposable upstream;
        final RefCountedFlowable<T> parent;
        final Observer<? super T> downstream;
        final ConnectionState connection;

        RefCountSubscriber(Observer<? super T> downstream, RefCountedFlowable<T> parent, ConnectionState connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        public void onNext(T o) {
            this.downstream.onNext(o);
        }

        public void onError(Throwable error) {
            if (compareAndSet(false, true)) {
                this.parent.onSubscriberDisposed(this.connection);
                this.downstream.onError(error);
                return;
            }
            // A terminal error after this subscriber already finished goes to the global RxJava
            // handler instead of downstream.
            RxJavaPlugins.onError(error);
        }

        public void onComplete() {
            if (compareAndSet(false, true)) {
                this.parent.onSubscriberDisposed(this.connection);
                this.downstream.onComplete();
            }
        }

        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription, so upstream is set at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public boolean isDisposed() {
            // Depends on upstream, which is only set in onSubscribe.
            return this.upstream.isDisposed();
        }

        public void dispose() {
            this.upstream.dispose();
            if (compareAndSet(false, true)) {
                this.parent.scheduleDisconnect(this.connection);
            }
        }
    }

    public RefCountedFlowable(ReactiveWrapper<T> source) {
        // Connects on the first subscriber and disconnects as soon as the last one leaves; with a
        // zero timeout the null scheduler is never used.
        this(source, 1, 0, TimeUnit.NANOSECONDS, null);
    }

    /**
     * The scheduler is used only when timeout is non-zero.
     */
    public RefCountedFlowable(ReactiveWrapper<T> source, int n, long timeout, TimeUnit unit, Scheduler2 scheduler) {
        this.source = source;
        this.connectThreshold = n;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    protected void subscribeActual(Observer<? super T> child) {
        ConnectionState conn;
        int i;
        synchronized (this) {
            conn = this.state;
            if (conn == null) {
                conn = new ConnectionState(this);
                this.state = conn;
            }
            long connectionCount = conn.subscriberCount;
            // A new first subscriber cancels a delayed disconnect still waiting from the previous
            // last one, so the existing connection is reused.
            if (connectionCount == 0 && conn.disposable != null) {
                conn.disposable.dispose();
            }
            i = 1;
            conn.subscriberCount = 1 + connectionCount;
            // Connects exactly once, when the count equals the threshold: with threshold 2 the
            // first subscriber waits, the second connects and a third does not.
            if (conn.connected || conn.subscriberCount != ((long) this.connectThreshold)) {
                i = 0;
            } else {
                conn.connected = true;
            }
        }
        // Subscribing happens outside the lock and before connect, so the subscriber reaching the
        // threshold is attached before items flow.
        this.source.subscribe(new RefCountSubscriber((Observer) child, this, conn));
        if (i != 0) {
            this.source.connect(conn);
        }
    }

    void scheduleDisconnect(ConnectionState conn) {
        AtomicDisposable sd;
        synchronized (this) {
            // A subscriber of a connection already replaced leaves the current one alone.
            if (this.state == null || this.state != conn) {
                return;
            }
            conn.subscriberCount--;
            // Only the last subscriber of a connected state goes further; below the threshold
            // there is nothing to drop.
            if (conn.subscriberCount != 0 || !conn.connected) {
                return;
            }
            if (this.timeout == 0) {
                disconnectIfIdle(conn);
                return;
            }
            // The holder is stored under the lock so a new subscriber can find and dispose it; the
            // scheduled task is put into it after the lock is released.
            sd = new AtomicDisposable();
            conn.disposable = sd;
        }
        sd.replace(this.scheduler.scheduleDelayed(conn, this.timeout, this.unit));
    }

    void onSubscriberDisposed(ConnectionState connection) {
        synchronized (this) {
            // A terminated subscriber clears the current connection at once, so the next subscribe
            // starts fresh, and any waiting timer is cancelled.
            if (this.state != null && this.state == connection) {
                this.state = null;
                if (connection.disposable != null) {
                    connection.disposable.dispose();
                }
            }
            // Decremented even if this connection was no longer current.
            connection.subscriberCount--;
            if (connection.subscriberCount == 0) {
                Disposable d;
                ReactiveWrapper<T> source = this.source;
                // At zero, a source that is itself Disposable is disposed; a resettable one is
                // reset with the stored connection disposable.
                if (source instanceof Disposable) {
                    ((Disposable) source).dispose();
                }
                else if (source instanceof ResettableConnectable) {
                    ResettableConnectable rc = (ResettableConnectable) source;
                    d = connection.get();
                    rc.resetIf(d);
                    return;
                }
            }
        }
    }

    void disconnectIfIdle(ConnectionState connection) {
        synchronized (this) {
            // Checked again under the lock, since a subscriber may have arrived between scheduling
            // and running.
            if (connection.subscriberCount == 0) {
                if (connection == this.state) {
                    this.state = null;
                    Disposable d = connection.get();
                    // Disposes the stored connection disposable; d keeps the value from before so
                    // the source can be reset with it.
                    DisposableHelper.dispose(connection);
                    ReactiveWrapper<T> source = this.source;
                    if (source instanceof Disposable) {
                        ((Disposable) source).dispose();
                    }
                    else if (source instanceof ResettableConnectable) {
                        // No disposable yet means connect has not delivered one; pending makes
                        // accept do the reset when it arrives.
                        if (d == null) {
                            connection.pending = true;
                            return;
                        }
                        ResettableConnectable rc = (ResettableConnectable) source;
                        rc.resetIf(d);
                    }
                }
                return;
            }
        }
    }
}
