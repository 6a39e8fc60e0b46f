package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of an onboarding presenter fragment, each by direct assignment with no
 * checks.
 */
public final class BaseFragmentInjection {
    private BaseFragmentInjection() {
    }

    public static void injectAndroidInjector(BasePresenterFragment<?> instance, DispatchingAndroidInjector<Object> childInjector) {
        instance.childInjector = childInjector;
    }

    public static <P extends ActivityContract> void injectPresenter(BasePresenterFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferences(BasePresenterFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectEventTracker(BasePresenterFragment<?> instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectSessionManager(BasePresenterFragment<?> instance, SessionManager userSessionManager) {
        instance.appSessionManager = userSessionManager;
    }

    public static void injectNavigationHelper(BasePresenterFragment<?> instance, NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectUiConfig(BasePresenterFragment<?> instance, UiConfig uiConfig) {
        instance.uiConfig = uiConfig;
    }

    public static void injectDeviceInfo(BasePresenterFragment<?> instance, DeviceInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }
}
