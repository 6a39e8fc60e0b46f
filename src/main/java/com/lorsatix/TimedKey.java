/*
 * Immutable bus event pairing a non-null string key with a long timestamp; both are fixed at
 * construction.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public class TimedKey implements BusEvent {
    @NonNull
    private final String key;
    private final long timestamp;

    public TimedKey(@NonNull String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
