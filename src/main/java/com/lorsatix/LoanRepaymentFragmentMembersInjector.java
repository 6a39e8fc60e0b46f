package com.lorsatix;

/**
 * Sets the app preferences of a presenter dialog fragment, by direct assignment with no checks.
 */
public final class LoanRepaymentFragmentMembersInjector {
    private LoanRepaymentFragmentMembersInjector() {
    }

    public static void injectAppPreferences(BasePresenterDialogFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
