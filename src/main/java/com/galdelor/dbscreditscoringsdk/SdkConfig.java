package com.galdelor.dbscreditscoringsdk;

/**
 * Settings of the credit-scoring SDK's collectors. IsDebugMode turns on their debug logging;
 * the power and LinkedIn sections hold what those collectors read.
 */
public class SdkConfig {
    public static boolean IsDebugMode = false;

    private PowerConfig powerConfig = new PowerConfig();
    private LinkedInConfig linkedInConfig = new LinkedInConfig();

    public PowerConfig getPowerConfig() {
        return powerConfig;
    }

    public LinkedInConfig getLinkedInConfig() {
        return linkedInConfig;
    }

    public static class PowerConfig {
        // Battery levels (ascending) whose samples are stored; empty stores every level.
        public int[] reported_battery_levels = new int[0];
    }

    public static class LinkedInConfig {
        // Profile fields asked of the LinkedIn People API.
        public String[] fields = new String[0];
    }
}
