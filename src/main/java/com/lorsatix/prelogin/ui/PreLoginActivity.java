/*
 * Hosts the pre-login flow. On creation it injects its dependencies, sets up the window and adds
 * an InjectableScreen fragment that receives the launching intent's extras. Pressing back opens a
 * non-cancelable logout dialog; its exit and stay buttons report through trackEvents and then
 * finish the activity or close the dialog. The logoutHandled flag, set only by restartActivity,
 * decides whether onDestroy sends event 1 to the app component.
 */
package com.lorsatix.prelogin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AppInjector;
import com.lorsatix.BaseFrameBinding;
import com.lorsatix.FragmentHelper;
import com.lorsatix.InjectableScreen;
import com.lorsatix.LocalePreferences;
import com.lorsatix.R;
import com.lorsatix.mfecore.ui.base.activity.BaseActivity2;
import com.lorsatix.prelogin.ui.components.DBSButton;
import dagger.android.AndroidInjection;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import javax.inject.Inject;

public class PreLoginActivity extends BaseActivity2<BaseFrameBinding> {


	public static int instanceCount;
	private AlertDialog logoutDialog;
	/**
	 * Assigned by PreLoginActivityMembersInjector.injectSession and read in onCreate to pick the
	 * window mode.
	 */
	@Inject
	LocalePreferences userSession;
	private boolean logoutHandled;

	@Override
	public String getClassName() {
		return null;
	}

	@Override
	public String getMfeName() {
		return "preLoginMfe";
	}

	@Override
	public int layoutId() {
		return R.layout.prelogin_activity_layout;
	}

	@Override
	public void onBackPressed() {
		// No dialog is shown once the activity is already finishing, and the superclass back
		// handling is never called.
		if (!isFinishing()) {
			showLogoutDialog(getString(R.string.logout_dialog_title), getString(R.string.logout_dialog_message), getString(R.string.logout_dialog_exit),
					getString(R.string.logout_dialog_stay));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection has to run before the locale check below, which dereferences userSession.
		AndroidInjection.inject(this);

		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

		// Only a locale whose country is ID, in any letter case, also hides the status bar.
		if (userSession.getLocale().getCountry().equalsIgnoreCase("ID")) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.prelogin_activity_layout);

		Fragment fragment;

		fragment = new InjectableScreen();

		fragment.setArguments(getIntent().getExtras());
		FragmentHelper.addFragment(this, fragment, R.id.fragment_container, 2, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Skipped when restartActivity caused this destroy, so recreation does not send the event.
		if (!logoutHandled) {
			AppInjector.getInstance().getComponent().sendEvent(1, null);
		}
		// Dismissing a dialog that is still on screen keeps it from outliving the activity's
		// window.
		if (logoutDialog != null && logoutDialog.isShowing()) {
			logoutDialog.dismiss();
		}
	}

	public void showLogoutDialog(String label, String message, String actionA,
			String actionB) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		LayoutInflater inflater = getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.logout_dialog, null);
		dialogBuilder.setView(dialogView);

		// Each call builds a new dialog and replaces the field, which onStayClicked and onDestroy
		// then act on.
		logoutDialog = dialogBuilder.create();
		DBSTextView labelTv = (DBSTextView)dialogView.findViewById(R.id.dialog_title);
		DBSTextView messageTv = (DBSTextView)dialogView.findViewById(R.id.dialog_message);
		DBSButton actionAb = (DBSButton)dialogView.findViewById(R.id.dialog_exit_button);
		DBSButton actionBb = (DBSButton)dialogView.findViewById(R.id.dialog_stay_button);

		messageTv.setText(message);
		labelTv.setText(label);
		actionAb.setText(actionA);
		actionBb.setText(actionB);

		b.B(actionAb, v -> onExitClicked(v));
		b.B(actionBb, v -> onStayClicked(v));

		// With cancel disabled, only the two buttons can close the dialog.
		logoutDialog.setCancelable(false);
		logoutDialog.show();
		// Passing a null event records only the screen key for the dialog being shown.
		trackEvents(getString(R.string.logout_screen), null);
	}

	private void onExitClicked(View view) {
		trackEvents(getString(R.string.logout_screen), getString(R.string.logout_exit_event));
		finish();
	}

	private void onStayClicked(View view) {
		trackEvents(getString(R.string.logout_screen), getString(R.string.logout_stay_event));
		logoutDialog.dismiss();
	}

	public void trackEvents(String state, String event) {
		Bundle bundle = new Bundle();
		bundle.putString("aalogoutscreen", state);
		if (event != null) {
			bundle.putString("aalogoutevents", event);
		}
		// If the component is not available, the event is dropped rather than failing.
		if (AppInjector.getInstance().getComponent() != null) {
			AppInjector.getInstance().getComponent().sendEvent(2, bundle);
		}
	}

	public void restartActivity() {
		// Set before recreate, so the onDestroy that recreation triggers skips sending event 1.
		logoutHandled = true;
		getSupportFragmentManager().popBackStack();
		recreate();
	}
}
