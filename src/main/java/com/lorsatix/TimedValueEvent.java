package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * Immutable event pairing a value the user chose with a timestamp. The unit of the timestamp is set
 * by the caller.
 */
public class TimedValueEvent implements BusEvent {
    @NonNull
    private final String value;
    private final long timestamp;

    public TimedValueEvent(@NonNull String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
