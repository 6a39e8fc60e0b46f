package com.lorsatix;

/**
 * Switches of debugging aids. The log capture behind a long press on a screen is off, as in a
 * release build; a debug session may turn it on.
 */
public final class DebugConfig {

    public static boolean logCaptureEnabled = false;

    private DebugConfig() {
    }
}
