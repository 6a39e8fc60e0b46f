package com.lorsatix;

/**
 * Receives the threats the device scan reported, as one text.
 */
public interface ThreatCallback {
    void onResult(String threats);
}
