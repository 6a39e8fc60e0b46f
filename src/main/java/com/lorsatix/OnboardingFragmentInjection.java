package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;

/**
 * Sets the onboarding fields of a presenter fragment (preferences, session manager and workflow
 * tracker), by direct assignment with no checks.
 */
public final class OnboardingFragmentInjection {
    private OnboardingFragmentInjection() {
    }

    public static void injectPreferences(BasePresenterFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectSessionManager(BasePresenterFragment<?> instance, SessionManager userSessionManager) {
        instance.appSessionManager = userSessionManager;
    }

    public static void injectWorkflowTracker(BasePresenterFragment<?> instance, WorkflowTracker workflowTracker) {
        instance.workflowTracker = workflowTracker;
    }
}
