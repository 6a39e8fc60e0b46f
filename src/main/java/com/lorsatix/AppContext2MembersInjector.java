/*
 * Static injection methods, each storing one supplied dependency into one field of a given
 * AppContext2; none reads or checks the value, so a null argument is stored as it is. Five of them
 * take a RetrofitProvider and differ only in their @Named qualifier ("cconboarding", "cmsOffers",
 * "google", "offers", "api") and in the field they fill, so the qualifier decides which service
 * field gets which provider. The methods are independent and can run in any order.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Named;
import dagger.android.DispatchingAndroidInjector;

public final class AppContext2MembersInjector implements MembersInjector<AppContext2> {
    public static void injectNi(AppContext2 appVersion2, com.lorsatix.mfecore.session.SessionManager sqlCipherInterceptor) {
        appVersion2.appSessionManager = sqlCipherInterceptor;
    }

    @Named("cconboarding")
    public static void injectCconboarding(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.cconboardingService = retrofitProvider;
    }

    @Named("cmsOffers")
    public static void injectCmsOffers(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.cmsOffersService = retrofitProvider;
    }

    public static void injectContext(AppContext2 appVersion2, Context context) {
        appVersion2.applicationContext = context;
    }

    public static void injectErrorHandler(AppContext2 appVersion2, EventBus eventBus) {
        appVersion2.errorHandler = eventBus;
    }

    public static void injectReactiveSubject(AppContext2 appVersion2, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        appVersion2.injectedObjects = dispatchingAndroidInjector;
    }

    @Named("google")
    public static void injectGoogle(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.googleService = retrofitProvider;
    }

    /**
     * Stores the AuthInterceptor in tracker; the field written follows the assignment, not the
     * method name.
     */
    public static void injectSessionManager(AppContext2 appVersion2, AuthInterceptor authInterceptor) {
        appVersion2.tracker = authInterceptor;
    }

    @Named("offers")
    public static void injectOffers(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.offersService = retrofitProvider;
    }

    public static void injectPreferences(AppContext2 appVersion2, ResourceProvider api18Marker) {
        appVersion2.preferenceStore = api18Marker;
    }

    @Named("api")
    public static void injectApi(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.apiService = retrofitProvider;
    }

    /**
     * Writes lifecycleManager, and injectNavigator below writes sessionManager, which is a
     * different field from the appSessionManager set by injectNi.
     */
    public static void injectSecureStorage(AppContext2 appVersion2, ReservedMarkerInterface reservedMarkerInterface) {
        appVersion2.lifecycleManager = reservedMarkerInterface;
    }

    public static void injectNavigator(AppContext2 appVersion2, SecureTokenManager secureTokenManager) {
        appVersion2.sessionManager = secureTokenManager;
    }
}
