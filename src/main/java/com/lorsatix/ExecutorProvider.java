/*
 * Supplies an executor backed by one worker thread, so tasks run one at a time in submission
 * order, wrapped in ExceptionSafeExecutor.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

abstract class ExecutorProvider {

    @Singleton @SuppressLint("ThreadPoolCreation") static Executor
            provideExecutor() {
        return new ExceptionSafeExecutor(Executors.newSingleThreadExecutor());
    }
}
