package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

@KeepForSdk
public class ExecutorProvider3 {
    private final Provider lightGmsTx;

    public ExecutorProvider3(@NonNull Provider provider) {
        this.lightGmsTx = provider;
    }

    @NonNull
    @KeepForSdk
    public Executor getExecutor(@Nullable Executor executor) {
        // A given executor is returned as is; only null falls back to the provider.
        if (executor != null) {
            return executor;
        } else {
            // The provider's value is cast, so anything other than an Executor throws
            // ClassCastException here.
            return (Executor) this.lightGmsTx.get();
        }
    }
}
