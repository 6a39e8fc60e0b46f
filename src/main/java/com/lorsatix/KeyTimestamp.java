package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * An immutable event that pairs a non-null key with a timestamp.
 */
public class KeyTimestamp implements BusEvent {
    private final long timestamp;
    @NonNull
    private final String key;

    public KeyTimestamp(@NonNull String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @NonNull
    public String getKey() {
        return key;
    }
}
