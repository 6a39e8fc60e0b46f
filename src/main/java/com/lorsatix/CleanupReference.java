/*
 * Phantom reference that ties a cleanup action to a referent. clean() runs the action at most
 * once, gated by removal from a shared pending set.
 */
package com.lorsatix;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class CleanupReference extends PhantomReference implements ReferenceCleaner.CleanupAction {
    private final Runnable cleanupAction;
    private final Set pendingSet;

    CleanupReference(Object referent, ReferenceQueue referenceQueue, Set pendingSet, Runnable cleanupAction, MaxiSavingsComponentImpl maxiSavingsComponent) {
        super(referent, referenceQueue);
        this.pendingSet = pendingSet;
        this.cleanupAction = cleanupAction;
    }

    @Override
    public final void clean() {
        // The caller must have added this reference to pendingSet; otherwise remove fails and
        // nothing runs. A second call also finds it gone.
        if (this.pendingSet.remove(this)) {
            clear();
            this.cleanupAction.run();
        }
    }
}
