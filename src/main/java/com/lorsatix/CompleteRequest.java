package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * Sent when the user finishes an item: the value to send, what kind of value it is (e.g.
 * "payload") and the id of the item it came from.
 */
public class CompleteRequest implements BusEvent {
    private final String value;
    @NonNull
    private final String type;
    private final long timestamp;

    public CompleteRequest(String value, @NonNull String type, long timestamp) {
        this.value = value;
        this.type = type;
        this.timestamp = timestamp;
    }

    public String getValue() {
        return value;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
