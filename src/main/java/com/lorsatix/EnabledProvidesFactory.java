/*
 * Dagger factory that produces an HttpLoggingInterceptor. get() reads the flag from
 * enabledProvider and passes it, together with the module, to provideEnabled, which calls the
 * module's createLoggingInterceptor. If the module returns null, Preconditions.checkNotNull throws
 * instead of returning it.
 */
package com.lorsatix;

import okhttp3.logging.HttpLoggingInterceptor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EnabledProvidesFactory implements DaggerFactory<HttpLoggingInterceptor> {
    private final Provider<Boolean> enabledProvider;

    private final AppModule2 module;

    public EnabledProvidesFactory(AppModule2 module, Provider<Boolean> enabledProvider) {
        this.module = module;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // The Boolean from the provider is unboxed here, so a null value throws
        // NullPointerException before the module is called.
        return provideEnabled(module, enabledProvider.get());
    }

    public static EnabledProvidesFactory create(AppModule2 module, Provider<Boolean> enabledProvider) {
        return new EnabledProvidesFactory(module, enabledProvider);
    }

    public static HttpLoggingInterceptor provideEnabled(AppModule2 instance, boolean enabled) {
        return Preconditions.checkNotNull(instance.createLoggingInterceptor(enabled), "Cannot return null from a non-@Nullable @Provides method");
    }
}
