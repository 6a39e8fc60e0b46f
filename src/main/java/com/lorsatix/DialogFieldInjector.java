package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of a presenter dialog fragment, each by direct assignment with no
 * checks.
 */
public final class DialogFieldInjector {
    private DialogFieldInjector() {
    }

    public static <P extends ActivityContract> void setPresenter(BasePresenterDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void setErrorHandler(BasePresenterDialogFragment<?> instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setGson(BasePresenterDialogFragment<?> instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setSession(BasePresenterDialogFragment<?> instance, AppExecutors2 session) {
        instance.session = session;
    }

    public static void setLazyMembers(BasePresenterDialogFragment<?> instance, DispatchingAndroidInjector<Object> childInjector) {
        instance.childInjector = childInjector;
    }

    public static <P extends ActivityContract> void setPayload(BasePresenterDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void setAppExecutors(BasePresenterDialogFragment<?> instance, AppExecutors2 session) {
        instance.session = session;
    }

    public static void setEventBus(BasePresenterDialogFragment<?> instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setExecutors(BasePresenterDialogFragment<?> instance, AppExecutors2 session) {
        instance.session = session;
    }

    public static void setSessionDataStore(AppDialogFragment<?> instance, EventBus sessionDataStore) {
        instance.sessionDataStore = sessionDataStore;
    }

    public static void setCallback(AppDialogFragment<?> instance, javax.inject.Provider<?> callbackProvider) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static void setAnalyticsManager(AppDialogFragment<?> instance, javax.inject.Provider<?> analyticsManager) {
        // The dialog fragments have no analytics-manager field: the provider goes to nothing.
    }
}
