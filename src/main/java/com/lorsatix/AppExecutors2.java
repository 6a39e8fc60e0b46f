/*
 * Holds three executors for disk, network and main-thread work, supplied either by the caller or
 * by the injectable no-argument constructor.
 */
package com.lorsatix;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Executor pools for disk, network and main-thread work.
 */
public class AppExecutors2 {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    public AppExecutors2(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public Executor getNetworkExecutor() {
        return networkIO;
    }

    @Inject
    public AppExecutors2() {
        // Disk tasks share one thread and so run one at a time in submission order, while network
        // tasks share a pool of three threads.
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting to a handler on the main looper queues the task for the UI thread instead of
            // running it on the caller's thread.
            handler.post(command);
        }
    }
}
