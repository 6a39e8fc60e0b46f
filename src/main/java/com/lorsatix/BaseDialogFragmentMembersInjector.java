package com.lorsatix;

import android.content.Context;
import com.lorsatix.mfecore.session.SessionManager;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of a presenter dialog fragment, each by direct assignment with no
 * checks.
 */
public final class BaseDialogFragmentMembersInjector {
    private BaseDialogFragmentMembersInjector() {
    }

    public static void injectAndroidInjector(BasePresenterDialogFragment<?> instance, DispatchingAndroidInjector<Object> childInjector) {
        instance.childInjector = childInjector;
    }

    public static <P extends ActivityContract> void injectPresenter(BasePresenterDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppPreferences(BasePresenterDialogFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectContext(BasePresenterDialogFragment<?> instance, Context applicationContext) {
        instance.applicationContext = applicationContext;
    }

    public static void injectSessionManager(BasePresenterDialogFragment<?> instance, SessionManager appSessionManager) {
        instance.appSessionManager = appSessionManager;
    }
}
