// Stand-in for the AppDynamics mobile agent's public entry class (minified name "a" in
// com.appdynamics.eumagent.runtime): starting the agent and attaching user data.
package com.appdynamics.eumagent.runtime;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a {
    private static volatile AgentConfiguration configuration;
    private static final Map<String, String> userData = Collections.synchronizedMap(new HashMap<>());

    private a() {
    }

    /** Starts the agent with the given configuration; a later call replaces it. */
    public static void n(AgentConfiguration agentConfiguration) {
        if (agentConfiguration == null) {
            throw new IllegalArgumentException("configuration must not be null");
        }
        configuration = agentConfiguration;
        ADLog.setLoggingLevel(agentConfiguration.loggingLevel);
        ADLog.logInfo("Agent started for app key " + agentConfiguration.appKey);
    }

    /** Attaches a key/value pair to what the agent reports; a null value removes the key. */
    public static void i(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            userData.remove(key);
        } else {
            userData.put(key, value);
        }
    }

    /** Whether screenshots are blocked: true while no agent has been started with them enabled. */
    public static boolean h() {
        AgentConfiguration config = configuration;
        return config == null || !config.screenshotsEnabled;
    }

    static boolean isStarted() {
        return configuration != null;
    }

    static Map<String, String> userData() {
        synchronized (userData) {
            return new HashMap<>(userData);
        }
    }
}
