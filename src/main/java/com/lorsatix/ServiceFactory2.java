/*
 * Dependency-injection factory for AppService that holds nine providers and resolves all of them
 * each time get() is called, so every call builds a new AppService from freshly obtained
 * dependencies. The static create wraps the providers in a factory, and newInstance builds an
 * AppService from already-resolved values. Arguments are passed by position through the
 * constructor, create, newInstance and the AppService constructor, so the parameter order must
 * stay the same in all four. Two parameters share the KeyValueStore type, and the compiler cannot
 * catch those two being swapped.
 */
package com.lorsatix;

public final class ServiceFactory2 implements InstanceFactory<AppService> {
    private final javax.inject.Provider<android.content.Context> contextProvider;
    private final javax.inject.Provider<SessionManager> sessionProvider;
    private final javax.inject.Provider<NetworkClient> clientProvider;
    private final javax.inject.Provider<AppConfig> configProvider;
    private final javax.inject.Provider<java.util.concurrent.Executor> executorProvider;
    private final javax.inject.Provider<TaskScheduler> schedulerProvider;
    /**
     * Same type as cacheProvider; only its position tells the two stores apart.
     */
    private final javax.inject.Provider<KeyValueStore> storageProvider;
    /**
     * Passed right after storage, as the second KeyValueStore argument to AppService.
     */
    private final javax.inject.Provider<KeyValueStore> cacheProvider;
    private final javax.inject.Provider<EventLogger> loggerProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get() runs.
     */
    public ServiceFactory2(
            javax.inject.Provider<android.content.Context> contextProvider,
            javax.inject.Provider<SessionManager> sessionProvider,
            javax.inject.Provider<NetworkClient> clientProvider,
            javax.inject.Provider<AppConfig> configProvider,
            javax.inject.Provider<java.util.concurrent.Executor> executorProvider,
            javax.inject.Provider<TaskScheduler> schedulerProvider,
            javax.inject.Provider<KeyValueStore> storageProvider,
            javax.inject.Provider<KeyValueStore> cacheProvider,
            javax.inject.Provider<EventLogger> loggerProvider
    ) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; the argument order must match the
     * constructor's.
     */
    public static com.lorsatix.ServiceFactory2 create(
            javax.inject.Provider<android.content.Context> contextProvider,
            javax.inject.Provider<SessionManager> sessionProvider,
            javax.inject.Provider<NetworkClient> clientProvider,
            javax.inject.Provider<AppConfig> configProvider,
            javax.inject.Provider<java.util.concurrent.Executor> executorProvider,
            javax.inject.Provider<TaskScheduler> schedulerProvider,
            javax.inject.Provider<KeyValueStore> storageProvider,
            javax.inject.Provider<KeyValueStore> cacheProvider,
            javax.inject.Provider<EventLogger> loggerProvider
    ) {
        return new com.lorsatix.ServiceFactory2(contextProvider, sessionProvider, clientProvider, configProvider, executorProvider, schedulerProvider, storageProvider, cacheProvider, loggerProvider);
    }

    /**
     * Builds an AppService directly from resolved dependencies, skipping the providers; storage
     * must come before cache.
     */
    public static AppService newInstance(
            android.content.Context context,
            SessionManager session,
            NetworkClient client,
            AppConfig config,
            java.util.concurrent.Executor executor,
            TaskScheduler scheduler,
            KeyValueStore storage,
            KeyValueStore cache,
            EventLogger logger
    ) {
        return new AppService(context, session, client, config, executor, scheduler, storage, cache, logger);
    }

    @Override
    public AppService get() {
        // Calls each provider once per invocation, in parameter order, then passes the results to
        // newInstance; any provider that throws aborts construction.
        return newInstance(contextProvider.get(), sessionProvider.get(), clientProvider.get(), configProvider.get(), executorProvider.get(), schedulerProvider.get(), storageProvider.get(), cacheProvider.get(), loggerProvider.get());
    }
}
