/*
 * Static helpers that each write one dependency into a field of a DBIDApplication instance; the
 * caller passes the application object and the value to set. Each helper is a single field
 * assignment with no checks, so a null argument is stored as given.
 */
package com.lorsatix.id.dbsdigibank;

import com.lorsatix.AdobeAnalyticsTracker3;
import com.lorsatix.InstanceInjector;
import com.lorsatix.EventBus;
import com.lorsatix.DispatchingInjector;
import com.lorsatix.LocalePreferences;
import com.google.gson.Gson;

import javax.inject.Named;

public final class FragmentComponentBuilderFactory implements InstanceInjector<DBIDApplication> {

    public static void injectAnalyticsTracker(DBIDApplication instance, AdobeAnalyticsTracker3 analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectNetworkConfig(DBIDApplication instance, EventBus networkConfig) {
        instance.networkConfig = networkConfig;
    }

    public static void injectPrimaryInjector(DBIDApplication instance, DispatchingInjector<Object> primaryInjector) {
        instance.primaryInjector = primaryInjector;
    }

    /**
     * The qualifier names the Gson binding "BaseGson"; the first parameter is the application
     * object despite its name.
     */
    @Named("BaseGson")
    public static void injectGson(DBIDApplication baseGson,
                                  Gson gson) {
        baseGson.baseGson = gson;
    }

    public static void injectServiceComponent(DBIDApplication serviceComponent,
                                 LocalePreferences localePreferences) {
        serviceComponent.serviceComponent = localePreferences;
    }
}
