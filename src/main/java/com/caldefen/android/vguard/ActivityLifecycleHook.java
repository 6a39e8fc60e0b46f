package com.caldefen.android.vguard;

import com.caldefen.android.VGuardCore;

/**
 * Ties an activity's pause and resume to the VGuard instance it was made for; VGuard takes it back
 * in onPause and onResume, and its scan runs against that instance.
 */
public final class ActivityLifecycleHook {

    private final VGuardCore guard;

    public ActivityLifecycleHook(VGuardCore guard) {
        this.guard = guard;
    }

    public static VGuardCore getGuard(ActivityLifecycleHook hook) {
        return hook.guard;
    }
}
