/*
 * Static field-injection helpers that a dependency injector calls to set BaseActivity2's analytics
 * tracker, secure-window flag and session manager on an instance. Each method only assigns the
 * value it is given.
 */
package com.lorsatix.mfecore.ui.base.activity;

import androidx.databinding.ViewDataBinding;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.MembersInjector;
import com.lorsatix.mfecore.session.SessionManager;

import javax.inject.Named;

public final class ActivityInjector<VB extends ViewDataBinding> implements MembersInjector<BaseActivity2<VB>> {

	public static <VB extends ViewDataBinding> void injectAdobeAnalytics(BaseActivity2<VB> instance, AdobeAnalyticsTracker adobeAnalytics) {
		instance.adobeAnalytics = adobeAnalytics;
	}

	@Named("flagSecure")
	public static <VB extends ViewDataBinding> void injectAddSecureFlag(BaseActivity2<VB> instance, boolean isAddSecureFlag) {
		instance.isAddSecureFlag = isAddSecureFlag;
	}

	public static <VB extends ViewDataBinding> void injectSessionManager(BaseActivity2<VB> baseActivity2, SessionManager sessionManager) {
		baseActivity2.sessionManager = sessionManager;
	}
}
