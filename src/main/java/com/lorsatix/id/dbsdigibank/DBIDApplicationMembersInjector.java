package com.lorsatix.id.dbsdigibank;

import com.google.gson.Gson;
import com.lorsatix.AdobeAnalyticsTracker3;
import com.lorsatix.MembersInjector;
import com.lorsatix.WhMembersInjector;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the @Inject fields of DBIDApplication that the application component fills, each by direct
 * assignment with no checks; the dispatching injector is AppContext2's field.
 */
public final class DBIDApplicationMembersInjector implements MembersInjector<DBIDApplication> {
    private DBIDApplicationMembersInjector() {
    }

    public static void injectGson(DBIDApplication instance, Gson baseGson) {
        instance.baseGson = baseGson;
    }

    public static void injectReactiveSubject(DBIDApplication instance, DispatchingAndroidInjector<Object> injectedObjects) {
        WhMembersInjector.injectReactiveSubject(instance, injectedObjects);
    }

    public static void injectErrorHandler(DBIDApplication instance, com.lorsatix.EventBus errorHandler) {
        WhMembersInjector.injectErrorHandler(instance, errorHandler);
        instance.networkConfig = errorHandler;
    }

    public static void injectAppDependency(DBIDApplication instance, com.lorsatix.LocalePreferences serviceComponent) {
        instance.serviceComponent = serviceComponent;
    }

    public static void injectNetworkClient(DBIDApplication instance, AdobeAnalyticsTracker3 analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
