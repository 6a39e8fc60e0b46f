/*
 * Hands analytics user data and agent settings to the AppDynamics runtime, but only after checking
 * that every input it needs is non-empty. setUserData skips the call unless both key and value
 * pass ValidationUtils2.isNotEmpty. initAppDynamics reads its settings from the app-init response,
 * and builds and passes a configuration only when that response is non-null and all three of its
 * settings are present.
 */
package com.lorsatix;

import android.content.Context;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

public class AppDynamicsHelper {

    public static void setUserData(String key, String value)
    {
        // If either value fails the check, nothing is sent and no error is raised.
        if(ValidationUtils2.isNotEmpty(key) && ValidationUtils2.isNotEmpty(value)) {
            com.appdynamics.eumagent.runtime.a.i(key, value);
        }
    }

    public static void initAppDynamics(Context context, AppInitResponse appInitResponse)
    {
        if(appInitResponse!=null && ValidationUtils2.isNotEmpty(appInitResponse.getAppDynamic_AppKey_Android())
                && ValidationUtils2.isNotEmpty(appInitResponse.getAppDynamic_Collector_URL())
                && ValidationUtils2.isNotEmpty(appInitResponse.getAppDynamic_Screenshot_URL())) {
            // Screenshots are disabled here even though a screenshot URL is still required above.
            AgentConfiguration config = AgentConfiguration.builder()
                    .withAppKey(appInitResponse.getAppDynamic_AppKey_Android())
                    .withContext(context)
                    .withScreenshotsEnabled(false)
                    .withCollectorURL(appInitResponse.getAppDynamic_Collector_URL())
                    .withScreenshotURL(appInitResponse.getAppDynamic_Screenshot_URL())
                    .withLoggingLevel(4).build();
            com.appdynamics.eumagent.runtime.a.n(config);
        }
    }
}
