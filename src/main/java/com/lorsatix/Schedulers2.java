/*
 * Creates the shared RxJava schedulers once, in the static initializer, and hands them out through
 * RxJavaPlugins hooks. Every scheduler except trampoline is supplied by a Callable that reads a
 * holder class's static field. Passing that Callable to an RxJavaPlugins init method lets a
 * registered init handler substitute another scheduler. The public getters then pass the stored
 * instance through the matching on-scheduler hook on every call, so a hook set later still
 * applies.
 */
package com.lorsatix;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Schedulers2 {

    static final Scheduler single;
    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler trampoline;
    static final Scheduler newThread;

    static {
        single = RxJavaPlugins.initSingleScheduler(new SingleCallable());

        computation = RxJavaPlugins.initComputationScheduler(new ComputationCallable());

        io = RxJavaPlugins.initIoScheduler(new IoCallable());

        // Trampoline takes the library's shared instance directly, with no init hook.
        trampoline = TrampolineScheduler.instance();

        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(computation);
    }

    public static Scheduler from(Executor executor) {
        // Each call wraps the executor in a new, non-interruptible ExecutorScheduler that no
        // plugin hook sees.
        return new ExecutorScheduler(executor, false);
    }

    public static Scheduler io() {
        return RxJavaPlugins.onIoScheduler(io);
    }

    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(single);
    }

    /**
     * A holder class is loaded only when its Callable's call() reads the field, so each default
     * scheduler is constructed only if the init step asks for it.
     */
    static final class IoHolder {
        static final Scheduler io = new IoScheduler();
    }

    static final class NewThreadHolder {
        static final Scheduler newThread = new NewThreadScheduler();
    }

    static final class SingleHolder {
        static final Scheduler single = new SingleScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler computation = new ComputationScheduler();
    }

    static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.io;
        }
    }

    static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.newThread;
        }
    }

    static final class SingleCallable implements Callable<Scheduler> {
        @Override public Scheduler call() throws Exception {
            return SingleHolder.single;
        }
    }

    static final class ComputationCallable implements Callable<Scheduler> {
        @Override public Scheduler call() throws Exception {
            return ComputationHolder.computation;
        }
    }
}
