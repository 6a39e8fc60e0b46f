/*
 * Runs camera tasks on one shared background HandlerThread that is started lazily and
 * reference-counted. Each openAndPost raises the open count and queues a task, and each close
 * lowers it. The thread is quit when the count returns to zero, and the next openAndPost starts a
 * fresh one. All state changes happen under one lock, and the single instance comes from
 * getInstance.
 */
package com.lorsatix;

import android.os.Handler;
import android.os.HandlerThread;

class CameraThreadManager {


    private static CameraThreadManager instance;
    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * Counts openAndPost calls not yet matched by close. If post has to start the thread while
     * this is zero or below, it throws IllegalStateException.
     */
    private int openCount = 0;

    private final Object lock = new Object();

    private CameraThreadManager() {
    }

    private void ensureStarted() {
        synchronized (lock) {
            if (handler == null) {
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                handlerThread = new HandlerThread("CameraThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    public static synchronized CameraThreadManager getInstance() {
        if (instance == null) {
            instance = new CameraThreadManager();
        }
        return instance;
    }

    private void stopThread() {
        synchronized (lock) {
            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }

    protected void close() {
        synchronized (lock) {
            --openCount;
            if (openCount == 0) {
                stopThread();
            }
        }
    }

    protected void post(Runnable runnable) {
        synchronized (lock) {
            ensureStarted();
            handler.post(runnable);
        }
    }

    protected void openAndPost(Runnable runnable) {
        synchronized (lock) {
            // The count is raised before post so that ensureStarted sees a positive value. The
            // nested post re-enters the same monitor, which Java allows.
            ++openCount;
            post(runnable);
        }
    }
}
