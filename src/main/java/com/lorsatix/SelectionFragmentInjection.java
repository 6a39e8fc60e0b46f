package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * Sets the UI config and the session manager of a presenter dialog fragment, by direct assignment
 * with no checks.
 */
public final class SelectionFragmentInjection {
    private SelectionFragmentInjection() {
    }

    public static void injectUiConfig(BasePresenterDialogFragment<?> instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }

    public static void injectSessionManager(BasePresenterDialogFragment<?> instance, SessionManager appSessionManager) {
        instance.appSessionManager = appSessionManager;
    }
}
