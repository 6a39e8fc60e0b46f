/*
 * Package-private settings holder in which five flags default to true; the getters fall back to
 * shared providers when a field is unset.
 */
package com.lorsatix;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkConfig {

    /**
     * This one cached thread pool is shared by every instance that does not set its own executor.
     */
    private static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    boolean followRedirects = true;
    boolean keepAlive = true;
    boolean gzipEnabled = true;
    boolean strictMode = true;
    boolean autoRetry = true;
    boolean retryEnabled;
    boolean verbose;
    Logger4 logger;
    TaskFactory eventSink;
    ExecutorService executor = DEFAULT_EXECUTOR;
    boolean cacheEnabled;
    List<TypeAdapterLookup> interceptors;

    NetworkConfig() {}

    Logger4 getLogger() {
        return logger != null ? logger : Logger4.LoggerFactory.getLogger();
    }

    /**
     * When no event sink is set, the task factory of ConfigProvider is returned; if that provider
     * is not available either, the result is null.
     */
    TaskFactory getEventSink() {
        if (eventSink != null) {
            return eventSink;
        } else if (ConfigProvider.isAvailable()) {
            return ConfigProvider.get().taskFactory;
        }
        return null;
    }
}
