package com.lorsatix;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Lets only one onNext run at a time and emits one terminal event, using wip as the guard and
 * errors as the stored error.
 */
public final class HalfSerializer {

    /**
     * Serializes access to the observer, delivers NEXT and terminal events
     * via the downstream.
     *
     * @param <T> the element type of the sequence
     * @param actual the observer to drain into
     * @param wip the work-in-progress counter
     * @param errors the error queue
     */
    public static <T> void onNextSerialized(ReactiveObserver<? super T> actual, T t,
                                            AtomicInteger wip, AtomicThrowable errors) {

        // Emits only when no other emission is running; if wip is nonzero the item is not
        // delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(t);

            // A nonzero value after the decrement means a terminal call arrived during onNext, and
            // it is emitted here for that caller.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * Serializes access to the subscriber, delivers NEXT and terminal events
     * via the downstream.
     *
     * @param <T> the element type of the sequence
     * @param actual the observer to drain into
     * @param wip the work-in-progress counter
     * @param errors the error queue
     */
    public static <T> void onNextSerializedFlowable(EventObserver<? super T> actual, T t,
                                                    AtomicInteger wip, AtomicThrowable errors) {

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(t);

            // Same rule as above: a terminal call made during onNext is emitted by this thread.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * Appends the terminal error event to the serialized subscriber's queue and terminates the
     * serialization loop.
     *
     * @param actual the subscriber to drain into
     * @param error the exception to append and drain
     * @param wip the work-in-progress counter
     * @param errors the error queue
     */
    public static void errorSerialized(ReactiveObserver<?> actual, Throwable error,
                                       AtomicInteger wip, AtomicThrowable errors) {
        // If addError returns false, the error goes to RxJavaPlugins.onError instead of
        // downstream.
        if (errors.addError(error)) {
            // Zero means no onNext is running, so the error is emitted now; otherwise the running
            // onNext emits it after finishing.
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Appends the terminal error event to the serialized subscribers' queue and terminates the
     * serialization loop.
     *
     * @param actual the subscriber to drain into
     * @param error the exception to append and drain
     * @param wip the work-in-progress counter
     * @param errors the error queue
     */
    public static void errorSerializedFlowable(EventObserver<?> actual, Throwable error,
                                               AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addError(error)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Terminate the serialized drain loop later.
     *
     * @param actual the subscriber to drain into
     * @param wip the work-in-progress counter
     * @param errors the error queue
     */
    public static void completeSerialized(ReactiveObserver<?> actual,
                                          AtomicInteger wip, AtomicThrowable errors) {
        // For example, with onNext running wip is 1, this makes it 2, and the decrement there
        // leaves 1, so that thread emits completion.
        if (wip.getAndIncrement() == 0) {
            // A stored error takes precedence over completion.
            Throwable ex = errors.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * Terminate the serialized subscriber stream later.
     *
     * @param actual the subscribers to drain into
     * @param wip the work-in-progress counter
     * @param errors the error queue
     */
    public static void completeSerializedFlowable(EventObserver<?> actual,
                                                  AtomicInteger wip, AtomicThrowable errors) {
        // Incrementing here also blocks any later onNext from entering, because wip stays nonzero.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }
}
