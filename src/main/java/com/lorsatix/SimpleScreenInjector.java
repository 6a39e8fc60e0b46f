package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * Sets the dialog helper and the session manager of a presenter dialog fragment, by direct
 * assignment with no checks.
 */
public final class SimpleScreenInjector {
    private SimpleScreenInjector() {
    }

    public static void injectDialogHelper(BasePresenterDialogFragment<?> instance, DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectSessionManager(BasePresenterDialogFragment<?> instance, SessionManager appSessionManager) {
        instance.appSessionManager = appSessionManager;
    }
}
