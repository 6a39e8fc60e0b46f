package com.lorsatix;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ReferenceCleaner {

    private final ReferenceQueue queue;
    private final Set references;

    public interface CleanupAction {
        /**
         * Executed so we clean things up.
         */
        @KeepForSdk
        void clean();
    }

    private ReferenceCleaner() {
        queue = new ReferenceQueue<>();
        references = Collections.synchronizedSet(new HashSet<>());
    }

    /**
     * Create it to begin the clean up
     */
    @KeepForSdk
    @NonNull
    public static ReferenceCleaner create() {
        ReferenceCleaner cleaner = new ReferenceCleaner();
        // The cleaner registers itself with a no-op action.
        cleaner.register(cleaner, () -> {

        });
        Thread cleanupThread = new Thread(new ReferenceCleanupTask(cleaner.queue, cleaner.references), "MlKitCleaner");
        cleanupThread.setDaemon(true);
        cleanupThread.start();
        return cleaner;
    }

    /**
     * Register your cleanup object once you are done and your object will be cleaned up
     *
     * @param referent the original object so we see you are done with it
     * @param cleanupAction the cleaner that will clean up
     */
    @KeepForSdk
    @NonNull
    public ReferenceCleaner.CleanupAction register(@NonNull Object referent, @NonNull Runnable cleanupAction) {
        CleanupReference cleanupReference = new CleanupReference(referent, queue, references, cleanupAction, null);
        references.add(cleanupReference);
        return cleanupReference;
    }
}
