/*
 * Lets one click through and drops any further click until the view's queue runs the posted reset.
 * The guard is static, so one accepted click blocks every DebouncedClickListener until that reset
 * runs, not only this one.
 */
package com.lorsatix;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    static boolean clickEnabled = true;

    private static final Runnable resetRunnable = DebouncedClickListener::resetClickGuard;

    private static void resetClickGuard() {
        clickEnabled = true;
    }

    @Override
    public final void onClick(View view) {
        if (clickEnabled) {
            clickEnabled = false;
            view.post(resetRunnable);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);
}
