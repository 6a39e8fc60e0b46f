/*
 * Declares the application-level injection component. Getters expose shared objects such as Gson,
 * preferences, the session manager and configuration, and the two inject methods fill tracking
 * classes. Default methods derive further provisions from those getters.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.util.TrackingClickListener;
import com.lorsatix.mfecore.util.ViewTrackerBase;
import com.google.gson.Gson;

import javax.inject.Named;

public interface AppComponent2 extends CoreComponent {

    Gson getGson();
    LocalePreferences getRepository();
    SessionManager getSessionManager();
    EnvironmentConfig getLocalConfig();

    void inject(ViewTrackerBase viewTracker);

    void inject(TrackingClickListener trackingClickListener);

    LogBuilder.Factory getBuilderFactory();

    Application getApplication();

    SharedPreferences getSharedPreferences();
    
    Context provideApplicationContext();

    @Nullable
    AdobeAnalyticsTracker getOptionalUser();

    @Named("flagSecure")
    boolean isFlagSecureEnabled();

    // What the screen components ask the application component for, each from a provision above.

    /** A builder carrying the application Gson's configuration. */
    default com.google.gson.GsonBuilder getGsonBuilder() {
        return getGson().newBuilder();
    }

    /**
     * This method, provideCacheManager and cache all return whatever getGson returns.
     */
    default Gson provideCache() {
        return getGson();
    }

    default Gson provideCacheManager() {
        return getGson();
    }

    default Gson cache() {
        return getGson();
    }

    /** The resource provider over the application's secure preferences. */
    default ResourceProvider provideConfig() {
        // Builds a new SecurePreferences2 over the application context on every call, so callers
        // never share one instance.
        return new SecurePreferences2(provideApplicationContext());
    }

    default LocalePreferences provideAppDependency() {
        return getRepository();
    }
}
