/*
 * Configures an API host by choosing the dev base URL when debugMode is true and the live one
 * otherwise, then handing it with the name, flag, header array and listener to EnvironmentConfig.
 */
package com.lorsatix.digiprime.network;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;
import com.lorsatix.EnvironmentConfig;
import com.lorsatix.ShareActionListener;

import java.util.HashMap;

class DgPrimeApiHost extends EnvironmentConfig {
    /**
     * Separate from the header array given to the constructor; it holds only what
     * setAppCommonHeaders stores and is null until then.
     */
    private HashMap<String, String> appCommonHeaders;

    public DgPrimeApiHost(@NonNull String name, @NonNull HttpUrl liveBaseUrl,
                          @NonNull HttpUrl devBaseUrl, boolean debugMode,
                          String[] appCommonHeaders, ShareActionListener listener) {
        // Example: debugMode true passes devBaseUrl to the superclass, false passes liveBaseUrl.
        super(name, debugMode ? devBaseUrl : liveBaseUrl, debugMode, appCommonHeaders, listener);
    }

    public HashMap<String, String> getAppCommonHeaders() {
        return appCommonHeaders;
    }

    public void setAppCommonHeaders(HashMap<String, String> appCommonHeaders) {
        this.appCommonHeaders = appCommonHeaders;
    }

}
