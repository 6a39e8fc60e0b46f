// Stand-in for the AppDynamics mobile agent's AgentConfiguration (com.appdynamics.eumagent.runtime):
// the agent's settings, built with a builder. Only the members the app uses.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AgentConfiguration {
    public final String appKey;
    public final Context context;
    public final String collectorURL;
    public final String screenshotURL;
    public final boolean screenshotsEnabled;
    public final int loggingLevel;
    public final Set<String> excludedUrlPatterns;

    private AgentConfiguration(Builder builder) {
        this.appKey = builder.appKey;
        this.context = builder.context;
        this.collectorURL = builder.collectorURL;
        this.screenshotURL = builder.screenshotURL;
        this.screenshotsEnabled = builder.screenshotsEnabled;
        this.loggingLevel = builder.loggingLevel;
        this.excludedUrlPatterns = Collections.unmodifiableSet(new HashSet<>(builder.excludedUrlPatterns));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String appKey;
        private Context context;
        private String collectorURL;
        private String screenshotURL;
        private boolean screenshotsEnabled = true;
        private int loggingLevel;
        private final Set<String> excludedUrlPatterns = new HashSet<>();

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public Builder withScreenshotURL(String screenshotURL) {
            this.screenshotURL = screenshotURL;
            return this;
        }

        public Builder withScreenshotsEnabled(boolean screenshotsEnabled) {
            this.screenshotsEnabled = screenshotsEnabled;
            return this;
        }

        public Builder withLoggingLevel(int loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }

        public AgentConfiguration build() {
            if (appKey == null || appKey.isEmpty()) {
                throw new IllegalArgumentException("An app key is required");
            }
            return new AgentConfiguration(this);
        }
    }
}
