/*
 * Immutable value type that pairs a stored event's id with its transport context and event, with
 * equality and hashing over all three.
 */
package com.lorsatix;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

final class PersistedEvent2 extends PersistedEvent {
    private final long id;
    private final com.google.android.datatransport.runtime.TransportContext transportContext;
    private final com.google.android.datatransport.runtime.EventInternal event;

    /**
     * Context and event must be non-null; the context is checked first, and a null throws
     * NullPointerException naming that argument.
     */
    PersistedEvent2(long id, com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event) {
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            if (event == null) {
                throw new NullPointerException("Null event");
            } else {
                this.event = event;
            }
        }
    }

    @Override
    public com.google.android.datatransport.runtime.EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public com.google.android.datatransport.runtime.TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Equality accepts any PersistedEvent and compares through its getters, so another
            // implementation with the same id, context and event counts as equal.
            if (o instanceof PersistedEvent) {
                PersistedEvent that = (PersistedEvent)o;
                if (this.id == that.getId() && this.transportContext.equals(that.getTransportContext()) && this.event.equals(that.getEvent())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The long id is folded into an int by xoring its high and low halves, so id 4294967297
        // gives 1 xor 1 = 0. That int is then mixed with the context and event hashes using the
        // multiplier 1000003.
        long h = this.id;
        int h_ = (int)(h ^ h >>> 32);
        return ((h_ ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
