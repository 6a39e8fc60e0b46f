package com.lorsatix;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the @Inject fields of AppContext2 that the application component fills: the dispatching
 * injector and the five named Retrofit providers. Each setter assigns directly, with no checks.
 */
public final class WhMembersInjector implements MembersInjector<AppContext2> {
    private WhMembersInjector() {
    }

    public static void injectReactiveSubject(AppContext2 instance, DispatchingAndroidInjector<Object> injectedObjects) {
        instance.injectedObjects = injectedObjects;
    }

    public static void injectApi(AppContext2 instance, RetrofitProvider apiService) {
        instance.apiService = apiService;
    }

    public static void injectGoogle(AppContext2 instance, RetrofitProvider googleService) {
        instance.googleService = googleService;
    }

    public static void injectOffers(AppContext2 instance, RetrofitProvider offersService) {
        instance.offersService = offersService;
    }

    public static void injectCconboarding(AppContext2 instance, RetrofitProvider cconboardingService) {
        instance.cconboardingService = cconboardingService;
    }

    public static void injectCmsOffers(AppContext2 instance, RetrofitProvider cmsOffersService) {
        instance.cmsOffersService = cmsOffersService;
    }

    public static void injectContext(AppContext2 instance, android.content.Context applicationContext) {
        instance.applicationContext = applicationContext;
    }

    public static void injectSessionManager(AppContext2 instance, com.lorsatix.mfecore.session.SessionManager sessionManager) {
        instance.appSessionManager = sessionManager;
    }

    public static void injectTracker(AppContext2 instance, AuthInterceptor tracker) {
        instance.tracker = tracker;
    }

    /** The component's error-handler provider gives the app's event bus: AppContext2's two EventBus fields. */
    public static void injectErrorHandler(AppContext2 instance, EventBus errorHandler) {
        instance.errorHandler = errorHandler;
        instance.networkManager = errorHandler;
        instance.tracer = errorHandler;
    }

    public static void injectAppEnvironment(AppContext2 instance, AppExecutors2 appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectNavigator(AppContext2 instance, FragmentNavigator navigator) {
        // The application has no fragment-navigator field: the value goes to nothing.
    }

    public static void injectPreferences(AppContext2 instance, Preferences preferences) {
        // The application has no Preferences field (its preferenceStore is a ResourceProvider): the value goes to nothing.
    }

    public static void injectSecureStorage(AppContext2 instance, ResourceProvider preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}
