package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.mfecore.session.SessionManager;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of a presenter dialog fragment, each by direct assignment with no
 * checks.
 */
public final class LightFragmentInjection {
    private LightFragmentInjection() {
    }

    public static void injectAndroidInjector(BasePresenterDialogFragment<?> instance, DispatchingAndroidInjector<Object> childInjector) {
        instance.childInjector = childInjector;
    }

    public static <P extends ActivityContract> void injectPresenter(BasePresenterDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionManager(BasePresenterDialogFragment<?> instance, SessionManager appSessionManager) {
        instance.appSessionManager = appSessionManager;
    }

    public static void injectPreferences(BasePresenterDialogFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectEventTracker(AppDialogFragment<?> instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
