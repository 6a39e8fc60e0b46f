package com.lorsatix;

import android.content.Context;

import javax.inject.Named;
import dagger.android.DispatchingAndroidInjector;

public final class AppContext2MembersInjector implements MembersInjector<AppContext2> {
    public static void injectNi(AppContext2 appVersion2, Session sqlCipherInterceptor) {
        appVersion2.i = sqlCipherInterceptor;
    }

    @Named("cconboarding")
    public static void injectCconboarding(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.f = retrofitProvider;
    }

    @Named("cmsOffers")
    public static void injectCmsOffers(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.g = retrofitProvider;
    }

    public static void injectContext(AppContext2 appVersion2, Context context) {
        appVersion2.h = context;
    }

    public static void injectErrorHandler(AppContext2 appVersion2, h22 eventBus) {
        appVersion2.n = eventBus;
    }

    public static void injectReactiveSubject(AppContext2 appVersion2, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        appVersion2.b = dispatchingAndroidInjector;
    }

    @Named("google")
    public static void injectGoogle(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.d = retrofitProvider;
    }

    public static void injectSessionManager(AppContext2 appVersion2, AuthInterceptor authInterceptor) {
        appVersion2.j = authInterceptor;
    }

    @Named("offers")
    public static void injectOffers(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.e = retrofitProvider;
    }

    public static void injectPreferences(AppContext2 appVersion2, ResourceProvider api18Marker) {
        appVersion2.l = api18Marker;
    }

    @Named("api")
    public static void injectApi(AppContext2 appVersion2, RetrofitProvider retrofitProvider) {
        appVersion2.c_3 = retrofitProvider;
    }

    public static void injectSecureStorage(AppContext2 appVersion2, ReservedMarkerInterface reservedMarkerInterface) {
        appVersion2.m = reservedMarkerInterface;
    }

    public static void injectNavigator(AppContext2 appVersion2, SecureTokenManager secureTokenManager) {
        appVersion2.k = secureTokenManager;
    }
}
