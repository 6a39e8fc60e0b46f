package com.lorsatix;

/**
 * Sets the feature flags and the app preferences of a presenter dialog fragment, by direct
 * assignment with no checks.
 */
public final class LoanRepaymentFragmentMembersInjector {
    private LoanRepaymentFragmentMembersInjector() {
    }

    public static void injectFeatureFlags(BasePresenterDialogFragment<?> instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectAppPreferences(BasePresenterDialogFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
