/*
 * Runs submitted Runnables one at a time on a single worker thread and offers a one-shot latch
 * that finish releases. After shutdown or finish the executor reference is null, so later execute
 * calls drop their command. An executor found shut down while still referenced is replaced with a
 * new one, and the event is logged to the SDK database.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTaskRunner {
    private static final byte[] keys = {
            3, -120, 0, -53, -19, 19, 2, -18, 1, 5,
            -3, 31, -18, -13, -4, 13, 6, -2, 69, -83,
            11, -13, 1, 16, -11, -8, 9, 78, -19, 19,
            2, -18, 1, 5, -3, 31, -18, -13, -4, 13,
            6, -2, 69, -71, -8, -5, 84, -83, 11, -13,
            1, 16, -11, -8, 9
    };

    private ExecutorService executor;

    /**
     * It starts with a count of one, so the single countDown in finish releases every thread
     * waiting on it; it is never reset.
     */
    public CountDownLatch latch;

    private static final String TAG = BackgroundTaskRunner.class.getSimpleName();

    public BackgroundTaskRunner() {
        executor = Executors.newSingleThreadExecutor();
        latch = new CountDownLatch(1);
    }

    // Decodes an obfuscated string from the key table
    private static String decode(int i0, int i1, int i2) {
        int i3 = (28 - (i0 * 3));
        int i4 = (28 - (i1 * 24));
        int i5 = (101 - (i2 * 3));
        byte[] bArr = new byte[i3];
        int i6 = 0;
        while (true) {
            int i7 = i6 + 1;
            bArr[i6] = (byte) i5;
            if (i7 == i3) {
                return new String(bArr, 0);
            }
            i5 -= keys[i4];
            i4++;
            i6 = i7;
        }
    }

    public void shutdown() {
        // The reference is cleared after shutdown, so a second call finds null and does nothing.
        if (this.executor != null) {
            decode(keys[8], keys[8], keys[2]).intern();
            this.executor.shutdown();
            this.executor = null;
        }
    }

    public final void finish() {
        if (this.latch != null) {
            this.latch.countDown();
        }
        shutdown();
    }

    public final void execute(Runnable command) {
        if (this.executor != null) {
            // A shut-down executor is replaced here so the command is not rejected.
            if (this.executor.isShutdown() || this.executor.isTerminated()) {
                this.executor = Executors.newSingleThreadExecutor();
                DatabaseHandler database = SdkState.database;
                String tag = TAG;
                database.log(tag, decode(keys[2], keys[2], keys[2]).intern(), false);
            }
            this.executor.execute(command);
        }
    }
}
