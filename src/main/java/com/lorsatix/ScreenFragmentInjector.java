package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * Sets the screen-level fields of a presenter fragment (config, session manager and screen
 * analytics), by direct assignment with no checks.
 */
public final class ScreenFragmentInjector {
    private ScreenFragmentInjector() {
    }

    public static void injectConfig(BasePresenterFragment<?> instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectSessionManager(BasePresenterFragment<?> instance, SessionManager userSessionManager) {
        instance.appSessionManager = userSessionManager;
    }

    public static void injectScreenAnalytics(BasePresenterFragment<?> instance, ScreenAnalytics screenAnalytics) {
        instance.screenAnalytics = screenAnalytics;
    }
}
