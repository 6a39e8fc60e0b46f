package com.caldefen.android.vtap;

/**
 * One line of the SDK log as VtapLogDatabase stores it.
 */
final class LogEntry {

    final String osVersion;
    final String sdkVersion;
    final String log;
    final String timestamp;

    LogEntry(String osVersion, String sdkVersion, String log, String timestamp) {
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.log = log;
        this.timestamp = timestamp;
    }
}
