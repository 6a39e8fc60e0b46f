package com.lorsatix;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference implements ReferenceCleaner.CleanupAction {
    private final Runnable cleanupAction;
    private final Set pendingSet;

    CleanupReference(Object obj, ReferenceQueue referenceQueue, Set set, Runnable runnable, MaxiSavingsComponentImpl maxiSavingsComponent) {
        super(obj, referenceQueue);
        this.pendingSet = set;
        this.cleanupAction = runnable;
    }

    @Override
    public final void clean() {
        // Set.remove returns true only for the call that removes the entry, so the action runs
        // once even if clean() is called again.
        if (this.pendingSet.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
