/*
 * Keeps one lazily created instance that owns a HandlerThread named MLHandler and a handler on its
 * looper, which getHandler exposes within the package. submit wraps a Callable in
 * CallableTaskRunnable and returns the task that runnable will complete. Both submit and execute2
 * run work on the executor from getExecutor, not on that handler.
 */
package com.lorsatix;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Internal only, general utils class for executing tasks.
 */
@KeepForSdk
public class TaskRunner2 {
    private static final Object lock = new Object();

    @GuardedBy("lock")
    @Nullable
    private static TaskRunner2 instance;
    private Handler handler;

    private TaskRunner2(Looper looper) {
        handler = new zza(looper);
    }

    @NonNull
    @KeepForSdk
    public static TaskRunner2 getInstance() {
        // The lock makes concurrent first calls share one instance and start only one thread.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread must be started before getLooper, which waits until the thread's
                // looper exists.
                handlerThread.start();
                instance = new TaskRunner2(handlerThread.getLooper());
            }
            return instance;
        }
    }

    @NonNull
    @KeepForSdk
    public static Executor getExecutor() {
        return MainThreadExecutor.INSTANCE;
    }

    static Handler getHandler(TaskRunner2 taskRunner) {
        return taskRunner.handler;
    }

    @NonNull
    @KeepForSdk
    public <ResultT> Task<ResultT> submit(@NonNull Callable<ResultT> callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<ResultT>();
        execute2(new CallableTaskRunnable(callable, taskCompletionSource));
        // The task is returned at once and stays pending until the runnable completes it.
        return taskCompletionSource.getTask();
    }

    @KeepForSdk
    public void execute2(@NonNull Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
