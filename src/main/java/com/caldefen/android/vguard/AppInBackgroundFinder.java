package com.caldefen.android.vguard;

/**
 * Whether the app has gone to the background: BackgroundCheckTask marks it some time after the
 * last activity paused, and VGuard dialogs wait while it is so.
 */
public final class AppInBackgroundFinder {

    private static final AppInBackgroundFinder INSTANCE = new AppInBackgroundFinder();

    private volatile boolean inBackground;
    private volatile boolean reportedInBackground;

    private AppInBackgroundFinder() {
    }

    public static AppInBackgroundFinder getInstance() {
        return INSTANCE;
    }

    public static void setInBackground(AppInBackgroundFinder finder, boolean inBackground) {
        finder.inBackground = inBackground;
    }

    public static boolean getBackgroundState(AppInBackgroundFinder finder) {
        return finder.inBackground;
    }

    /** Makes the state the one the app's dialogs go by. */
    public static void dispatchBackgroundState(AppInBackgroundFinder finder, boolean inBackground) {
        finder.reportedInBackground = inBackground;
    }

    public boolean wasInBackground() {
        return reportedInBackground;
    }
}
