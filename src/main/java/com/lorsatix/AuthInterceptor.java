package com.lorsatix;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * The session timer. After start, the idle limit runs from the last reset: once it passes the
 * listener hears onIdleTimeout, and if no reset follows within the popup time the session ends
 * (onSessionEnd). The pre-force-logout and force-logout limits run from start and are not moved
 * by a reset. Limits are given in minutes (popup in seconds); a limit of 0 or less is not set and
 * never fires. Listener calls arrive on the main thread.
 */
public class AuthInterceptor {

    /**
     * Idle limit in ms used where no configured value is stored: 10 min.
     */
    public static final long DEFAULT_IDLE_TIMEOUT = 10 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private long idleTimeoutMs;
    private long popupTimeoutMs;
    private SessionAlertListener listener;

    private final Runnable idleTask = new Runnable() {
        @Override
        public void run() {
            SessionAlertListener current = listener;
            if (current == null) {
                return;
            }
            current.onIdleTimeout();
            // A reset before the popup time is over cancels the end of the session.
            handler.postDelayed(sessionEndTask, popupTimeoutMs);
        }
    };

    private final Runnable sessionEndTask = new Runnable() {
        @Override
        public void run() {
            SessionAlertListener current = listener;
            stop();
            if (current != null) {
                current.onSessionEnd();
            }
        }
    };

    private final Runnable preForceLogoutTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onPreForceLogout();
            }
        }
    };

    private final Runnable forceLogoutTask = new Runnable() {
        @Override
        public void run() {
            SessionAlertListener current = listener;
            stop();
            if (current != null) {
                current.onForceLogout();
            }
        }
    };

    @Inject
    public AuthInterceptor() {
    }

    /**
     * Starts a new session, dropping whatever an earlier start scheduled.
     */
    public void start(long idleTimeoutInMin, long popupTimeoutInSec, long preForceLogoutInMin,
                      long forceLogoutInMin, SessionAlertListener listener) {
        stop();
        this.listener = listener;
        this.idleTimeoutMs = idleTimeoutInMin * 60 * 1000L;
        this.popupTimeoutMs = Math.max(popupTimeoutInSec, 0L) * 1000L;
        scheduleIdle();
        if (preForceLogoutInMin > 0) {
            handler.postDelayed(preForceLogoutTask, preForceLogoutInMin * 60 * 1000L);
        }
        if (forceLogoutInMin > 0) {
            handler.postDelayed(forceLogoutTask, forceLogoutInMin * 60 * 1000L);
        }
    }

    /**
     * The user was active: the idle limit runs again from now. Does nothing before start or after
     * stop.
     */
    public void reset() {
        if (listener == null) {
            return;
        }
        scheduleIdle();
    }

    /**
     * Cancels every pending limit; the session is over for this timer.
     */
    public void stop() {
        handler.removeCallbacks(idleTask);
        handler.removeCallbacks(sessionEndTask);
        handler.removeCallbacks(preForceLogoutTask);
        handler.removeCallbacks(forceLogoutTask);
        listener = null;
    }

    /**
     * Stops the timer and lets go of the listener, when the application ends.
     */
    public void release() {
        stop();
    }

    private void scheduleIdle() {
        handler.removeCallbacks(idleTask);
        handler.removeCallbacks(sessionEndTask);
        if (idleTimeoutMs > 0) {
            handler.postDelayed(idleTask, idleTimeoutMs);
        }
    }
}
