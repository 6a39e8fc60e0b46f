package com.lorsatix;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder of the server-driven settings: the channel configurations
 * ("channels/configurations", fetched by ChannelConfigPresenter) and the service flags
 * ("channels/service-flags", fetched at login), both as string values by key, plus the IAM NG
 * token that authorises the newer API calls. Each fetch replaces the entries it carries; other
 * entries stay.
 */
public class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());

    private volatile String iamNgToken;

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void updateConfigurations(Map<String, String> configurations) {
        if (configurations != null) {
            values.putAll(configurations);
        }
    }

    public void setServiceFlags(Map<String, String> serviceFlags) {
        if (serviceFlags != null) {
            values.putAll(serviceFlags);
        }
    }

    public Map<String, String> getValues() {
        return values;
    }

    public Map<String, String> getConfigMap() {
        return values;
    }

    public Map<String, String> getConfig() {
        return values;
    }

    public Map<String, String> getConfigValues() {
        return values;
    }

    public Map<String, String> getConfigs() {
        return values;
    }

    public Map<String, String> getParameters() {
        return values;
    }

    public void setIamNgToken(String iamNgToken) {
        this.iamNgToken = iamNgToken;
    }

    public String getAccessToken() {
        return iamNgToken;
    }

    public String getAuthToken() {
        return iamNgToken;
    }
}
