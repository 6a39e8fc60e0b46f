package com.lorsatix;

import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Each static setter stores one dependency straight into a BasePresenterFragment field with no
 * checks; null is stored as given.
 */
public final class FieldInjector<P extends ActivityContract> implements MembersInjector<BasePresenterFragment<P>> {
    public FieldInjector() {
    }

    public static <P extends ActivityContract> void setSession(BasePresenterFragment<P> fragment, AppExecutors2 session) {
        fragment.session = session;
    }

    public static <P extends ActivityContract> void setChildInjector(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        fragment.childInjector = childInjector;
    }

    public static <P extends ActivityContract> void setEventBus(BasePresenterFragment<P> fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static <P extends ActivityContract> void setGson(BasePresenterFragment<P> fragment, Gson gson) {
        fragment.gson = gson;
    }

    public static <P extends ActivityContract> void setRouter(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        fragment.router = router;
    }

    public static <P extends ActivityContract> void setResourceProvider(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }

    /**
     * Assigns the presenter field, whatever the method name says.
     */
    public static <P extends ActivityContract> void setPayload(BasePresenterFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }

    public static <P extends ActivityContract> void setPreferences(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        fragment.preferences = preferences;
    }

    public static <P extends ActivityContract> void setLazyMembers(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        setChildInjector(fragment, childInjector);
    }

    public static <P extends ActivityContract> void setFragmentInjector(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        setChildInjector(fragment, childInjector);
    }

    public static <P extends ActivityContract> void setAndroidInjector(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        setChildInjector(fragment, childInjector);
    }

    public static <P extends ActivityContract> void injectAndroidInjector(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        setChildInjector(fragment, childInjector);
    }

    public static <P extends ActivityContract> void setComponentInjector(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        setChildInjector(fragment, childInjector);
    }

    public static <P extends ActivityContract> void setResources(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    public static <P extends ActivityContract> void injectPresenter(BasePresenterFragment<P> fragment, P presenter) {
        setPayload(fragment, presenter);
    }

    public static <P extends ActivityContract> void setAuthInterceptor(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        setRouter(fragment, router);
    }

    public static <P extends ActivityContract> void setAppExecutors(BasePresenterFragment<P> fragment, AppExecutors2 session) {
        setSession(fragment, session);
    }

    public static <P extends ActivityContract> void injectGson(BasePresenterFragment<P> fragment, Gson gson) {
        setGson(fragment, gson);
    }

    public static <P extends ActivityContract> void setPresenter(BasePresenterFragment<P> fragment, P presenter) {
        setPayload(fragment, presenter);
    }

    public static <P extends ActivityContract> void injectPayload(BasePresenterFragment<P> fragment, P presenter) {
        setPayload(fragment, presenter);
    }

    public static <P extends ActivityContract> void injectLazyMembers(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        setChildInjector(fragment, childInjector);
    }

    public static <P extends ActivityContract> void injectEventBus(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    public static <P extends ActivityContract> void injectPreferences(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    public static <P extends ActivityContract> void injectAuthInterceptor(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        setRouter(fragment, router);
    }

    public static <P extends ActivityContract> void injectAppExecutors(BasePresenterFragment<P> fragment, AppExecutors2 session) {
        setSession(fragment, session);
    }

    public static <P extends ActivityContract> void injectResourceProvider(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    public static <P extends ActivityContract> void injectResources(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    public static <P extends ActivityContract> void injectSession(BasePresenterFragment<P> fragment, AppExecutors2 session) {
        setSession(fragment, session);
    }

    public static <P extends ActivityContract> void setSessionDataStore(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    public static <P extends ActivityContract> void setReservedMarker(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    public static <P extends ActivityContract> void injectSharedPreferences(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    public static <P extends ActivityContract> void setPreferenceStorage(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    public static <P extends ActivityContract> void injectSessionData(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    public static <P extends ActivityContract> void injectScreenNavigator(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        setRouter(fragment, router);
    }

    public static <P extends ActivityContract> void setTracker(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        setRouter(fragment, router);
    }

    public static <P extends ActivityContract> void injectEventTracker(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    public static <P extends ActivityContract> void injectFeatureToggle(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    public static <P extends ActivityContract> void setUserPreferences(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    public static <P extends ActivityContract> void setFeatureToggles(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }
}
