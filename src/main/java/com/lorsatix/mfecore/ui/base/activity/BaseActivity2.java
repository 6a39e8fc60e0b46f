/*
 * Base for data-bound activities. On create it sets the secure window flag when the core component
 * enables it, inflates the layoutId layout, registers with MfeRegistry under getMfeName, and
 * watches the back stack to notify the top fragment. Resume and pause drive analytics screen
 * tracking, and new intents are forwarded to fragments. Each user interaction schedules a session
 * idle-timer reset 200 ms later, and onUserLeaveHint drops any resets still pending.
 */
package com.lorsatix.mfecore.ui.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.AppComponent2;
import com.lorsatix.BackStackFragment;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.FragmentNameProvider;
import com.lorsatix.Marker3;
import com.lorsatix.MfeRegistry;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;
import com.lorsatix.mfecore.util.UiUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity2<VB extends ViewDataBinding> extends DaggerAppCompatActivity implements Marker3 {
	public VB binding;
	public UiUtils uiUtils;
	/**
	 * May be null; onPause, onResume, showScreenName and trackScreenState all skip their analytics
	 * work without it.
	 */
	@Inject
	@Nullable
	public AdobeAnalyticsTracker adobeAnalytics;

	@Inject
	SessionManager sessionManager;

	@Inject
	@Named("flagSecure")
	boolean isAddSecureFlag;

	/**
	 * Created in onCreate, and onUserInteraction and onUserLeaveHint rely on it existing.
	 */
	private Handler userInteractionHandler;

	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		if (overrideConfiguration != null) {
			// Keeps only the requested uiMode (night mode) and takes every other setting from the
			// base context's current configuration.
			int uiMode = overrideConfiguration.uiMode;
			overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
			overrideConfiguration.uiMode = uiMode;
		}
		super.applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		AppComponent2 appComponent = CoreComponentHolder.getCoreComponent();
		// Without a core component the context is used unwrapped.
		super.attachBaseContext(appComponent != null ? appComponent.getRepository().wrapContext(newBase) : newBase);
	}

	public void exit() {
		finish();
	}

	@LayoutRes
	public abstract int layoutId();

	public String getMfeName() {
		return "";
	}

	public abstract String getClassName();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppComponent2 appComponent = CoreComponentHolder.getCoreComponent();
		if (appComponent != null && appComponent.isFlagSecureEnabled())
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		viewBinding();
		MfeRegistry.addListener(getMfeName(), this);
		uiUtils = new UiUtils(this);
		userInteractionHandler = new Handler();
		getSupportFragmentManager().addOnBackStackChangedListener(() -> {
			List<Fragment> fList = getSupportFragmentManager().getFragments();
			if (fList.size() > 0) {
				// The last entry in getFragments is treated as the top fragment; backStackType 1
				// also receives the pop-back-stack callback.
				Fragment fragment = fList.get(fList.size() - 1);
				if (fragment instanceof BackStackFragment) {
					BackStackFragment backStackF = (BackStackFragment) fragment;
					backStackF.onFragmentResume();
					if (backStackF.backStackType() == 1)
						backStackF.onFragmentPopBackStack();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		MfeRegistry.removeListener(getMfeName(), this);
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the intent makes later getIntent calls return the newest one.
		setIntent(intent);

		// List.forEach needs API 24, so fragments on older devices are not notified.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			getSupportFragmentManager().getFragments().forEach(fragment -> {
				if (fragment instanceof BaseFragment2) {
					((BaseFragment2) fragment).onNewIntent(intent);
				} else if (fragment instanceof FragmentNameProvider) {
					((FragmentNameProvider) fragment).onNewIntent(intent);
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adobeAnalytics != null)
			adobeAnalytics.flushEvents();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adobeAnalytics != null) {
			// The top fragment's back-stack or open state is reset to 0 before this screen is
			// tracked.
			List<Fragment> fList = getSupportFragmentManager().getFragments();
			if (fList.size() > 0) {
				Fragment fragment = fList.get(fList.size() - 1);
				if (fragment instanceof BackStackFragment) {
					if (fragment instanceof BaseFragment2) {
						BaseFragment2 baseF = (BaseFragment2) fragment;
						baseF.backStackType = 0;
					} else if (fragment instanceof FragmentNameProvider) {
						FragmentNameProvider f = (FragmentNameProvider) fragment;
						f.screenOpenState = 0;
					}
				}
			}
			showScreenName();
			adobeAnalytics.resumeTracking(this);
			trackScreenState();
		}
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		// Every touch posts another delayed reset; resetIdleTimer itself ignores calls in the
		// final second.
		userInteractionHandler.postDelayed(() -> {
			if(sessionManager != null) {
				sessionManager.resetIdleTimer();
			}
		}, 200);
	}
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		// A null token removes every pending reset, so leaving the app does not restart the idle
		// timer.
		userInteractionHandler.removeCallbacksAndMessages(null);
	}

	protected void showScreenName() {
		if (adobeAnalytics != null && adobeAnalytics.isAnalyticsEnabled()) {
			View view = findViewById(android.R.id.content);
			// Shows the class name in a snackbar when analytics is enabled.
			uiUtils.showSnackBar(this, view, getClassName());
		}
	}

	protected void trackScreenState() {
		if (adobeAnalytics != null) {
			com.lorsatix.TrackingData pageName = adobeAnalytics.findLinkMapping(getClassName());
			adobeAnalytics.trackPageView(pageName);
		}
	}

	public void viewBinding() {
		// A layoutId of 0 means no layout, and binding then stays null.
		if (layoutId() == 0)
			return;
		binding = DataBindingUtil.setContentView(this, layoutId());
		binding.setLifecycleOwner(this);
	}
}
