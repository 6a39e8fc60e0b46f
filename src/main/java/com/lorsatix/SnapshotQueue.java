/*
 * Iterable wrapper around an ArrayDeque whose iteration works on a copy.
 */
package com.lorsatix;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class SnapshotQueue<T> implements Iterable<T> {
    private final ArrayDeque<T> items = new ArrayDeque<>();
    private final int maxSize;

    public SnapshotQueue() {
        this.maxSize = 99;
    }

    @Override
    public synchronized final Iterator<T> iterator() {
        // Cloning under the lock leaves the returned iterator unaffected by later changes to the
        // deque.
        return items.clone().iterator();
    }
}
