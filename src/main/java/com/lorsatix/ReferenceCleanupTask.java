package com.lorsatix;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * The cleaner thread's work: waits for registered references to be enqueued once their referents
 * are collected, and runs each one's cleanup action, for as long as any reference is registered.
 */
final class ReferenceCleanupTask implements Runnable {

    private final ReferenceQueue queue;
    private final Set references;

    ReferenceCleanupTask(ReferenceQueue queue, Set references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                ((CleanupReference) queue.remove()).clean();
            } catch (InterruptedException ignored) {
                // Woken without a reference; keep waiting while references remain.
            }
        }
    }
}
