/*
 * Shows the session dialogs that the session manager launches: either an idle warning with a live
 * countdown or an expiry notice. A boolean extra on the launch intent picks which one. Both
 * onCreate and onNewIntent go through handleLaunchIntent, which first dismisses any dialog already
 * showing. The warning rewrites its message every second, and when the countdown ends it replaces
 * itself with the expiry dialog. Each button callback updates the manager's timers, posts a
 * SessionEvent with code 0 (extend), 1 (expired) or 2 (logout), and finishes the activity.
 */
package com.lorsatix.mfecore.session;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.EventBus3;
import com.lorsatix.LayoutRes2;
import com.lorsatix.SessionEvent;
import com.lorsatix.StringRes2;
import com.lorsatix.ThemeRes;
import com.lorsatix.mfecore.util.UiUtils;

import java.util.concurrent.TimeUnit;

public class SessionActivity extends AppCompatActivity {
	/**
	 * Shared manager taken from the core component in onCreate; every dialog reads its texts and
	 * timings from it.
	 */
	private SessionManager sessionManager;

	private UiUtils uiUtils;
	/**
	 * Countdown behind the warning dialog; it is null while the expiry dialog is up and after
	 * onDestroy.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Only the most recently built dialog is kept here; each show method overwrites it.
	 */
	private AlertDialog dialog;

	/**
	 * No countdown is running by this point, because showExpiredDialog already cancelled it, so
	 * only the idle timer needs stopping.
	 */
	private void onExpiredConfirm(DialogInterface dialog, int which) {
		sessionManager.stopIdleTimer();

		dialog.dismiss();

		EventBus3.getInstance().post(new SessionEvent(1));
		finish();
	}

	private void onExtendConfirm(DialogInterface dialog, int which) {
		// Cancelling first stops onFinish from swapping this dialog for the expiry notice after
		// the user chose to stay.
		countDownTimer.cancel();

		// extendSession clears the stored timings and restarts the idle timer; when canExtend is
		// false the dialog still closes and posts code 0.
		if(sessionManager.canExtend()) {
			sessionManager.extendSession();
		}

		dialog.dismiss();

		EventBus3.getInstance().post(new SessionEvent(0));
		finish();
	}

	private void onLogoutConfirm(DialogInterface dialog, int which) {
		// Both timers are stopped, so neither the countdown nor the idle warning can relaunch a
		// dialog after logout.
		countDownTimer.cancel();
		sessionManager.stopIdleTimer();

		dialog.dismiss();

		EventBus3.getInstance().post(new SessionEvent(2));
		finish();
	}

	private TextView getMessageView() {
		// The platform's message TextView is found by resource name; its views exist only once the
		// dialog is shown, so both callers run this after show().
		int messageId = getResources().getIdentifier("message", "id", "android");

		TextView messageView = dialog.findViewById(messageId);
		// Adds 1 pixel and multiplies the line height by 1.2.
		messageView.setLineSpacing(1, 1.2f);

		return messageView;
	}

	private void showExpiredDialog() {
		// A warning countdown may still be running when the timeout path reaches here; cancelling
		// it stops ticks writing into the old message view.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, ThemeRes.DIALOG_THEME);

		dialogBuilder.setMessage(uiUtils.getAlertDialogMessageWithUpdatedColor(sessionManager.getMessage()));
		dialogBuilder.setTitle(getString(StringRes2.EXPIRED_TITLE));

		dialogBuilder.setPositiveButton(getString(StringRes2.OK_LABEL), (dialog, which) -> onExpiredConfirm(dialog, which));

		dialog = dialogBuilder.create();
		// Not cancelable, so back presses and outside taps cannot dismiss it; only its button
		// closes the activity.
		dialog.setCancelable(false);

		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

		layoutParams.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(layoutParams);

		dialog.show();

		getMessageView();
	}

	private void showTimeoutDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, ThemeRes.DIALOG_THEME);

		dialogBuilder.setMessage(uiUtils.getAlertDialogMessageWithUpdatedColor(sessionManager.getTimerFormat()));
		if(!TextUtils.isEmpty(sessionManager.getTitle())) {
			dialogBuilder.setTitle(sessionManager.getTitle());
		}
		dialogBuilder.setPositiveButton(sessionManager.getPositiveLabel(), (dialog, which) -> onExtendConfirm(dialog, which));


		dialogBuilder.setNegativeButton(sessionManager.getNegativeLabel(), (dialog, which) -> onLogoutConfirm(dialog, which));

		dialog = dialogBuilder.create();
		dialog.setCancelable(false);

		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

		layoutParams.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(layoutParams);

		dialog.show();

		// The countdown writes into the message view of the dialog just shown.
		countDownTimer = createCountDownTimer(getMessageView());
		countDownTimer.start();
	}

	private CountDownTimer createCountDownTimer(TextView messageView) {
		// Uses remainingTime when the manager stored one (-1 means unset); otherwise it uses total
		// minus idle, e.g. 900000 - 600000 = 300000 ms.
		long millis = sessionManager.getRemainingTime() != -1 ? sessionManager.getRemainingTime()
				: sessionManager.getTotalDuration() - sessionManager.getIdleTimeout();

		return new CountDownTimer(millis, 1000) {
			@Override
			public void onFinish() {
				// The warning is dismissed before the expiry dialog replaces the dialog field.
				if (dialog != null) {
					dialog.dismiss();
				}
				showExpiredDialog();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				// For 125000 ms: minutes = 2, seconds = 125 - 120 = 5, giving "00:02:05"; the
				// hours field is always written as 00.
				String countDownText = String.format("00:%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
						TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

				String timerFormat = sessionManager.getTimerFormat();

				// A format with no %s placeholder is shown as it is.
				if(timerFormat.contains("%s")) {
					messageView.setText(String.format(timerFormat, countDownText));
				}
				else {
					messageView.setText(timerFormat);
				}
			}
		};
	}

	private void handleLaunchIntent(Intent intent) {
		// No session manager available: terminate the process
		if (sessionManager == null) {
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		// A missing extra defaults to false, which means the warning dialog.
		boolean isExpiry = intent.getBooleanExtra("KeySessionExpired", false);

		// SINGLE_TOP relaunches arrive through onNewIntent, so the previous launch's dialog is
		// closed before a new one is built.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		if (isExpiry) {
			showExpiredDialog();
		} else {
			showTimeoutDialog();
		}
	}

	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		b.a(this, motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

	public void onConfigurationChanged(Configuration configuration) {
		b.f(this, configuration);
		super.onConfigurationChanged(configuration);
	}

	protected void onCreate(@Nullable Bundle savedInstanceState) {
		b.g(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.SESSION_LAYOUT);
		uiUtils = new UiUtils(this);
		this.sessionManager = CoreComponentHolder.getCoreComponent().getSessionManager();
		handleLaunchIntent(getIntent());
	}

	protected void onDestroy() {
		b.h(this);
		// Stops any pending ticks or onFinish from building dialogs for an activity that is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		super.onDestroy();
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleLaunchIntent(intent);
	}

	protected void onPause() {
		b.j(this);
		super.onPause();
	}

	protected void onRestart() {
		b.l(this);
		super.onRestart();
	}

	protected void onResume() {
		b.m(this);
		super.onResume();
	}

	protected void onStart() {
		b.o(this);
		super.onStart();
	}

	protected void onStop() {
		b.r(this);
		super.onStop();
	}
}
