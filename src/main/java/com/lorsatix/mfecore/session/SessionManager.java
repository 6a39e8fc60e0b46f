/*
 * Tracks a session with two java.util.Timer instances: an idle timer that raises a warning after
 * idleTimeout, and an expiry timer that ends the session after expiryTimeout whatever the user
 * does. Both tasks run on timer threads and start SessionActivity with an extra that says which
 * dialog to show. The manager observes the process lifecycle to know whether the app is in the
 * foreground. A warning that fires in the background is deferred, and on the next resume the time
 * spent away decides between warning and expiry. startSession arms the timers, and extendSession
 * and resetIdleTimer restart them.
 */
package com.lorsatix.mfecore.session;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lorsatix.Logger6;
import com.lorsatix.StringRes2;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SessionManager implements LifecycleObserver {
	/**
	 * Defaults in milliseconds: 15 minutes in total with the warning at 10 minutes, which leaves a
	 * 5-minute countdown, plus a 60-minute hard expiry.
	 */
	private static long DEFAULT_TOTAL_DURATION = 15 * 60 * 1000;
	private static long DEFAULT_IDLE_TIMEOUT = 10 * 60 * 1000;
	private static long DEFAULT_EXPIRY_TIMEOUT = 60 * 60 * 1000;

	private long totalDuration;
	private long idleTimeout;
	private long expiryTimeout;

	/**
	 * startTime, backgroundTime, remainingIdleTime and remainingTime all use -1 to mean unset.
	 */
	private long startTime;
	private long backgroundTime;

	private long remainingIdleTime;
	/**
	 * Countdown length handed to the dialog; at -1 the dialog falls back to totalDuration -
	 * idleTimeout.
	 */
	private long remainingTime;

	private boolean sessionExpired;
	private boolean inForeground;
	/**
	 * Set when the warning fires while the app is in the background; onResume consumes it.
	 */
	private boolean pendingRelaunch;

	private boolean canExtend;

	public Timer idleTimer;
	public Timer expiryTimer;

	private Context context;

	private String timerFormat;
	private String message;
	private String title;

	private String positiveLabel;
	private String negativeLabel;

	// Fires when the idle timeout elapses; shows the warning now or defers it until the app resumes
	class WarningTask extends TimerTask {

		public void run() {
			// The timer only ever holds this one task, so cancelling it ends its thread.
			idleTimer.cancel();

			if (inForeground) {
				Logger6.log("Session Foreground");
				// With the defaults this is 900000 - 600000 = 300000 ms of countdown.
				remainingTime = totalDuration - idleTimeout;
				launchSessionActivity();
			} else {
				Logger6.log("Session Background");
				pendingRelaunch = true;

				idleTimer = null;
				// Start of the background stay; onResume subtracts the time since then from the
				// countdown.
				backgroundTime = System.currentTimeMillis();
			}
		}
	}

	// Fires when the absolute session lifetime elapses
	class ExpiryTask extends TimerTask {

		public void run() {
			// The idle warning is stopped first so it cannot launch a second dialog on top of the
			// expiry one.
			stopIdleTimer();

			expiryTimer.cancel();
			expiryTimer = null;

			sessionExpired = true;

			launchSessionActivity();
		}
	}

	@Inject
	public SessionManager(Context context) {
		totalDuration = DEFAULT_TOTAL_DURATION;
		idleTimeout = DEFAULT_IDLE_TIMEOUT;
		expiryTimeout = DEFAULT_EXPIRY_TIMEOUT;

		startTime = -1L;
		backgroundTime = -1L;

		remainingIdleTime = -1L;
		remainingTime = -1L;

		idleTimer = null;
		expiryTimer = null;

		inForeground = false;
		pendingRelaunch = false;

		canExtend = true;

		this.context = context;

		// Process-wide lifecycle events drive onMoveToForeground, onMoveToBackground and onResume.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

		timerFormat = context.getString(StringRes2.TIMER_FORMAT);
		message = context.getString(StringRes2.MESSAGE);
		this.positiveLabel = context.getString(StringRes2.POSITIVE_LABEL);
		this.negativeLabel = context.getString(StringRes2.NEGATIVE_LABEL);
	}

	private void launchSessionActivity() {
		Logger6.log("Session Activity Launched");
		Intent intent = new Intent(context, SessionActivity.class);
		intent.putExtra("KeySessionExpired", sessionExpired);
		// NEW_TASK is required when context is not an Activity; SINGLE_TOP hands a relaunch to the
		// running SessionActivity's onNewIntent.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		context.startActivity(intent);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {
		remainingIdleTime = idleTimeout - (System.currentTimeMillis() - startTime);
		// Example: back after 2 minutes gives 900000 - 600000 - 120000 = 180000 ms of countdown
		// left.
		remainingTime = totalDuration - idleTimeout - (System.currentTimeMillis() - backgroundTime);

		if (!pendingRelaunch) {
			// With no deferred warning, the idle timer restarts only when more than one second of
			// idle time remains.
			if (idleTimer != null && remainingIdleTime != -1 && remainingIdleTime > 1000) {
				resetIdleTimer();
			}
		} else {
			pendingRelaunch = false;

			// One second or less left counts as expired, so the dialog opens as the expiry notice.
			if (remainingTime == -1 || remainingTime <= 1000) {
				remainingTime = -1;
				sessionExpired = true;
			} else {
				sessionExpired = false;
			}

			launchSessionActivity();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground() {
		inForeground = true;
		Logger6.log("AppInForeground");
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onMoveToBackground() {
		inForeground = false;
		Logger6.log("AppInBackground");
	}

	public void startSession() {
		Logger6.log("Session Started");
		sessionExpired = false;

		// Each start replaces the idle timer but creates the expiry timer only once, so restarting
		// never pushes back the hard limit.
		if(idleTimer != null) {
			idleTimer.cancel();
			idleTimer = null;
		}
		if (expiryTimer == null) {
			expiryTimer = new Timer();
			expiryTimer.schedule(new ExpiryTask(), expiryTimeout);
		}

		startTime = System.currentTimeMillis();

		idleTimer = new Timer();
		idleTimer.schedule(new WarningTask(), idleTimeout);
	}

	public void extendSession() {
		Logger6.log("Session Extended");

		// Clearing these makes the next countdown fall back to the default length.
		startTime = -1L;
		backgroundTime = -1L;

		remainingIdleTime = -1L;
		remainingTime = -1L;

		stopIdleTimer();
		startSession();
	}

	public void stopIdleTimer() {
		Logger6.log("Session Stoped");
		if (idleTimer != null) {
			idleTimer.cancel();
			idleTimer = null;
		}
	}

	public void resetIdleTimer() {
		Logger6.log("Session Reset");

		remainingIdleTime = idleTimeout - (System.currentTimeMillis() - startTime);

		// Within the last second the reset is skipped and the pending WarningTask is left to fire.
		if (idleTimer != null && remainingIdleTime > 1000) {
			startTime = -1L;
			backgroundTime = -1L;

			remainingIdleTime = -1L;
			remainingTime = -1L;

			idleTimer.cancel();
			idleTimer = null;

			startSession();
		}
	}

	public boolean canExtend() {
		return canExtend;
	}

	public String getTitle() {
		return title;
	}

	public String getTimerFormat() {
		return timerFormat;
	}

	public long getTotalDuration() {
		return totalDuration;
	}

	public long getIdleTimeout() {
		return idleTimeout;
	}

	public long getRemainingTime() {
		return remainingTime;
	}

	public String getMessage() {
		return message;
	}

	public String getPositiveLabel() {
		return positiveLabel;
	}

	public String getNegativeLabel() {
		return negativeLabel;
	}
}
