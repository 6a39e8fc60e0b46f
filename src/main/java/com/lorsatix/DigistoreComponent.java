package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The analytics module of AppComponent4: builds the app's AdobeAnalyticsTracker from the
 * settings the application gives (config asset names, switches, app id).
 */
public class DigistoreComponent {
    private final String remoteConfigAsset;
    private final String eventConfigAsset;
    private final boolean analyticsEnabled;
    private final boolean trackingEnabled;
    private final String applicationUuid;

    public DigistoreComponent(String remoteConfigAsset, String eventConfigAsset, boolean analyticsEnabled,
                              boolean trackingEnabled, String applicationUuid) {
        this.remoteConfigAsset = remoteConfigAsset;
        this.eventConfigAsset = eventConfigAsset;
        this.analyticsEnabled = analyticsEnabled;
        this.trackingEnabled = trackingEnabled;
        this.applicationUuid = applicationUuid;
    }

    /**
     * The tracker reads its event config from the asset; without the assets there is no
     * tracker (null, which every user of the tracker allows).
     */
    @Nullable
    AdobeAnalyticsTracker provideAnalyticsTracker(Context context, boolean debug, SharedPreferences preferences,
                                                  LocalePreferences localePreferences, Application application) {
        if (remoteConfigAsset == null || eventConfigAsset == null) {
            return null;
        }
        try {
            InputStream remoteConfig = context.getAssets().open(remoteConfigAsset);
            InputStream eventConfig;
            try {
                eventConfig = context.getAssets().open(eventConfigAsset);
            } catch (IOException e) {
                remoteConfig.close();
                throw e;
            }
            return new AdobeAnalyticsTracker(context, localePreferences, preferences, remoteConfig, eventConfig,
                    debug, debug, analyticsEnabled, trackingEnabled, applicationUuid, application);
        } catch (IOException e) {
            return null;
        }
    }
}
