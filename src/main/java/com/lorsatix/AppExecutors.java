/*
 * Groups three executors for disk work, network work and main-thread work so callers can pick one
 * by field or accessor. The no-argument constructor supplies the defaults, and the main-thread
 * executor posts each task to a Handler bound to the main looper.
 */
package com.lorsatix;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public final Executor diskIO;
    public final Executor networkIO;
    public final Executor mainThread;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        // Disk tasks run one at a time in submission order, while network tasks share a pool of
        // three threads.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    public static class MainThreadExecutor implements Executor {
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            mainHandler.post(runnable);
        }
    }

    public Executor backgroundExecutor() {
        return diskIO;
    }
}
