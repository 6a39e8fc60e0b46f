package com.lorsatix;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * The session timer. After start, the idle limit runs from the last reset: once it passes the
 * listener hears onIdleTimeout, and if no reset follows within the popup time the session ends
 * (onForceLogout). The pre-force-logout and force-logout limits run from start and are not moved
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
    private long preForceLogoutMs;
    private long forceLogoutMs;
    private SessionAlertListener listener;
    private SessionAlertListener lastListener;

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
                current.onForceLogout();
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
        this.idleTimeoutMs = idleTimeoutInMin * 60 * 1000L;
        this.popupTimeoutMs = Math.max(popupTimeoutInSec, 0L) * 1000L;
        this.preForceLogoutMs = preForceLogoutInMin * 60 * 1000L;
        this.forceLogoutMs = forceLogoutInMin * 60 * 1000L;
        this.lastListener = listener;
        start();
    }

    /**
     * Starts again with the limits and listener of the last start(limits, listener), after a stop
     * or an end of session. Does nothing before the first such start.
     */
    public void start() {
        stop();
        if (lastListener == null) {
            return;
        }
        this.listener = lastListener;
        scheduleIdle();
        if (preForceLogoutMs > 0) {
            handler.postDelayed(preForceLogoutTask, preForceLogoutMs);
        }
        if (forceLogoutMs > 0) {
            handler.postDelayed(forceLogoutTask, forceLogoutMs);
        }
    }

    /**
     * True between a start and the next stop or end of session.
     */
    public boolean isRunning() {
        return listener != null;
    }

    /**
     * The idle popup is already up (found on a resume): no second popup, the session ends after
     * the given ms unless a reset comes first. Does nothing before start or after stop.
     */
    public void scheduleLogout(long delayMs) {
        if (listener == null) {
            return;
        }
        handler.removeCallbacks(idleTask);
        handler.removeCallbacks(sessionEndTask);
        handler.postDelayed(sessionEndTask, Math.max(delayMs, 0L));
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
        lastListener = null;
    }

    private void scheduleIdle() {
        handler.removeCallbacks(idleTask);
        handler.removeCallbacks(sessionEndTask);
        if (idleTimeoutMs > 0) {
            handler.postDelayed(idleTask, idleTimeoutMs);
        }
    }
}
