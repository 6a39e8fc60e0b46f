/*
 * Immutable holder that pairs an EventBus3 with any value through two public final fields.
 */
package com.lorsatix;

public final class ResultPair {
    public final EventBus3 first;
    public final Object second;

    public ResultPair(EventBus3 eventBus, Object value) {
        this.first = eventBus;
        this.second = value;
    }
}
