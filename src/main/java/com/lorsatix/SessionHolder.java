/*
 * Keeps session state in static fields behind a lazily created singleton. init creates the
 * instance on its first call, then on every call overwrites the container id, fragment manager,
 * navigator and listener, and parses the payload JSON into SessionConfig with Gson. getInstance
 * returns null until init has run, and every getter reads the shared static fields, so the latest
 * init wins.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

public class SessionHolder {

	private static SessionHolder instance;
	private static FragmentManager fragmentManager;
	private static AnalyticsTracker8 listener;
	private static SessionConfig config;

	private static int containerId;
	private static ChatAccountsContractLegacy navigator;

	private SessionHolder() {
	}

	static SessionHolder getInstance() {
		return instance;
	}

	public synchronized static SessionHolder init(int containerId,
			FragmentManager fragmentManager,
			ChatAccountsContractLegacy navigator, String payload, AnalyticsTracker8 listener) {
		if (instance == null)
			instance = new SessionHolder();

		SessionHolder.containerId = containerId;
		SessionHolder.fragmentManager = fragmentManager;
		SessionHolder.navigator = navigator;

		Gson gson = new Gson();
		// A null payload leaves config null; malformed JSON makes Gson throw before listener is
		// updated.
		config = gson.fromJson(payload, SessionConfig.class);

		SessionHolder.listener = listener;

		return instance;
	}

	public static SessionConfig getConfig() {
		return config;
	}

	int getContainerId() {
		return containerId;
	}

	FragmentManager getFragmentManager() {
		return fragmentManager;
	}

	ChatAccountsContractLegacy getNavigator() {
		return navigator;
	}

	public Fragment newFragment() {
		return TransferMfeLandingFragment.newInstance(new Bundle());
	}

	public AnalyticsTracker8 getListener() {
		return listener;
	}
}
