/*
 * A timer task that, when it fires, marks the given AppInBackgroundFinder as being in the
 * background and then passes that finder's current background state to its dispatch method.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.AppInBackgroundFinder;

import java.util.TimerTask;

public final class BackgroundCheckTask extends TimerTask {
    private AppInBackgroundFinder finder;

    public BackgroundCheckTask(AppInBackgroundFinder appInBackgroundFinder) {
        this.finder = appInBackgroundFinder;
    }

    @Override
    public final void run() {
        // The flag is set before the state is read, so the state that gets dispatched already
        // reflects this change.
        AppInBackgroundFinder.setInBackground(this.finder, true);
        AppInBackgroundFinder.dispatchBackgroundState(this.finder, AppInBackgroundFinder.getBackgroundState(this.finder));
    }
}
