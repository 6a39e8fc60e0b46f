package com.lorsatix;

import com.lorsatix.mfecore.session.SessionManager;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of a presenter fragment: android injector, presenter, config, navigator,
 * session manager, resource helper, dialog helper and feature config, each by direct assignment
 * with no checks.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static void injectAndroidInjector(BasePresenterFragment<?> instance, DispatchingAndroidInjector<Object> childInjector) {
        instance.childInjector = childInjector;
    }

    public static <P extends ActivityContract> void injectPresenter(BasePresenterFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void injectConfig(BasePresenterFragment<?> instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectNavigator(BasePresenterFragment<?> instance, FragmentNavigator fragmentNavigator) {
        instance.fragmentNavigator = fragmentNavigator;
    }

    public static void injectSessionManager(BasePresenterFragment<?> instance, SessionManager userSessionManager) {
        instance.appSessionManager = userSessionManager;
    }

    public static void injectResourceHelper(BasePresenterFragment<?> instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }

    public static void injectDialogHelper(BasePresenterFragment<?> instance, DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectFeatureConfig(BasePresenterFragment<?> instance, FeatureConfig featureConfig) {
        instance.featureConfig = featureConfig;
    }
}
