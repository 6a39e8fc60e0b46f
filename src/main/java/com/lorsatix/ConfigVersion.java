package com.lorsatix;

import java.io.Serializable;

/**
 * One entry of the configuration version file (idpdconfigversion.json): the configuration it
 * belongs to, where known, and its "Version".
 */
public class ConfigVersion implements Serializable {

    private final String configName;
    private final String version;

    public ConfigVersion(String configName, String version) {
        this.configName = configName;
        this.version = version;
    }

    public String getConfigName() {
        return configName;
    }

    public String getVersion() {
        return version;
    }
}
