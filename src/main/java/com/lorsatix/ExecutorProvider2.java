package com.lorsatix;

import java.util.concurrent.Executor;
import dagger.internal.Preconditions;

/**
 * A {@link DependencyProvider} for {@link Executor}.
 *
 * <p>Mapped Type: {@link Executor} of
 * {@link ExecutorProvider#provideExecutor()}
 */
public final class ExecutorProvider2 implements DependencyProvider<Executor> {

    /**
     * Provides the executor.
     */
    @Override
    public Executor get() {
        // The executor is fetched again on each call and is not cached here.
        return provideExecutor();
    }

    /**
     * Creates a factory for {@link Executor}.
     */
    public static ExecutorProvider2 create() {
        // Every call returns the same instance. SingletonHolder is initialised on first use, which
        // the JVM makes thread-safe.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Proxies {@link ExecutorProvider#provideExecutor()}.
     */
    public static Executor provideExecutor() {
        // The result of ExecutorProvider.provideExecutor is passed through
        // Preconditions2.checkNotNull with the non-@Nullable message before it is returned.
        return Preconditions.checkNotNull(ExecutorProvider.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class SingletonHolder {
        private static final ExecutorProvider2 INSTANCE = new ExecutorProvider2();
    }
}
