/*
 * Process-wide singleton holding a Firebase ComponentRuntime, from which components are fetched by
 * type. initialize must run exactly once, before getInstance. Both methods take a static lock, and
 * a second initialize or an early getInstance fails with an IllegalStateException from checkState.
 * initialize discovers component registrars lazily, registers the application Context and the
 * holder itself as components, and then initializes the eager components.
 */
package com.lorsatix;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;

@KeepForSdk
public class SdkContextHolder {
    private static final Object lock = new Object();
    @Nullable
    private static SdkContextHolder instance = null;
    @Nullable
    private ComponentRuntime componentRuntime;

    @NonNull
    @KeepForSdk
    public static SdkContextHolder getInstance() {
        SdkContextHolder sdkContextHolder;
        synchronized (lock) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            sdkContextHolder = Preconditions.checkNotNull(instance);
        }
        return sdkContextHolder;
    }

    @NonNull
    public static SdkContextHolder initialize(@NonNull Context applicationContext) {
        synchronized (lock) {
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            SdkContextHolder holder = new SdkContextHolder();
            // The holder is stored as instance before its runtime is built; getInstance cannot see
            // it any earlier, because both methods hold the same lock.
            instance = holder;
            Context applicationContext2 = resolveAppContext(applicationContext);
            List<Provider<ComponentRegistrar>> registrars = ComponentDiscovery
                    .forContext(applicationContext2, MlKitComponentDiscoveryService.class).discoverLazy();
            holder.componentRuntime = ComponentRuntime.builder(TaskExecutors.MAIN_THREAD)
                    .addLazyComponentRegistrars(registrars)
                    .addComponent(Component.of(applicationContext2, Context.class))
                    .addComponent(Component.of(holder, SdkContextHolder.class)).build();
            holder.componentRuntime.initializeEagerComponents(true);
            return instance;
        }
    }

    /**
     * Prefers the application context, so the long-lived runtime keeps that context rather than a
     * shorter-lived one; falls back to the given context when getApplicationContext returns null.
     */
    private static Context resolveAppContext(Context applicationContext) {
        Context app = applicationContext.getApplicationContext();
        if (app != null) {
            return app;
        }
        return applicationContext;
    }

    @KeepForSdk
    @NonNull
    public <T> T get(@NonNull Class<T> type) {
        // Rejects calls on a holder that is no longer the current instance.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(type);
    }

    @NonNull
    @KeepForSdk
    public Context getContext() {
        return get(Context.class);
    }

    private SdkContextHolder() {
    }
}
