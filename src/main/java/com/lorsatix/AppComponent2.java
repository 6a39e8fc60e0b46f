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

/**
 * Exposes shared application objects and injection entry points to dependent components.
 */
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

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    AdobeAnalyticsTracker getOptionalUser();

    /**
     * The name qualifier keeps this boolean apart from any other boolean binding.
     */
    @Named("flagSecure")
    boolean isFlagSecureEnabled();
}
