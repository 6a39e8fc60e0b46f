package com.lorsatix;

import io.reactivex.Scheduler;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

/**
 * Static hooks that let an optional handler replace schedulers when they are created or decorated.
 */
public final class SchedulerHooks {

    /**
     * Both handlers are volatile, so a handler set on one thread is visible to callers on others.
     */
    private static volatile Function<Callable<Scheduler2>, Scheduler2> initHandler;

    private static volatile Function<Scheduler2, Scheduler2> schedulerHandler;

    /**
     * Applies the function to the input value.
     *
     * @param f the function to call
     * @param t the input value
     * @param <T> the first type
     * @param <R> the result type
     * @return the output value.
     */
    static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable e) {
            // Any throwable from the function is passed to wrapOrThrow, and its result is thrown.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Calls the init handler with the scheduler factory.
     *
     * @param f the function to call with the scheduler factory
     * @param defaultValue the scheduler factory
     * @return the returned Scheduler, never null
     */
    static Scheduler2 applyInitHandler(Function<Callable<Scheduler2>, Scheduler2> f, Callable<Scheduler2> defaultValue) {
        Scheduler2 result = applyFunction(f, defaultValue);
        // An init handler must not return null; a null fails here immediately.
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    /**
     * Calls the given supplier and requires a non-null scheduler.
     *
     * @param supplier the supplier to call
     * @return the returned value
     */
    static Scheduler2 callRequireScheduler(Callable<Scheduler2> supplier) {
        try {
            Scheduler2 scheduler = supplier.call();

            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }

            return scheduler;
        } catch (Throwable ex) {
            // The NullPointerException thrown above is also caught and passed through wrapOrThrow.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Initializes a Scheduler, passing it through the init handler if one is set.
     * <p>
     * If the supplied Callable throws an exception,
     * the exception is rethrown by this method.
     *
     * @param supplier the Scheduler instance to return.
     * @return the Scheduler instance
     */
    public static Scheduler2 initScheduler(Callable<Scheduler2> supplier) {
        if (supplier == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The handler is read once into a local, so the null check and the call always use the
        // same handler.
        Function<Callable<Scheduler2>, Scheduler2> f = SchedulerHooks.initHandler;
        if (f == null) {
            // Without a handler the supplier is called directly. With a handler, the handler
            // receives the supplier itself, not its result.
            return callRequireScheduler(supplier);
        }
        return applyInitHandler(f, supplier);
    }

    /**
     * Applies the scheduler handler, if one is set, on the input Scheduler.
     *
     * @param scheduler the input Scheduler to decorate
     * @return the decorated Scheduler
     */
    public static Scheduler2 decorateScheduler(Scheduler2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler2, Scheduler2> f = SchedulerHooks.schedulerHandler;
        if (f == null) {
            // With no handler set, the input scheduler is returned unchanged.
            return scheduler;
        }
        // Unlike the init path, the decorator's result is not checked for null.
        return applyFunction(f, scheduler);
    }
}
