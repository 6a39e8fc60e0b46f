/*
 * Recycles event entries through one static list shared by all threads, so entries are reused
 * instead of allocated each time. Each entry holds a data object, a SubscriptionKey and a next
 * link.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

final class EventPool {
    private static final List<EventPool> POOL = new ArrayList<>();
    Object data;
    SubscriptionKey subscription;
    EventPool next;

    private EventPool(Object data, SubscriptionKey subscription) {
        this.data = data;
        this.subscription = subscription;
    }

    /**
     * Takes the last pooled entry and overwrites all three fields. When the pool is empty, it
     * allocates a new entry outside the lock.
     */
    static EventPool obtain(SubscriptionKey subscription, Object data) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                EventPool entry = POOL.remove(size - 1);
                entry.data = data;
                entry.subscription = subscription;
                entry.next = null;
                return entry;
            }
        }

        return new EventPool(data, subscription);
    }

    /**
     * Clears every reference before pooling. Once the pool holds 10000 entries, further entries
     * are dropped and not kept.
     */
    static void recycle(EventPool entry) {
        entry.data = null;
        entry.subscription = null;
        entry.next = null;

        synchronized (POOL) {
            if (POOL.size() < 10000) {
                POOL.add(entry);
            }
        }
    }
}
