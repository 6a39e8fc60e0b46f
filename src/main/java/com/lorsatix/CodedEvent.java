/*
 * Immutable event value with an optional integer code, a required payload and a required priority.
 * The constructor rejects a null payload or priority, which lets equals and hashCode use both
 * without null checks; only code is compared null-safely.
 */
package com.lorsatix;

import com.google.android.datatransport.Priority;

import androidx.annotation.Nullable;

final class CodedEvent<T> extends PrioritizedEvent<T> {

    private final Integer code;
    private final T payload;
    private final Priority priority;

    CodedEvent(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    @Nullable
    public Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PrioritizedEvent, not just a CodedEvent, by comparing the three getter
        // values.
        if (o instanceof PrioritizedEvent) {
            PrioritizedEvent<?> that = (PrioritizedEvent<?>) o;
            return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
                    && (this.payload.equals(that.getPayload()))
                    && (this.priority.equals(that.getPriority()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in by multiplying the running value by 1000003 and XORing in the
        // field's hash, so a null code contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ = h$ ^ priority.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints under the name Event, with a null code shown as null.
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

}
