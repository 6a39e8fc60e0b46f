/*
 * Provides static setters that write dependencies straight into BasePresenterFragment fields, one
 * field per call, with no checks. Many methods are aliases that forward to a base setter such as
 * setSession, setChildInjector, setEventBus, setGson, setRouter, setResourceProvider, setPayload
 * or setPreferences. Several write a field their name does not suggest, so go by the parameter
 * type and the body. Overloads are resolved by the static argument type, and some store nothing at
 * all. Calls may come in any order, and the last write to a field wins.
 */
package com.lorsatix;

import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class FieldInjector<P extends ActivityContract> implements MembersInjector<BasePresenterFragment<P>> {
    public FieldInjector() {
    }

    /**
     * Base setter for the session field, which holds an AppExecutors2; setAppExecutors,
     * injectAppExecutors, injectSession and setExecutors all end here.
     */
    public static <P extends ActivityContract> void setSession(BasePresenterFragment<P> fragment, AppExecutors2 session) {
        fragment.session = session;
    }

    /**
     * Base setter for childInjector; setLazyMembers, setFragmentInjector, setAndroidInjector,
     * injectAndroidInjector, setComponentInjector and injectLazyMembers all forward here.
     */
    public static <P extends ActivityContract> void setChildInjector(BasePresenterFragment<P> fragment, DispatchingAndroidInjector<Object> childInjector) {
        fragment.childInjector = childInjector;
    }

    /**
     * Base setter for eventBus. Besides the aliases named after it, setSessionDataStore,
     * injectSessionData, setUserPreferences, injectErrorHandler and setErrorHandler also write
     * this field.
     */
    public static <P extends ActivityContract> void setEventBus(BasePresenterFragment<P> fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    /**
     * Base setter for gson; injectGson, setLogger and injectCacheManager forward here, while the
     * setGson overload that takes an ApiClient writes apiClient instead.
     */
    public static <P extends ActivityContract> void setGson(BasePresenterFragment<P> fragment, Gson gson) {
        fragment.gson = gson;
    }

    /**
     * Base setter for router, which holds an AuthInterceptor; setAuthInterceptor,
     * injectAuthInterceptor, injectScreenNavigator and setTracker forward here. flowRouter is a
     * separate field, set by injectRouter.
     */
    public static <P extends ActivityContract> void setRouter(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        fragment.router = router;
    }

    /**
     * Base setter for resourceProvider; setResources, injectResourceProvider, injectResources,
     * injectEventTracker, setApi18Marker, setResource and the ResourceProvider overload of
     * setResourceHelper forward here.
     */
    public static <P extends ActivityContract> void setResourceProvider(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        fragment.resourceProvider = resourceProvider;
    }

    /**
     * Base setter for the presenter field despite its name; injectPresenter, setPresenter and
     * injectPayload forward here.
     */
    public static <P extends ActivityContract> void setPayload(BasePresenterFragment<P> fragment, P presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Base setter for preferences, which holds a ReservedMarkerInterface; setReservedMarker,
     * injectSharedPreferences, setPreferenceStorage, injectFeatureToggle and setFeatureToggles
     * forward here. preferenceStore is a separate field, set by injectAppPreferences.
     */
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

    /**
     * Writes eventBus, not any session store.
     */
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

    /**
     * Writes router; no tracker field is touched.
     */
    public static <P extends ActivityContract> void setTracker(BasePresenterFragment<P> fragment, AuthInterceptor router) {
        setRouter(fragment, router);
    }

    /**
     * Writes resourceProvider, not an event tracker.
     */
    public static <P extends ActivityContract> void injectEventTracker(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    /**
     * Writes preferences; featureFlags is set only by injectFeatureFlags.
     */
    public static <P extends ActivityContract> void injectFeatureToggle(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    public static <P extends ActivityContract> void setUserPreferences(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    public static <P extends ActivityContract> void setFeatureToggles(BasePresenterFragment<P> fragment, ReservedMarkerInterface preferences) {
        setPreferences(fragment, preferences);
    }

    /** The component's error-handler provider gives the app's event bus (the slot the screens have). */
    public static <P extends ActivityContract> void injectErrorHandler(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    public static <P extends ActivityContract> void setErrorHandler(BasePresenterFragment<P> fragment, EventBus eventBus) {
        setEventBus(fragment, eventBus);
    }

    /**
     * Sets appSessionManager; setSessionManager forwards here.
     */
    public static <P extends ActivityContract> void injectSessionManager(BasePresenterFragment<P> fragment, com.lorsatix.mfecore.session.SessionManager sessionManager) {
        fragment.appSessionManager = sessionManager;
    }

    public static <P extends ActivityContract> void setSessionManager(BasePresenterFragment<P> fragment, com.lorsatix.mfecore.session.SessionManager sessionManager) {
        injectSessionManager(fragment, sessionManager);
    }

    /**
     * Sets analyticsTracker; setAnalyticsTracker forwards here.
     */
    public static <P extends ActivityContract> void injectAnalyticsTracker(BasePresenterFragment<P> fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static <P extends ActivityContract> void setAnalyticsTracker(BasePresenterFragment<P> fragment, AnalyticsTracker analyticsTracker) {
        injectAnalyticsTracker(fragment, analyticsTracker);
    }

    /**
     * Given a ResourceHelper, this sets resourceHelper; the overload below, given a
     * ResourceProvider, sets resourceProvider instead, so the static type of the argument decides
     * which field is written.
     */
    public static <P extends ActivityContract> void setResourceHelper(BasePresenterFragment<P> fragment, ResourceHelper resourceHelper) {
        fragment.resourceHelper = resourceHelper;
    }

    public static <P extends ActivityContract> void setResourceHelper(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    public static <P extends ActivityContract> void setApi18Marker(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    public static <P extends ActivityContract> void setResource(BasePresenterFragment<P> fragment, ResourceProvider resourceProvider) {
        setResourceProvider(fragment, resourceProvider);
    }

    /**
     * Writes gson, not a logger.
     */
    public static <P extends ActivityContract> void setLogger(BasePresenterFragment<P> fragment, Gson gson) {
        setGson(fragment, gson);
    }

    public static <P extends ActivityContract> void setExecutors(BasePresenterFragment<P> fragment, AppExecutors2 session) {
        setSession(fragment, session);
    }

    /**
     * Sets environmentConfig; setAppConfig below writes the separate appConfig field.
     */
    public static <P extends ActivityContract> void injectAppConfig(BasePresenterFragment<P> fragment, EnvironmentConfig environmentConfig) {
        fragment.environmentConfig = environmentConfig;
    }

    public static <P extends ActivityContract> void setAppConfig(BasePresenterFragment<P> fragment, AppConfig appConfig) {
        fragment.appConfig = appConfig;
    }

    /**
     * Stores the given context in applicationContext exactly as passed; getApplicationContext is
     * not called here.
     */
    public static <P extends ActivityContract> void injectContext(BasePresenterFragment<P> fragment, android.content.Context context) {
        fragment.applicationContext = context;
    }

    public static <P extends ActivityContract> void injectFeatureFlags(BasePresenterFragment<P> fragment, FeatureFlags featureFlags) {
        fragment.featureFlags = featureFlags;
    }

    /**
     * Sets flowRouter, which is separate from the AuthInterceptor held in router.
     */
    public static <P extends ActivityContract> void injectRouter(BasePresenterFragment<P> fragment, Router router) {
        fragment.flowRouter = router;
    }

    /**
     * Writes appComponent, not a cache.
     */
    public static <P extends ActivityContract> void injectCache(BasePresenterFragment<P> fragment, AppComponent2 appComponent) {
        fragment.appComponent = appComponent;
    }

    /**
     * Despite its name, this overload writes apiClient; Java chooses it over the Gson overload
     * only when the argument's static type is ApiClient.
     */
    public static <P extends ActivityContract> void setGson(BasePresenterFragment<P> fragment, ApiClient apiClient) {
        fragment.apiClient = apiClient;
    }

    public static <P extends ActivityContract> void setCallback(BasePresenterFragment<P> fragment, javax.inject.Provider<?> callbackProvider) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setPendoQueueFactory(BasePresenterFragment<P> fragment, javax.inject.Provider<?> pendoQueueFactory) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setCoreDependency(BasePresenterFragment<P> fragment, javax.inject.Provider<?> coreDependency) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setActivityNavigation(BasePresenterFragment<P> fragment, javax.inject.Provider<?> activityNavigation) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setAnalyticsManager(BasePresenterFragment<P> fragment, javax.inject.Provider<?> analyticsManager) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setDataCache(BasePresenterFragment<P> fragment, Object dataCache) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setHeartBeatService(BasePresenterFragment<P> fragment, Object heartBeatService) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setPersistableRepository(BasePresenterFragment<P> fragment, Object persistableRepository) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setRxScheduler(BasePresenterFragment<P> fragment, Object rxScheduler) {
        // No screen field holds or reads this value: it is left unused.
    }

    public static <P extends ActivityContract> void setSessionPersist(BasePresenterFragment<P> fragment, Object sessionPersist) {
        // No screen field holds or reads this value: it is left unused.
    }

    /**
     * Writes gson.
     */
    public static <P extends ActivityContract> void injectCacheManager(BasePresenterFragment<P> fragment, Gson gson) {
        setGson(fragment, gson);
    }

    /**
     * Sets preferenceStore, a field separate from preferences.
     */
    public static <P extends ActivityContract> void injectAppPreferences(BasePresenterFragment<P> fragment, Preferences preferenceStore) {
        fragment.preferenceStore = preferenceStore;
    }

    /**
     * Sets fragmentNavigator; setNavigator forwards here.
     */
    public static <P extends ActivityContract> void injectNavigator(BasePresenterFragment<P> fragment, FragmentNavigator fragmentNavigator) {
        fragment.fragmentNavigator = fragmentNavigator;
    }

    public static <P extends ActivityContract> void setNavigator(BasePresenterFragment<P> fragment, FragmentNavigator fragmentNavigator) {
        injectNavigator(fragment, fragmentNavigator);
    }

    public static <P extends ActivityContract> void injectScreenTracker(BasePresenterFragment<P> fragment, ScreenTracker screenTracker) {
        fragment.screenTracker = screenTracker;
    }

    public static <P extends ActivityContract> void injectDeepLinkHandler(BasePresenterFragment<P> fragment, DeepLinkHandler deepLinkHandler) {
        // The screens have no deep-link handler field: the value goes to nothing.
    }

    public static <P extends ActivityContract> void injectProgressDialogHelper(BasePresenterFragment<P> fragment, ProgressDialogHelper progressDialogHelper) {
        // The screens have no progress-dialog helper field: the value goes to nothing.
    }

    public static <P extends ActivityContract> void setAnalytics(BasePresenterFragment<P> fragment, Object analytics) {
        // The screens have no field for what the analytics-manager provider gives: the value goes to nothing.
    }
}
